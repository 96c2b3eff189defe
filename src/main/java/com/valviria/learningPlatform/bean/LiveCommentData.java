/*
 * A single live-room message of any kind, where type decides which fields matter. The setters let
 * code build a comment with a user and content.
 */
package com.valviria.learningPlatform.bean;

/**
 * 直播间消息, from the comment list or a chat room message.
 * type: 1 直播状态, 2 留言, 3 表情, 4 在线人数, 5 签到, 6 答题, 7 积分.
 */
public class LiveCommentData {
    private int type;
    private String user_id;
    private String user_name;
    private String content;
    /**
     * Kept as text, unlike the int fields beside it.
     */
    private String live_status;
    private int jump_type;
    private int num;
    private int show;

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public String getLive_status() {
        return live_status;
    }

    public int getJump_type() {
        return jump_type;
    }

    public int getNum() {
        return num;
    }

    public int getShow() {
        return show;
    }

    /**
     * type has no setter, so an object built in code keeps type 0.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
