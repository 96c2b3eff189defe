/*
 * Lists first-level comments for the ListApi request, adding a text pid and its own id field, both
 * null until set.
 */
package com.valviria.learningPlatform.http.api.helpline;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 志愿服务一级评论数据
 */
public class HelplineReviewListApi extends ListApi{

    @Override
    public String getApi() {
        return "sp3/helpline/review_list";
    }

    private String pid;

    public HelplineReviewListApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    private Integer id;

    /**
     * Overrides the ListApi setter so chained calls return this subtype and write this class's id
     * field.
     */
    @Override
    public HelplineReviewListApi setId(int id) {
        this.id = id;
        return this;
    }
}
