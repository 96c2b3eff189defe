/*
 * Gives the HTTP library a fixed relative request path; it declares no fields, so it adds no
 * parameters.
 */
package com.valviria.learningPlatform.http.api.banner;

import com.hjq.http.config.IRequestApi;

/**
 * 移风易俗轮播图ID
 **/
public final class BannerHomeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "ad/banner/home";
    }
}
