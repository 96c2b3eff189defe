/*
 * Request to sp5/school/majorList that takes one school id, boxed so it stays null until
 * setSchool_id is called.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class MajorListApi implements IRequestApi {
    private Integer school_id;

    @Override
    public String getApi() {
        return "sp5/school/majorList";
    }

    public MajorListApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }
}
