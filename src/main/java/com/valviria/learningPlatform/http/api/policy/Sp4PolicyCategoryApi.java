/*
 * Request with no parameters whose getApi names the path sp4/policy/category.
 */
package com.valviria.learningPlatform.http.api.policy;

import com.hjq.http.config.IRequestApi;

public class Sp4PolicyCategoryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "sp4/policy/category";
    }
}
