/*
 * Describes a parameterless request to the supermarket banner path returned by getApi.
 */
package com.valviria.learningPlatform.http.api.supermarket;

import com.hjq.http.config.IRequestApi;

/**
 * 超市横幅
 */
public final class SupermarketBannerApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/supermarket/banner";
    }
}
