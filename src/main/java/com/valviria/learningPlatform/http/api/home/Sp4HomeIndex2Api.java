package com.valviria.learningPlatform.http.api.home;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 首页轮播
 */
public class Sp4HomeIndex2Api implements IRequestApi {

    /**
     * The path ends in index_v2, unlike Sp4HomeIndexApi, which uses index.
     */
    @Override
    public String getApi() {
        return "sp4/home/index_v2";
    }
}
