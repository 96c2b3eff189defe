/*
 * Describes the author question-comment list request. getApi gives the path, and user_id is added
 * on top of whatever ListApi contributes.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.author;

import androidx.annotation.NonNull;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 作者问题评论列表
 */
public class XyqAuthorQuestionCommentListApi extends ListApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/author/question/comment/list";
    }

    /**
     * The library uses the field name as the parameter key, so renaming this field changes what
     * the server receives.
     */
    private int user_id;

    public XyqAuthorQuestionCommentListApi setUser_id(int user_id) {
        this.user_id = user_id;
        return this;
    }

}
