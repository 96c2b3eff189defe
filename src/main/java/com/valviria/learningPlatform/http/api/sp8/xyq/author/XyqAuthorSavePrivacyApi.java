/*
 * Builds the privacy-settings request. Three boolean flags, each set through its own chainable
 * setter, are sent together to one path.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.author;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

/**
 * 隐私设置
 */
public class XyqAuthorSavePrivacyApi implements IRequestApi {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/author/save/privacy";
    }

    /**
     * Primitive booleans start as false, so a flag left unset is sent as false, and every save
     * carries all three values.
     */
    private boolean hide_like_video;
    private boolean hide_collect_video;
    private boolean hide_question_comment;

    public XyqAuthorSavePrivacyApi setHide_like_video(boolean hide_like_video) {
        this.hide_like_video = hide_like_video;
        return this;
    }

    public XyqAuthorSavePrivacyApi setHide_collect_video(boolean hide_collect_video) {
        this.hide_collect_video = hide_collect_video;
        return this;
    }

    public XyqAuthorSavePrivacyApi setHide_question_comment(boolean hide_question_comment) {
        this.hide_question_comment = hide_question_comment;
        return this;
    }

}
