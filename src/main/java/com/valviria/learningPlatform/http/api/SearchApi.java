package com.valviria.learningPlatform.http.api;

/**
 * Search request that adds a key string to the shared ListApi parameters.
 */
public final class SearchApi extends ListApi {
    @Override
    public String getApi() {
        return "sp2/search";
    }
    private String key;
    public SearchApi setKey(String key) {
        this.key = key;
        return this;
    }
}
