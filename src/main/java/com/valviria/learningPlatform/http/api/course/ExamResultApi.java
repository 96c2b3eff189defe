/*
 * Request keyed by one course id. The empty constructor does no setup, so course_id stays null
 * until setCourse_id is chained on.
 */
package com.valviria.learningPlatform.http.api.course;

import com.hjq.http.config.IRequestApi;

public class ExamResultApi implements IRequestApi{
    public ExamResultApi() {

    }

    private Integer course_id;

    @Override
    public String getApi() {
        return "course/exam_result";
    }

    public ExamResultApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }
}
