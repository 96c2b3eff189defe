/*
 * Describes adding a comment to a video. The id and content are set by two chainable setters and
 * sent together to the comment-add path.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.video;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 新增评论
 */
public class XyqVideoCommentAddApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/video/comment/add";
    }

    private int id;
    /**
     * Stays null until setContent is called.
     */
    private String content;

    public XyqVideoCommentAddApi setId(int id) {
        this.id = id;
        return this;
    }

    public XyqVideoCommentAddApi setContent(String content) {
        this.content = content;
        return this;
    }
}
