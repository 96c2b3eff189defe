/*
 * Requests the user/view path through ListApi and adds no parameters of its own.
 */
package com.valviria.learningPlatform.http.api.user;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 观看时长排行榜
 */
public class UserViewApi extends ListApi {
    @Override
    public String getApi() {
        return "user/view";
    }

}
