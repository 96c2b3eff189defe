/*
 * Request whose path is configure/get_all_skin and which sends no parameters.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;

public class AllSkinApi implements IRequestApi {
    @Override
    public String getApi() {
        return "configure/get_all_skin";
    }
}
