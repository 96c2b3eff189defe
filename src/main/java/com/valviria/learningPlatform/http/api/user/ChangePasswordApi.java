/*
 * Builds the password request for user/change_password. It carries a code, a password and a phone
 * number, each set through chained setters.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 忘记密码
 */
public class ChangePasswordApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/change_password";
    }

    /**
     * All three fields are Strings that stay null until set, and each setter returns this.
     */
    private String code;

    public ChangePasswordApi setCode(String code) {
        this.code = code;
        return this;
    }

    private String password;

    public ChangePasswordApi setPassword(String password) {
        this.password = password;
        return this;
    }
    private String phone;

    public ChangePasswordApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
