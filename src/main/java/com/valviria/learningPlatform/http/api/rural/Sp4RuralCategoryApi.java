/*
 * Request with no parameters whose getApi names the path sp4/rural/category.
 */
package com.valviria.learningPlatform.http.api.rural;

import com.hjq.http.config.IRequestApi;

public class Sp4RuralCategoryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "sp4/rural/category";
    }
}
