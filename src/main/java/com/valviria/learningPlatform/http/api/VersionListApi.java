/*
 * Version list request that reuses the shared ListApi paging parameters.
 */
package com.valviria.learningPlatform.http.api;

public class VersionListApi extends ListApi {
    @Override
    public String getApi() {
        return "configure/get_version_list";
    }
}
