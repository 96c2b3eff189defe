/*
 * Requests the user/newview path through ListApi and adds no parameters of its own.
 */
package com.valviria.learningPlatform.http.api.user;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 观看记录
 */
public class UserNewViewApi extends ListApi {
    @Override
    public String getApi() {
        return "user/newview";
    }

}
