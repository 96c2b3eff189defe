/*
 * Like request carrying a single id, which is null until setId stores it, and setId returns this
 * so it can be chained.
 */
package com.valviria.learningPlatform.http.api.dating;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 婚恋课堂点赞
 */
public final class DatingLoveApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/dating/love";
    }

    private Integer id;

    public DatingLoveApi setId(int id) {
        this.id = id;
        return this;
    }
}
