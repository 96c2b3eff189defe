/*
 * Describes the question-detail request, whose only declared field is the id chosen via setId.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 详情
 */
public class XyqQuestionDetailApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/detail";
    }

    private int id;

    public XyqQuestionDetailApi setId(int id) {
        this.id = id;
        return this;
    }

}
