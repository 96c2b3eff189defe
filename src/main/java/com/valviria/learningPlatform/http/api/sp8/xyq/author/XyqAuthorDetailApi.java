/*
 * Describes the author-detail request, whose only declared field is the id set through setId.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.author;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 作者详情
 */
public class XyqAuthorDetailApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/author/detail";
    }

    private int id;

    /**
     * Returns this, so creating and configuring the request fit in one chained expression.
     */
    public XyqAuthorDetailApi setId(int id) {
        this.id = id;
        return this;
    }
}
