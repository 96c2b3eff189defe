/*
 * Holds a user's id, avatar, name, nickname, directory and region as Strings, with plain getters
 * and setters. learned is also stored as a String, but getLearned returns it as a long through
 * BeanUtils.stringToLong.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.utils.BeanUtils;

import java.io.Serializable;

public class UserBeanSp5 implements Serializable {
    private String user_id;
    private String avatar;
    private String user_name;
    private String learned;

    public String getAuth_region() {
        return auth_region;
    }

    public void setAuth_region(String auth_region) {
        this.auth_region = auth_region;
    }

    /**
     * Declared after its accessors; it is a normal instance field.
     */
    private String auth_region;

    private String dir;

    private String nickname;

    /**
     * The parameter order is avatar, then user_id, unlike the field order. Swapping the first two
     * arguments silently stores the id as the avatar.
     */
    public UserBeanSp5(String avatar, String user_id, String user_name, String learned) {
        this.avatar = avatar;
        this.user_id = user_id;
        this.user_name = user_name;
        this.learned = learned;
    }

    public UserBeanSp5() {
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * The setter takes a String, but this getter returns the long conversion.
     */
    public long getLearned() {
        return BeanUtils.stringToLong(learned);
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setLearned(String learned) {
        this.learned = learned;
    }
}
