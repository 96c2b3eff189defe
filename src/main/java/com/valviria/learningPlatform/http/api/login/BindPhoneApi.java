/*
 * Request to login/bind_phone that pairs a phone number and code with a unionid and a type, built
 * by chaining its setters.
 */
package com.valviria.learningPlatform.http.api.login;

import com.hjq.http.config.IRequestApi;

public class BindPhoneApi implements IRequestApi {
    private String code;
    private String phone;
    /**
     * All four fields are strings that stay null until set. Nothing here checks that they are
     * filled.
     */
    private String type;
    private String unionid;

    @Override
    public String getApi() {
        return "login/bind_phone";
    }

    public BindPhoneApi setCode(String code) {
        this.code = code;
        return this;
    }

    public BindPhoneApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public BindPhoneApi setType(String type) {
        this.type = type;
        return this;
    }

    public BindPhoneApi setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }
}
