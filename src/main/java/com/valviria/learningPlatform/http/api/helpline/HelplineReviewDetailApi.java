/*
 * Reads the reply and like counts for a single id, which stays null until the chainable setId
 * stores it.
 */
package com.valviria.learningPlatform.http.api.helpline;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 志愿服务项目评论回复数、赞
 */
public class HelplineReviewDetailApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/helpline/review_detail";
    }

    private Integer id;

    public HelplineReviewDetailApi setId(int id) {
        this.id = id;
        return this;
    }
}
