/*
 * Request to sp5/me/getScheduleTop10 narrowed by integer course, major and school ids and a string
 * teacher id. Each setter returns this for chaining.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetScheduleTop10Api implements IRequestApi {
    /**
     * The boxed ids stay null until set, so the request object itself does not force any of the
     * four to be filled.
     */
    private Integer course_id;

    private Integer major_id;
    private Integer school_id;
    private String teacher_id;


    @Override
    public String getApi() {
        return "sp5/me/getScheduleTop10";
    }


    public GetScheduleTop10Api setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }

    public GetScheduleTop10Api setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }

    public GetScheduleTop10Api setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public GetScheduleTop10Api setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
    }
}
