package com.valviria.learningPlatform.http.api.home;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 首页热门推荐
 */
public final class HomeHotApi extends ListApi {

    /**
     * Hot recommendation list; this class adds no fields beyond those of ListApi.
     */
    @Override
    public String getApi() {
        return "home/hot";
    }
}
