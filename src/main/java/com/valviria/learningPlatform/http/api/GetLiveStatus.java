/*
 * Request for the live status of a course, chosen by id.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;

public class GetLiveStatus implements IRequestApi {
    /**
     * Boxed, so it stays null until setId runs.
     */
    private Integer id;

    @Override
    public String getApi() {
        return "course/get_live_status";
    }

    public GetLiveStatus setId(int id) {
        this.id = id;
        return this;
    }
}
