/*
 * Fetches the caller's exam list with an optional class id and school id; both start null, and
 * each setter stores one value and returns this.
 */
package com.valviria.learningPlatform.http.api.exam;

import com.hjq.http.config.IRequestApi;

public class ExamMyListApi implements IRequestApi {

    @Override
    public String getApi() {
        return "exam/my_list";
    }

    private Integer class_id;

    /**
     * Unlike setSchool_id, this accepts a boxed Integer, so passing null clears a class id that
     * was set earlier.
     */
    public ExamMyListApi setClass_id(Integer class_id) {
        this.class_id = class_id;
        return this;
    }

    private Integer school_id;

    public ExamMyListApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }
}
