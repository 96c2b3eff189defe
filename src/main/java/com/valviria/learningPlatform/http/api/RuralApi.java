/*
 * List request for the rural revitalisation home page, reusing the ListApi parameters.
 */
package com.valviria.learningPlatform.http.api;

/**
 * 乡村振兴
 */

public final class RuralApi extends ListApi {
    @Override
    public String getApi() {
        return "sp2/rural/home";
    }
}
