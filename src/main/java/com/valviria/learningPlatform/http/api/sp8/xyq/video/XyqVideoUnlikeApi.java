/*
 * Describes the video-unlike request; its single declared field is the id filled by setId.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 取消点赞
 */
public class XyqVideoUnlikeApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/video/unlike";
    }

    private int id;

    public XyqVideoUnlikeApi setId(int id) {
        this.id = id;
        return this;
    }

}
