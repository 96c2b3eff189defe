/*
 * Gives the video-list request path, with no request fields of its own.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 视频列表
 */
public class XyqVideoListApi extends ListApi {
    @Override
    public String getApi() {
        return "xyq/video/list";
    }

}
