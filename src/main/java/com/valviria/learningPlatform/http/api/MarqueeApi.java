/*
 * Request whose path is ad/marquee/list and which sends no parameters.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;

public class MarqueeApi implements IRequestApi {
    @Override
    public String getApi() {
        return "ad/marquee/list";
    }
}
