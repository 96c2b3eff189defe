/*
 * Sends a ListApi request for the leave_list path, with an id stored in this class's own field.
 */
package com.valviria.learningPlatform.http.api.dating;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 婚恋课堂——你我留言列表
 */
public final class DatingLeaveListApi extends ListApi{

    @Override
    public String getApi() {
        return "sp3/dating/leave_list";
    }

    private Integer id;

    /**
     * Narrows the return type of the ListApi setter to this class, so chained calls keep access to
     * this subtype.
     */
    @Override
    public DatingLeaveListApi setId(int id) {
        this.id = id;
        return this;
    }
}
