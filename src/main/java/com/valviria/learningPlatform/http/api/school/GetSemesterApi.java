/*
 * Request to sp5/me/getSemester scoped by major and school ids and a user id. The two integer
 * setters box their values, which stay null until those setters run.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetSemesterApi implements IRequestApi {
    private Integer major_id;
    private Integer school_id;

    private String user_id;

    @Override
    public String getApi() {
        return "sp5/me/getSemester";
    }

    public GetSemesterApi setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }

    public GetSemesterApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public GetSemesterApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
