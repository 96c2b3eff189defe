/*
 * Describes the question-collect request. The int id set through setId is its only declared field
 * and defaults to 0.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 收藏
 */
public class XyqQuestionCollectApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/collect";
    }

    private int id;

    public XyqQuestionCollectApi setId(int id) {
        this.id = id;
        return this;
    }

}
