/*
 * Paged course list request to sp5/me/courseList that extends ListApi with optional filters for
 * category, major, open type, school, semester, teacher and user. Each setter returns this. The
 * int setters box their argument, so a numeric filter is null until it is set and can't be reset
 * to null afterwards.
 */
package com.valviria.learningPlatform.http.api.school;

import com.valviria.learningPlatform.http.api.ListApi;

public class CourseListApi extends ListApi {
    private Integer category_id;
    private Integer major_id;
    private Integer open_type;
    private Integer school_id;
    private Integer semester;
    /**
     * The teacher and user ids are strings, while all the other filters are integers.
     */
    private String teacher_id;

    private String user_id;

    @Override
    public String getApi() {
        return "sp5/me/courseList";
    }

    public CourseListApi setCategory_id(int category_id) {
        this.category_id = category_id;
        return this;
    }

    public CourseListApi setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }

    public CourseListApi setOpen_type(int open_type) {
        this.open_type = open_type;
        return this;
    }

    public CourseListApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public CourseListApi setSemester(int semester) {
        this.semester = semester;
        return this;
    }

    public CourseListApi setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
    }

    public CourseListApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
