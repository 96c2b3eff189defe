package com.valviria.learningPlatform.http.api.home;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests sp2 home recommendations through ListApi, contributing only the path.
 */
public class Sp2HomeRecommendApi extends ListApi {

    @Override
    public String getApi() {
        return "sp2/home/recommend";
    }
}
