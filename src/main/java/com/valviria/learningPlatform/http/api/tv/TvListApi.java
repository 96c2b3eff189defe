/*
 * Describes a parameterless request to the tv list path returned by getApi.
 */
package com.valviria.learningPlatform.http.api.tv;

import com.hjq.http.config.IRequestApi;

/**
 * 热门栏目
 */
public class TvListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "tv/list";
    }

}
