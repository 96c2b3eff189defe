/*
 * Code-based login request for login/sms_login. setCode and setPhone each return this, so both can
 * be set in one expression.
 */
package com.valviria.learningPlatform.http.api.login;

import com.hjq.http.config.IRequestApi;

public class SmsLoginApi implements IRequestApi {
    private String code;
    private String phone;

    @Override
    public String getApi() {
        return "login/sms_login";
    }

    public SmsLoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public SmsLoginApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
