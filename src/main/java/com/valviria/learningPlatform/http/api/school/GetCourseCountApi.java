/*
 * Request to sp5/me/getCourseCount that takes the same category, major, school, semester and user
 * filters as CourseListApi. It implements IRequestApi directly rather than extending ListApi.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetCourseCountApi implements IRequestApi {
    /**
     * Boxed Integer fields stay null until their setter runs. Because the setters take int, none
     * of them can put null back.
     */
    private Integer category_id;
    private Integer major_id;
    private Integer school_id;
    private Integer semester;

    private String user_id;

    @Override
    public String getApi() {
        return "sp5/me/getCourseCount";
    }

    public GetCourseCountApi setCategory_id(int category_id) {
        this.category_id = category_id;
        return this;
    }

    public GetCourseCountApi setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }

    public GetCourseCountApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public GetCourseCountApi setSemester(int semester) {
        this.semester = semester;
        return this;
    }

    public GetCourseCountApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
