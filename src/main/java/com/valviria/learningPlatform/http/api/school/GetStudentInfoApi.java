/*
 * Request to sp5/me/getStudentInfo whose only parameter is a string user id, set through a
 * chainable setter.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetStudentInfoApi implements IRequestApi {
    private String user_id;

    @Override
    public String getApi() {
        return "sp5/me/getStudentInfo";
    }

    public GetStudentInfoApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
