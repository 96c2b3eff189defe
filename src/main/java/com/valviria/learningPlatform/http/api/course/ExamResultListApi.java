/*
 * Supplies only its own relative path; every parameter comes from the inherited ListApi.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 移风易俗 课程考试结果列表
 **/
public class ExamResultListApi extends ListApi {

    @Override
    public String getApi() {
        return "course/exam_result_list";
    }
}
