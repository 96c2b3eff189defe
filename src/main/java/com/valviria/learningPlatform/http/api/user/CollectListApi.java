/*
 * Requests the user/collect_list path through ListApi and adds no parameters of its own.
 */
package com.valviria.learningPlatform.http.api.user;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 收藏列表
 */
public class CollectListApi extends ListApi {
    @Override
    public String getApi() {
        return "user/collect_list";
    }

}
