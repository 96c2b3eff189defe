package com.valviria.learningPlatform.http.api.discovery;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests discovery information through ListApi, contributing only the path string.
 */
public class DiscoveryInformationApi extends ListApi{

    @Override
    public String getApi() {
        return "discovery/information";
    }
}
