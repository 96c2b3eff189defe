/*
 * Builds a request to user/validatePassword that carries one password string. The string is set
 * through the chained setPassword and is null until then.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 验证当前密码
 */
public class ValidatePasswordApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/validatePassword";
    }

    private String password;

    public ValidatePasswordApi setPassword(String password) {
        this.password = password;
        return this;
    }

}
