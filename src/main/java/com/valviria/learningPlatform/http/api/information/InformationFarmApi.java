package com.valviria.learningPlatform.http.api.information;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests the farm information list through ListApi, contributing only the path.
 */
public class InformationFarmApi extends ListApi {

    @Override
    public String getApi() {
        return "information/farm";
    }
}
