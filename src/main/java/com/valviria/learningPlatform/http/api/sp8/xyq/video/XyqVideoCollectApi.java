/*
 * Describes the video-collect request; the id from setId is its only declared field.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 收藏
 */
public class XyqVideoCollectApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/video/collect";
    }

    private int id;

    public XyqVideoCollectApi setId(int id) {
        this.id = id;
        return this;
    }

}
