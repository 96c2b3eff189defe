/*
 * Saves a user's selection for one answer; the three values are set through chaining setters
 * before sending.
 */
package com.valviria.learningPlatform.http.api.answer;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class AnswerSaveApi implements IRequestApi {

    /**
     * selected_id is a string, sent exactly as the caller builds it; user_id is also a string,
     * unlike the integer answer_id.
     */
    private String selected_id, user_id;
    private Integer answer_id;

    @NonNull
    @Override
    public String getApi() {
        return "sp5/answer/save";
    }

    public AnswerSaveApi setSelected_id(String selected_id) {
        this.selected_id = selected_id;
        return this;
    }

    public AnswerSaveApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public AnswerSaveApi setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
        return this;
    }
}
