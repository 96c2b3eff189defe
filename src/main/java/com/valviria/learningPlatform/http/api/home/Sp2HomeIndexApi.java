package com.valviria.learningPlatform.http.api.home;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests the sp2 home index through ListApi, contributing only the path.
 */
public class Sp2HomeIndexApi extends ListApi {

    @Override
    public String getApi() {
        return "sp2/home/index";
    }
}
