/*
 * Registration request built by chaining setters for a course id and five student details. Each
 * setter returns this, and the values are sent as given.
 */
package com.valviria.learningPlatform.http.api.course;

import com.hjq.http.config.IRequestApi;

public class StudyRegisterApi implements IRequestApi {

    /**
     * course_id : 6
     * entry_time : 2023-12-16
     * faculty : 学院
     * grades : 年级
     * name : 名字
     * school : 学校
     */

    private Integer course_id;
    /**
     * The date is kept as a plain String; nothing here parses or checks it, so its format follows
     * the example above.
     */
    private String entry_time;
    private String faculty;
    private String grades;
    private String name;
    /**
     * The string setters store their argument unchanged, null or empty included, so any checks
     * must happen before they are called.
     */
    private String school;

    @Override
    public String getApi() {
        return "course/study_register";
    }

    public StudyRegisterApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }

    public StudyRegisterApi setEntry_time(String entry_time) {
        this.entry_time = entry_time;
        return this;
    }

    public StudyRegisterApi setFaculty(String faculty) {
        this.faculty = faculty;
        return this;
    }

    public StudyRegisterApi setGrades(String grades) {
        this.grades = grades;
        return this;
    }

    public StudyRegisterApi setName(String name) {
        this.name = name;
        return this;
    }

    public StudyRegisterApi setSchool(String school) {
        this.school = school;
        return this;
    }
}
