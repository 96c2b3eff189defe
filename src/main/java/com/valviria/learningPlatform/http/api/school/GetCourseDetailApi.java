/*
 * Request to sp5/me/getCourseDetail that identifies one course by an integer id and the asking
 * user by a string id, both set through chainable setters.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetCourseDetailApi implements IRequestApi {
    private Integer course_id;

    private String user_id;

    @Override
    public String getApi() {
        return "sp5/me/getCourseDetail";
    }

    public GetCourseDetailApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }

    public GetCourseDetailApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
