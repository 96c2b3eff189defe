/*
 * A user profile as the server sends it. It holds the identity and three name fields, the avatar
 * as a VideoData, activity counters, school placement by id and name, certification fields and
 * review state.
 */
package com.valviria.learningPlatform.bean;

import java.io.Serializable;

/**
 * 用户
 * type 4 is a teacher (see LewisUserManager); check: 0 none, 1 审核中, 2 通过, 3 拒绝.
 */
public class UserBean implements Serializable {
    private String id;
    private String nickname;
    private String username;
    private String user_name;
    /**
     * A full VideoData, so getAvatarUrl reads its dir and not its cover.
     */
    private VideoData avatar;
    private String mobile;
    private int sex;
    private int age;
    private String introduce;
    /**
     * Kept as text and returned unparsed, unlike the int counters.
     */
    private String integral;
    private int register_count;
    private int collect_count;
    private int view_count;
    private int duration_count;
    private int type;
    private int school_type;
    /**
     * School, major and class each come as an id plus a display name.
     */
    private int school_id;
    private String school;
    private int major_id;
    private String major;
    private int sclass_id;
    private String sclass;
    private String rank;
    private String auth_region;
    private String auth_region_code;
    private String auth_des;
    private String id_card;
    private int check;
    private String reason;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public String getUser_name() {
        return user_name;
    }

    public VideoData getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIntegral() {
        return integral;
    }

    public int getRegister_count() {
        return register_count;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public int getView_count() {
        return view_count;
    }

    public int getDuration_count() {
        return duration_count;
    }

    public int getType() {
        return type;
    }

    public int getSchool_type() {
        return school_type;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getSchool() {
        return school;
    }

    public int getMajor_id() {
        return major_id;
    }

    public String getMajor() {
        return major;
    }

    public int getSclass_id() {
        return sclass_id;
    }

    public String getSclass() {
        return sclass;
    }

    public String getRank() {
        return rank;
    }

    public String getAuth_region() {
        return auth_region;
    }

    public String getAuth_region_code() {
        return auth_region_code;
    }

    public String getAuth_des() {
        return auth_des;
    }

    public String getId_card() {
        return id_card;
    }

    public int getCheck() {
        return check;
    }

    public String getReason() {
        return reason;
    }

    /**
     * The avatar's file address, or "" when there is no avatar.
     */
    public String getAvatarUrl() {
        // A missing avatar gives "" rather than null, so callers need no null check for that case.
        // A present avatar returns its dir, which can itself be null.
        return avatar == null ? "" : avatar.getDir();
    }
}
