/*
 * Builds the request to user/jiguang_tourist_user. It carries the device_id string passed to the
 * chained setDevice_id, which stays null until set.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 极光绑定用户接口
 */
public class UserJiguangTouristUserApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/jiguang_tourist_user";
    }
    private String device_id;

    public UserJiguangTouristUserApi setDevice_id(String device_id) {
        this.device_id = device_id;
        return this;
    }


}
