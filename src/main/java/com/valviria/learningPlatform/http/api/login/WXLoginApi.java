/*
 * Request to login/wx_login whose single code field is set through a chainable setter.
 */
package com.valviria.learningPlatform.http.api.login;

import com.hjq.http.config.IRequestApi;

public class WXLoginApi implements IRequestApi {
    private String code;

    @Override
    public String getApi() {
        return "login/wx_login";
    }

    public WXLoginApi setCode(String code) {
        this.code = code;
        return this;
    }
}
