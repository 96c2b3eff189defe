/*
 * Builds the account closing request for user/closing, which carries only the code passed to the
 * chained setCode.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 注销账户
 */
public class ClosingApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/closing";
    }

    private String code;

    public ClosingApi setCode(String code) {
        this.code = code;
        return this;
    }

}
