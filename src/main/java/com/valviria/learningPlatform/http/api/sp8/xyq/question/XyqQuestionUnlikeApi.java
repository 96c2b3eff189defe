/*
 * Describes the question-unlike request, the counterpart of the like request, with id as its
 * single declared field.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 取消点赞
 */
public class XyqQuestionUnlikeApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/unlike";
    }

    private int id;

    public XyqQuestionUnlikeApi setId(int id) {
        this.id = id;
        return this;
    }

}
