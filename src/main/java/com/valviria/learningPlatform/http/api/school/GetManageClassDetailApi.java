/*
 * Request to sp5/me/getManageClassDetail for one class, narrowed by major, school and semester and
 * carrying a sort value. All of these are integers set through chainable setters.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetManageClassDetailApi implements IRequestApi {
    private Integer class_id;

    private Integer major_id;
    private Integer school_id;
    private Integer semester;
    /**
     * Boxed like the other fields, so it stays null unless setSort is called.
     */
    private Integer sort;

    @Override
    public String getApi() {
        return "sp5/me/getManageClassDetail";
    }

    public GetManageClassDetailApi setClass_id(int class_id) {
        this.class_id = class_id;
        return this;
    }

    public GetManageClassDetailApi setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }

    public GetManageClassDetailApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public GetManageClassDetailApi setSemester(int semester) {
        this.semester = semester;
        return this;
    }

    public GetManageClassDetailApi setSort(int sort) {
        this.sort = sort;
        return this;
    }
}
