package com.valviria.learningPlatform.http.api.home;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 首页热点资讯
 */
public final class HomeNewApi extends ListApi {

    /**
     * News list request; only the parameters inherited from ListApi apply.
     */
    @Override
    public String getApi() {
        return "home/new";
    }
}
