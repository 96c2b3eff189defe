/*
 * Describes a parameterless request to user/closing_send_code, the companion path to user/closing.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 注销账户发送验证码
 */
public class ClosingSendCodeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/closing_send_code";
    }

}
