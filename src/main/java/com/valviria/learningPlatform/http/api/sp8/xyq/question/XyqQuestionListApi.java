/*
 * Gives the question-list request path, declaring no fields beyond ListApi's.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 问答列表
 */
public class XyqQuestionListApi extends ListApi {
    @Override
    public String getApi() {
        return "xyq/question/list";
    }

}
