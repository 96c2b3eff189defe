/*
 * Describes adding a comment to a question. The id and content are set by two chainable setters
 * and sent together to the comment-add path.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 新增评论
 */
public class XyqQuestionCommentAddApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/comment/add";
    }

    private int id;
    /**
     * Stays null until setContent is called.
     */
    private String content;

    public XyqQuestionCommentAddApi setId(int id) {
        this.id = id;
        return this;
    }

    public XyqQuestionCommentAddApi setContent(String content) {
        this.content = content;
        return this;
    }
}
