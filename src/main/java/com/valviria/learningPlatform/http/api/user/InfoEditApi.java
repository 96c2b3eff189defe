/*
 * Builds the profile edit request for user/info_edit. Callers set any of avatar, introduce,
 * nickname and sex through chained setters.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 编辑用户资料
 */
public class InfoEditApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/info_edit";
    }

    /**
     * Every field is optional according to the existing notes and stays null unless its setter is
     * called.
     */
    private String avatar;//	否	头像图片
    public InfoEditApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    private String introduce;//	否	简介
    public InfoEditApi setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }


    private String nickname;//	否	昵称
    public InfoEditApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    private Integer sex;//	否	性别
    public InfoEditApi setSex(int sex) {
        this.sex = sex;
        return this;
    }

}
