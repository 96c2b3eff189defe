package com.valviria.learningPlatform.http.api.exam;

import com.hjq.http.config.IRequestApi;

/**
 * Detail request for one item, keyed by an Integer id that stays null until the chainable setId
 * stores a value.
 */
public class ExamActDetailApi implements IRequestApi {

    @Override
    public String getApi() {
        return "exam/exam_act_detail";
    }

    private Integer id;

    public ExamActDetailApi setId(int id) {
        this.id = id;
        return this;
    }
}
