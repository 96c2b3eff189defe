/*
 * A comment, reply or like row. It holds the author as a UserBean or as a flat name and album,
 * plus the text, the time, the reply count, the like count and the like flag. The setters let a
 * screen build an entry in code and update the like state.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.utils.BeanUtils;

/**
 * 评论/留言/点赞
 * zan_count is held as text and read as int. moreLine is set by the list, not sent.
 */
public class ReviewData {
    private int id;
    private UserBean user;
    private String name;
    private String album;
    private String content;
    private String create_time;
    private int review_count;
    private String zan_count;
    private boolean is_zan;
    private boolean moreLine;

    public int getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public String getAlbum() {
        return album;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getReview_count() {
        return review_count;
    }

    /**
     * Parsed on every call, so the text "12" gives 12.
     */
    public int getZan_count() {
        return BeanUtils.stringToInt(zan_count);
    }

    public boolean isIs_zan() {
        return is_zan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Takes text, so a changed count is written back as a String, for example
     * String.valueOf(getZan_count() + 1).
     */
    public void setZan_count(String zan_count) {
        this.zan_count = zan_count;
    }

    public void setIs_zan(boolean is_zan) {
        this.is_zan = is_zan;
    }

    public void setMoreLine(boolean moreLine) {
        this.moreLine = moreLine;
    }
}
