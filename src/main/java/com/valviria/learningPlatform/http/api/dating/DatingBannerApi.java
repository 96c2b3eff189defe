/*
 * Banner request for the dating classroom that sends no fields of its own, only the relative path
 * returned by getApi.
 */
package com.valviria.learningPlatform.http.api.dating;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 婚恋课堂轮播
 */
public final class DatingBannerApi implements IRequestApi {

    /**
     * The library combines this relative path with its configured base address.
     */
    @Override
    public String getApi() {
        return "sp3/dating/banner";
    }
}
