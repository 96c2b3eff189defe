/*
 * Queries the status for one course id set through setCourse_id. If that setter is never called,
 * the boxed id stays null.
 */
package com.valviria.learningPlatform.http.api.course;

import com.hjq.http.config.IRequestApi;

public class StudyRegisterStatusApi implements IRequestApi {


    /**
     * course_id : 6
     */

    private Integer course_id;

    @Override
    public String getApi() {
        return "course/study_register_status";
    }

    public StudyRegisterStatusApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }
}
