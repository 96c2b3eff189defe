/*
 * Authentication request that sends a user's identity, school and region details. The caller fills
 * in each of the nine fields through its own chaining setter, in any order, and any field left
 * unset stays null.
 */
package com.valviria.learningPlatform.http.api.answer;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;

public class UserAuthApi implements IRequestApi {

    /**
     * The six text values are set as given; auth_region and auth_region_code are separate, so the
     * caller keeps the name and the code consistent.
     */
    private String user_id, user_name, school, auth_region, auth_region_code, auth_des;
    /**
     * The three Integers are boxed, so each stays null until setUser_type, setSchool_id or
     * setSchool_type runs.
     */
    private Integer user_type, school_id, school_type;


    @NonNull
    @Override
    public String getApi() {
        return "user/auth";
    }

    public UserAuthApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public UserAuthApi setUser_name(String user_name) {
        this.user_name = user_name;
        return this;
    }

    public UserAuthApi setSchool(String school) {
        this.school = school;
        return this;
    }

    public UserAuthApi setAuth_region(String auth_region) {
        this.auth_region = auth_region;
        return this;
    }

    public UserAuthApi setAuth_region_code(String auth_region_code) {
        this.auth_region_code = auth_region_code;
        return this;
    }

    public UserAuthApi setUser_type(int user_type) {
        this.user_type = user_type;
        return this;
    }

    public UserAuthApi setAuth_des(String auth_des) {
        this.auth_des = auth_des;
        return this;
    }

    public UserAuthApi setSchool_id(int school_id) {
        this.school_id = school_id;
        return this;
    }

    public UserAuthApi setSchool_type(int school_type) {
        this.school_type = school_type;
        return this;
    }
}
