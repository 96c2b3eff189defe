package com.valviria.learningPlatform.http.api.discovery;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests discovery videos through ListApi, contributing only the path.
 */
public class DiscoveryVideoApi extends ListApi{

    @Override
    public String getApi() {
        return "discovery/video";
    }
}
