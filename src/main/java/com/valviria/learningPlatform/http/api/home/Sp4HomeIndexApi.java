package com.valviria.learningPlatform.http.api.home;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : sp4首页数据
 */
public class Sp4HomeIndexApi implements IRequestApi {

    /**
     * Shares the sp4/home prefix with Sp4HomeIndex2Api but uses the plain index path.
     */
    @Override
    public String getApi() {
        return "sp4/home/index";
    }
}
