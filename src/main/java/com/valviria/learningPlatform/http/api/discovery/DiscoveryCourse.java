package com.valviria.learningPlatform.http.api.discovery;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : app端发现课程
 */
public class DiscoveryCourse extends ListApi {

    /**
     * Course list request; this class adds no fields beyond those of ListApi.
     */
    @Override
    public String getApi() {
        return "discovery/course";
    }
}
