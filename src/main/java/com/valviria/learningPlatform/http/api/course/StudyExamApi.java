/*
 * List request that overrides the inherited setType, so the value is stored in this class's own
 * type field, and returns StudyExamApi for chaining.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

public class StudyExamApi extends ListApi {

    /**
     * type : 1
     */

    private Integer type;

    @Override
    public String getApi() {
        return "course/study_exam";
    }

    @Override
    public StudyExamApi setType(int type) {
        this.type = type;
        return this;
    }
}
