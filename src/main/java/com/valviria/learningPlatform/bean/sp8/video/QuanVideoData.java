/*
 * Holds one video post for a circle feed with the same read rules as QuanQuestionData: negative
 * counts read back as 0, a flagged avatar URL as "", and a flagged nickname as "用户" plus the user
 * id. Setters store values as given. As a Serializable class, its fields are written as stored, so
 * a serialized copy carries the raw unclamped counts, not the clamped ones.
 */
package com.valviria.learningPlatform.bean.sp8.video;

import com.valviria.learningPlatform.utils.CommonUtil;

import java.io.Serializable;

/**
 * 圈子视频数据
 */
public class QuanVideoData implements Serializable {

    /**
     * This is the only camelCase field among snake_case ones, so anything that fills fields by
     * name has to use this exact spelling.
     */
    private String avatarUrl;
    /**
     * 收藏 数量
     */
    private int collect_num;
    /**
     * 是否收藏
     */
    private boolean collected;
    private int comment_num;
    private String cover;
    private String description;
    /**
     * 视频方向
     */
    private int direction;
    /**
     * 是否关注
     */
    private boolean followed;
    private int id;
    private int like_num;
    /**
     * 是否点赞
     */
    private boolean liked;
    private int share_num;
    private String share_url;
    /**
     * 视频状态
     */
    private int status;
    private String title;
    private String url;
    /**
     * Defaults to 0, which getUser_nickname then shows as "用户0" when no nickname is set.
     */
    private int user_id;
    /**
     * 用户昵称
     */
    private String user_nickname;

    public String getAvatarUrl() {
        // Hands back "" in place of any avatar URL that CommonUtil.isNull flags.
        if (CommonUtil.isNull(avatarUrl)) {
            return "";
        }
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getCollect_num() {
        // Read-side clamp: a stored share, like, comment or collect count of -3 is reported as 0
        // while the field still holds -3.
        if (collect_num < 0) {
            return 0;
        }
        return collect_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public int getComment_num() {
        if (comment_num < 0) {
            return 0;
        }
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * direction is an int with no values defined in this class, and any number passed here is
     * stored unchanged.
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLike_num() {
        if (like_num < 0) {
            return 0;
        }
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getShare_num() {
        if (share_num < 0) {
            return 0;
        }
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        // Status is stored and returned as given; no values are checked here.
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        // For a nickname that isNull flags and user_id 7, this returns "用户7".
        if (CommonUtil.isNull(user_nickname)) {
            return "用户" + user_id;
        }
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
