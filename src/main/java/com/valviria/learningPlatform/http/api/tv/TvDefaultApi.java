/*
 * Describes a parameterless request to the tv default path returned by getApi.
 */
package com.valviria.learningPlatform.http.api.tv;

import com.hjq.http.config.IRequestApi;

/**
 * 热门默认连接
 */
public class TvDefaultApi implements IRequestApi {
    @Override
    public String getApi() {
        return "tv/default";
    }
}
