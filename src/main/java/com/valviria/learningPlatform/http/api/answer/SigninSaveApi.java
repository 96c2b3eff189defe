/*
 * Records a sign-in for a user in one course; the two ids are set through chaining setters before
 * sending.
 */
package com.valviria.learningPlatform.http.api.answer;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class SigninSaveApi implements IRequestApi {

    private String user_id;
    /**
     * Boxed, so it stays null until setCourse_id runs.
     */
    private Integer course_id;


    @NonNull
    @Override
    public String getApi() {
        return "sp5/signin/save";
    }

    public SigninSaveApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public SigninSaveApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }
}
