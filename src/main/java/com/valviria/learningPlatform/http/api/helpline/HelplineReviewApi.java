/*
 * Posts a reply made of text content, a numeric id and a text pid, each set through a chainable
 * setter that returns this.
 */
package com.valviria.learningPlatform.http.api.helpline;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 志愿服务项目回复内容
 */
public class HelplineReviewApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/helpline/review";
    }

    private String content;

    public HelplineReviewApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Boxed, so it stays null until setId is called with a primitive int.
     */
    private Integer id;

    public HelplineReviewApi setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Held as a String, unlike id, so the caller passes it as text.
     */
    private String pid;

    public HelplineReviewApi setPid(String pid) {
        this.pid = pid;
        return this;
    }
}
