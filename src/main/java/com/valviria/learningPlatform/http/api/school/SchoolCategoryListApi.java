/*
 * Request to sp5/school/categoryList with a single school id, boxed so it stays null until
 * setSchool_id is called.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

/**
 * 说明:   学校分类
 */
public class SchoolCategoryListApi implements IRequestApi {
    private Integer school_id;

    @Override
    public String getApi() {
        return "sp5/school/categoryList";
    }

    public SchoolCategoryListApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }
}
