package com.valviria.learningPlatform.http.api.exam;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 考试提交
 */
public class SchoolExamSubmitApi implements IRequestApi {

    /**
     * Exam submit path; this class itself declares no request fields.
     */
    @Override
    public String getApi() {
        return "exam/submit";
    }
}
