/*
 * Paged list request built on ListApi for sp3/job/list, adding a type filter.
 */
package com.valviria.learningPlatform.http.api.job;

import com.valviria.learningPlatform.http.api.ListApi;

public final class JobListApi extends ListApi {
    private Integer type;

    @Override
    public String getApi() {
        return "sp3/job/list";
    }

    /**
     * Returns JobListApi so chains keep this type, and writes only this class's own field.
     */
    @Override
    public JobListApi setType(int type) {
        this.type = type;
        return this;
    }
}
