/*
 * Request to login/send_code that carries only the phone number, set through one chainable setter.
 */
package com.valviria.learningPlatform.http.api.login;

import com.hjq.http.config.IRequestApi;

public class SendCodeApi implements IRequestApi {
    private String phone;

    @Override
    public String getApi() {
        return "login/send_code";
    }

    public SendCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
