/*
 * Builds a collect request for user/collect, identifying the item by id and resource_type through
 * chained setters. Both fields stay null until they are set.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 收藏
 */
public class CollectApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/collect";
    }

    private Integer id;

    public CollectApi setId(int id) {
        this.id = id;
        return this;
    }

    private Integer resource_type;

    public CollectApi setResource_type(int resource_type) {
        this.resource_type = resource_type;
        return this;
    }

}
