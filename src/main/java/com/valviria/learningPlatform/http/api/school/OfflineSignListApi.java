/*
 * Paged request to course/offline/sign/list that extends ListApi with an offline id and a user id,
 * both set through chainable setters.
 */
package com.valviria.learningPlatform.http.api.school;

import com.valviria.learningPlatform.http.api.ListApi;

public final class OfflineSignListApi extends ListApi {
    private Integer offline_id;
    private String user_id;

    @Override
    public String getApi() {
        return "course/offline/sign/list";
    }



    public OfflineSignListApi setOffline_id(int offline_id) {
        this.offline_id = offline_id;
        return this;
    }

    public OfflineSignListApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
