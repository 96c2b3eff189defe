/*
 * Builds a feedback request for user/feedback from a contact string and a content string. Each is
 * set through a setter that returns this for chaining.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 反馈
 */
public class FeedbackApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/feedback";
    }
    private String contact;

    public FeedbackApi setContact(String contact) {
        this.contact = contact;
        return this;
    }
    private String content;

    public FeedbackApi setContent(String content) {
        this.content = content;
        return this;
    }
}
