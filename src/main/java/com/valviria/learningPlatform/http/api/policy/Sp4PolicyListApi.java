/*
 * ListApi subclass that adds no fields and only supplies the path sp4/policy/list.
 */
package com.valviria.learningPlatform.http.api.policy;

import com.valviria.learningPlatform.http.api.ListApi;

public class Sp4PolicyListApi extends ListApi {
    @Override
    public String getApi() {
        return "sp4/policy/list";
    }
}
