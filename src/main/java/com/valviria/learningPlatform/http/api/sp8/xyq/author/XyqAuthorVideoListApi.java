/*
 * Requests an author's video list, with a user_id field that the chainable setter fills.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.author;

import androidx.annotation.NonNull;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 作者视频列表
 */
public class XyqAuthorVideoListApi extends ListApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/author/video/list";
    }

    /**
     * The field name also serves as the request parameter key.
     */
    private int user_id;

    public XyqAuthorVideoListApi setUser_id(int user_id) {
        this.user_id = user_id;
        return this;
    }

}
