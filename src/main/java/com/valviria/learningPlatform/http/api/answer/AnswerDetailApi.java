/*
 * Request for the details of one answer for a given user; both ids are set through chaining
 * setters.
 */
package com.valviria.learningPlatform.http.api.answer;

import com.hjq.http.config.IRequestApi;

public class AnswerDetailApi implements IRequestApi {

    private String user_id;
    /**
     * Boxed, so it stays null until setAnswer_id runs.
     */
    private Integer answer_id;

    @Override
    public String getApi() {
        return "sp5/answer/detail";
    }

    public AnswerDetailApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public AnswerDetailApi setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
        return this;
    }
}
