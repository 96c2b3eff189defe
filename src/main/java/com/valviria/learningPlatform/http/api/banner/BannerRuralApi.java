/*
 * Gives the HTTP library a fixed relative request path and declares no fields, so no parameters go
 * with it.
 */
package com.valviria.learningPlatform.http.api.banner;

import com.hjq.http.config.IRequestApi;

public final class BannerRuralApi implements IRequestApi {

    @Override
    public String getApi() {
        return "ad/banner/rural";
    }
}
