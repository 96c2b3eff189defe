/*
 * Takes everything from ListApi except the path, which it sets to sp2/push_list.
 */
package com.valviria.learningPlatform.http.api.message;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 说明:   推送消息
 */
public class PushListApi extends ListApi {
    @Override
    public String getApi() {
        return "sp2/push_list";
    }
}
