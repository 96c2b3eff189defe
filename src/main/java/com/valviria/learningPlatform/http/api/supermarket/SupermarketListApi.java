/*
 * Requests the supermarket list path through ListApi. It overrides setType so the value is stored
 * here and the setter returns this class for chaining.
 */
package com.valviria.learningPlatform.http.api.supermarket;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 课程分类子列表
 */
public final class SupermarketListApi extends ListApi {

    @Override
    public String getApi() {
        return "sp3/supermarket/list";
    }

    private Integer type;

    @Override
    public SupermarketListApi setType(int type) {
        this.type = type;
        return this;
    }
}
