package com.valviria.learningPlatform.http.api.information;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests the rural information list, reusing ListApi fields unchanged and adding this path.
 */
public class InformationRuralApi extends ListApi {

    @Override
    public String getApi() {
        return "information/rural";
    }
}
