/*
 * Password login request for login/pwd_login that holds the phone and password as plain strings,
 * each set through a chainable setter.
 */
package com.valviria.learningPlatform.http.api.login;

import com.hjq.http.config.IRequestApi;

public class PwdLoginApi implements IRequestApi {
    private String password;
    private String phone;

    @Override
    public String getApi() {
        return "login/pwd_login";
    }

    public PwdLoginApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public PwdLoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
