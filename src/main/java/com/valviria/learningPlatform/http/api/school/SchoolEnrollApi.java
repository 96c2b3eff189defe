/*
 * Enrollment request to sp5/school/enroll carrying the student's name, ID card number and user id,
 * plus the chosen school, major and class. School, major and class each travel twice: as a display
 * string (school, major, sclass) and as a numeric id (school_id, major_id, class_id). The setters
 * for each pair are independent, so callers must keep them in agreement.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

/**
 * 说明:   入学注册
 */
public final class SchoolEnrollApi implements IRequestApi {
    private Integer class_id;
    /**
     * Kept as a string, with no length or format check in this class.
     */
    private String id_card;
    private String major;
    private Integer major_id;
    private String school;
    private Integer school_id;
    private String sclass;
    private String user_id;
    private String user_name;

    @Override
    public String getApi() {
        return "sp5/school/enroll";
    }

    public SchoolEnrollApi setClass_id(int class_id) {
        this.class_id = class_id;
        return this;
    }

    public SchoolEnrollApi setId_card(String id_card) {
        this.id_card = id_card;
        return this;
    }

    public SchoolEnrollApi setMajor(String major) {
        this.major = major;
        return this;
    }

    public SchoolEnrollApi setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }

    public SchoolEnrollApi setSchool(String school) {
        this.school = school;
        return this;
    }

    public SchoolEnrollApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public SchoolEnrollApi setSclass(String sclass) {
        this.sclass = sclass;
        return this;
    }

    public SchoolEnrollApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public SchoolEnrollApi setUser_name(String user_name) {
        this.user_name = user_name;
        return this;
    }
}
