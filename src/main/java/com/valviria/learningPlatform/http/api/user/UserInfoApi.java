/*
 * Describes a parameterless request for the user info at user/info.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 用户信息
 */
public class UserInfoApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/info";
    }

}
