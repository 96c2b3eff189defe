package com.valviria.learningPlatform.http.api.discovery;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * Requests the collect list through the inherited ListApi fields, adding nothing but the path.
 */
public class DiscoveryCollectListApi extends ListApi {

    @Override
    public String getApi() {
        return "discovery/collect_list";
    }
}
