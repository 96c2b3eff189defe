/*
 * Requests the user/integral path through ListApi and adds no parameters of its own.
 */
package com.valviria.learningPlatform.http.api.user;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 积分记录
 */
public class IntegralListApi extends ListApi {
    @Override
    public String getApi() {
        return "user/integral";
    }



}
