/*
 * Saves a points record for a user: a fraction, a course id and a type, each set through its own
 * chaining setter.
 */
package com.valviria.learningPlatform.http.api.answer;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class IntegralSaveApi implements IRequestApi {

    private String user_id;
    /**
     * Boxed, so each value stays null until its own setter runs, and any one can be left unset
     * apart from the others.
     */
    private Integer fraction, course_id, type;


    @NonNull
    @Override
    public String getApi() {
        return "sp5/integral/save";
    }

    public IntegralSaveApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public IntegralSaveApi setFraction(int fraction) {
        this.fraction = fraction;
        return this;
    }

    public IntegralSaveApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }

    public IntegralSaveApi setType(int type) {
        this.type = type;
        return this;
    }
}
