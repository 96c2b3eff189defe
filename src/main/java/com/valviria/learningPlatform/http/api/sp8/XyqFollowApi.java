/*
 * Describes the follow request. getApi names the endpoint, and the single id field, filled by a
 * chainable setter, is the only field it declares.
 */
package com.valviria.learningPlatform.http.api.sp8;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 关注
 */
public class XyqFollowApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/follow";
    }

    /**
     * Stays 0 unless setId is called before sending.
     */
    private int id;

    public XyqFollowApi setId(int id) {
        this.id = id;
        return this;
    }

}
