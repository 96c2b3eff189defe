package com.valviria.learningPlatform.http.api.home;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : SP4首页图文
 */
public class Sp4HomeRichApi extends ListApi {

    @Override
    public String getApi() {
        return "sp4/home/rich";
    }
}
