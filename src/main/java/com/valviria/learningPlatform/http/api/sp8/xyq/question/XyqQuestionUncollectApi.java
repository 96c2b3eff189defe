/*
 * Describes the question-uncollect request. Its only declared field is id, which defaults to 0.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 取消收藏
 */
public class XyqQuestionUncollectApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/uncollect";
    }

    private int id;

    public XyqQuestionUncollectApi setId(int id) {
        this.id = id;
        return this;
    }

}
