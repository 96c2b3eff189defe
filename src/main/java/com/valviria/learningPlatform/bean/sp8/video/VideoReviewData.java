/*
 * A comment under a short video or a question: avatar, nickname, text and time. Every field is a
 * string with a getter and a setter, so it can be filled from data or built locally.
 */
package com.valviria.learningPlatform.bean.sp8.video;

/**
 * 短视频/提问的评论
 */
public class VideoReviewData {
    private String avatar;
    private String nickname;
    private String content;
    /**
     * Kept and returned as text; unlike the beans that read times through BeanUtils, nothing
     * converts it here.
     */
    private String create_time;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
