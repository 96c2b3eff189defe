/*
 * Shared parameter holder for paged list requests: subclasses supply only the path through getApi,
 * and every setter returns this so calls can chain. It is Serializable, so an instance can be
 * serialized together with its field values.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public abstract class ListApi implements IRequestApi, Serializable {

    /**
     * Boxed Integers stay null until their setter runs, so an unset value can be told apart from
     * zero.
     */
    private Integer type, page, id, limit, last_id, cid, category_id;

    public ListApi setType(int type) {
        this.type = type;
        return this;
    }

    public ListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public ListApi setId(int id) {
        this.id = id;
        return this;
    }

    public ListApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ListApi setLast_id(int last_id) {
        this.last_id = last_id;
        return this;
    }

    public ListApi setCid(int cid) {
        this.cid = cid;
        return this;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public ListApi setCategory_id(Integer category_id) {
        this.category_id = category_id;
        return this;
    }
    /**
     * Unboxes id, so setId must be called first; otherwise this throws NullPointerException.
     */
    public int getId() {
        return id;
    }

}
