/*
 * Request whose path is city/list and which sends no parameters.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;

public class CityListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "city/list";
    }
}
