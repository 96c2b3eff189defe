/*
 * Requests the tv history path through ListApi. Chained setters add sort, tv_id and year values,
 * and each setter returns this.
 */
package com.valviria.learningPlatform.http.api.tv;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 相关以往
 */
public class TvHistoryApi extends ListApi {
    @Override
    public String getApi() {
        return "tv/history";
    }

    private String sort;

    public TvHistoryApi setSort(String sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Integer fields stay null until they are set, so an unset tv_id or year is never confused
     * with 0.
     */
    private Integer tv_id;

    public TvHistoryApi setTv_id(int tv_id) {
        this.tv_id = tv_id;
        return this;
    }

    private Integer year;

    public TvHistoryApi setYear(int year) {
        this.year = year;
        return this;
    }
}
