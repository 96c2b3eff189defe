/*
 * Describes the video-uncollect request, carrying just the id field, which defaults to 0.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 取消收藏
 */
public class XyqVideoUncollectApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/video/uncollect";
    }

    private int id;

    public XyqVideoUncollectApi setId(int id) {
        this.id = id;
        return this;
    }

}
