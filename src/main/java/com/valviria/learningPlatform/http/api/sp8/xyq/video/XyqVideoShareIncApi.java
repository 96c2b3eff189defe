/*
 * Describes the share-count increment request for a video, sending only the id set via setId.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 分享数增加
 */
public class XyqVideoShareIncApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/video/share/inc";
    }

    private int id;

    public XyqVideoShareIncApi setId(int id) {
        this.id = id;
        return this;
    }

}
