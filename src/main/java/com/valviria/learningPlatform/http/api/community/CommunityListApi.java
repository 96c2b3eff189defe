/*
 * Supplies only its own relative path; every other parameter comes from the inherited ListApi.
 */
package com.valviria.learningPlatform.http.api.community;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 名企社区
 */
public class CommunityListApi extends ListApi {
    @Override
    public String getApi() {
        return "sp4/community/list";
    }
}
