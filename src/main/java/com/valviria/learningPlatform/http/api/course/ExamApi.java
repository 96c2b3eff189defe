/*
 * Request keyed by one course id. The explicit empty constructor does no setup, so course_id stays
 * null until setCourse_id is chained on.
 */
package com.valviria.learningPlatform.http.api.course;

import com.hjq.http.config.IRequestApi;

public class ExamApi implements IRequestApi {
    /**
     * course_id : 2
     */

    private Integer course_id;

    public ExamApi() {
    }

    @Override
    public String getApi() {
        return "course/exam";
    }

    public ExamApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }
}
