/*
 * Request to sp5/school/schoolList filtered by an integer type. The type is boxed and stays null
 * unless setType is called.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

/**
 * 说明:   学校列表
 */
public final class SchoolListApi implements IRequestApi {
    private Integer type;

    @Override
    public String getApi() {
        return "sp5/school/schoolList";
    }

    public SchoolListApi setType(int type) {
        this.type = type;
        return this;
    }
}
