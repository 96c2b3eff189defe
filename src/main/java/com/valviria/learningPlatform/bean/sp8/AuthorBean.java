/*
 * Holds an author's profile for display: avatar, nickname, introduction, follow state, content
 * counts and three hide switches. It is a plain bean with no logic, so each getter returns exactly
 * what the matching setter stored, including null strings and negative counts. Unset fields stay
 * null, false or 0.
 */
package com.valviria.learningPlatform.bean.sp8;

public class AuthorBean {
    private String avatar;
    /**
     * Defaults to false until setFollowed is called.
     */
    private boolean followed;

    /**
     * The hide switches are ints, not booleans; nothing in this class says which value means
     * hidden, and an unset switch reads 0.
     */
    private int hide_collect_video;
    private int hide_like_video;

    private String introduce;

    private int hide_question_comment;

    private String nickname;

    private int question_comment_num;
    private int question_num;
    /**
     * This is a String, while QuanQuestionData and QuanVideoData hold user_id as int, so matching
     * an author to their posts needs a conversion.
     */
    private String user_id;
    private int video_num;
    /*
     * 头像
     * */
    public String getAvatar() {
        return avatar;
    }
    /*
     * 是否关注
     * */
    public boolean isFollowed() {
        return followed;
    }
    /*
     * 是否隐藏收藏的视频
     * */
    public int getHide_collect_video() {
        return hide_collect_video;
    }
    /*
     * 是否隐藏点赞的视频
     * */
    public int getHide_like_video() {
        return hide_like_video;
    }
    /*
    * 简介
    * */
    public String getIntroduce() {
        return introduce;
    }
    /*
    * 是否隐藏回答
    * */
    public int getHide_question_comment() {
        return hide_question_comment;
    }
    /*
     * 昵称
     * */
    public String getNickname() {
        return nickname;
    }
    /*
    * 回答问题的数量
    * */
    public int getQuestion_comment_num() {
        return question_comment_num;
    }
    /*
     * 问题的数量
     * */
    public int getQuestion_num() {
        return question_num;
    }
    /*
    * 用户ID
    * */
    public String getUser_id() {
        return user_id;
    }
    /*
    * 视频的数量
    * */
    public int getVideo_num() {
        return video_num;
    }
    /*******************以下为设置值*********************/
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
    /**
     * No setter checks its input; unlike the Quan data classes, a negative count passed here is
     * returned negative by its getter.
     */
    public void setHide_collect_video(int hide_collect_video) {
        this.hide_collect_video = hide_collect_video;
    }
    public void setHide_like_video(int hide_like_video) {
        this.hide_like_video = hide_like_video;
    }
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
    public void setHide_question_comment(int hide_question_comment) {
        this.hide_question_comment = hide_question_comment;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setQuestion_comment_num(int question_comment_num) {
        this.question_comment_num = question_comment_num;
    }
    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }


}
