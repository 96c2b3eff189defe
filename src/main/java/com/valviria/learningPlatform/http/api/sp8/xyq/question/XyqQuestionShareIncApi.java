/*
 * Describes the share-count increment request for a question, carrying only the id set via setId.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 分享数增加
 */
public class XyqQuestionShareIncApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/share/inc";
    }

    private int id;

    public XyqQuestionShareIncApi setId(int id) {
        this.id = id;
        return this;
    }

}
