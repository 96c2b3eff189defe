/*
 * The login reply. The credential sits inside a nested TokenBean, so the string itself is read as
 * getToken().getToken().
 */
package com.valviria.learningPlatform.bean;

/**
 * 登录结果. Without a token the WeChat account is not bound yet: msg, type and unionid are
 * used to bind a phone.
 */
public class LoginData {
    /**
     * Check it for null before reading getToken on it.
     */
    private TokenBean token;
    private UserBean user;
    private String msg;
    private String type;
    private String unionid;

    public TokenBean getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * 登录凭证
     */
    public static class TokenBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
