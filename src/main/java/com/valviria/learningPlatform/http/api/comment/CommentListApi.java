/*
 * Paging request for comments. It is Serializable, so an instance can be passed along as a whole,
 * and its setters chain by returning this.
 */
package com.valviria.learningPlatform.http.api.comment;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class CommentListApi implements IRequestApi, Serializable{

    /**
     * cid : 3
     * last_id : 3
     * type : 3
     */

    private Integer cid;
    private Integer last_id;
    private Integer type;

    @Override
    public String getApi() {
        return "sp4/comment/list";
    }

    public CommentListApi setCid(int cid) {
        this.cid = cid;
        return this;
    }

    /**
     * The fields are boxed, so last_id, cid and type stay null rather than 0 until their setters
     * run.
     */
    public CommentListApi setLast_id(int last_id) {
        this.last_id = last_id;
        return this;
    }

    public CommentListApi setType(int type) {
        this.type = type;
        return this;
    }
}
