/*
 * Describes the video-like request. Its only field, id, is set through a chainable setter.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 点赞
 */
public class XyqVideoLikeApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/video/like";
    }

    private int id;

    public XyqVideoLikeApi setId(int id) {
        this.id = id;
        return this;
    }

}
