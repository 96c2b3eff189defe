/*
 * Request for a user's answer list in one course; both ids are set through chaining setters.
 */
package com.valviria.learningPlatform.http.api.answer;

import com.hjq.http.config.IRequestApi;

public class AnswerListApi implements IRequestApi {

    private String user_id;
    /**
     * Boxed, so it stays null until setCourse_id runs.
     */
    private Integer course_id;

    @Override
    public String getApi() {
        return "sp5/answer/answerList";
    }

    public AnswerListApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public AnswerListApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }
}
