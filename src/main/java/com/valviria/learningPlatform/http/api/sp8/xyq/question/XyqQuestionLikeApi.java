/*
 * Describes the question-like request. Its one field, id, is set through a setter that returns
 * this for chaining.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 点赞
 */
public class XyqQuestionLikeApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/like";
    }

    private int id;

    public XyqQuestionLikeApi setId(int id) {
        this.id = id;
        return this;
    }

}
