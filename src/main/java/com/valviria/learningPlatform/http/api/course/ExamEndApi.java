/*
 * Request keyed by one course id. The boxed field stays null until setCourse_id, which returns
 * this for chaining, is called.
 */
package com.valviria.learningPlatform.http.api.course;

import com.hjq.http.config.IRequestApi;

public class ExamEndApi implements IRequestApi {

    /**
     * course_id : 1
     */

    private Integer course_id;

    @Override
    public String getApi() {
        return "course/exam/end";
    }

    public ExamEndApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }
}
