/*
 * Supplies only its own relative path; every parameter comes from the inherited ListApi.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

public class StudyApplyListApi extends ListApi {

    @Override
    public String getApi() {
        return "course/study_apply_list";
    }
}
