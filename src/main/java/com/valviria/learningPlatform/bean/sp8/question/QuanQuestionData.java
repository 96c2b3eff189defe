/*
 * Holds one question post in a circle feed and passes it to callers through getters that smooth
 * over bad data. Counts below zero read back as 0, an avatar that CommonUtil.isNull flags reads
 * back as "", and a flagged nickname becomes "用户" followed by the numeric user id. Images arrive
 * as one comma-separated string, and getImgs turns that string into a fresh list on each call.
 * Setters store values unchanged, so the fields themselves may still hold negatives or nulls.
 */
package com.valviria.learningPlatform.bean.sp8.question;

import com.valviria.learningPlatform.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子问题数据
 */
public class QuanQuestionData {

    private String ai_keyword;
    private String ai_response;
    private String avatar;
    /**
     * 收藏数量
     */
    private int collect_num;
    /**
     * 是否收藏
     */
    private boolean collected;
    /**
     * 评论数量
     */
    private int comment_num;
    /**
     * 创建时间
     */
    private String create_time;
    /**
     * 是否关注
     */
    private boolean followed;
    /**
     * 问题id
     */
    private int id;
    /**
     * 图片地址，逗号分隔
     */
    private String img_list;
    /**
     * 点赞数量
     */
    private int like_num;
    /**
     * 是否点赞
     */
    private boolean liked;
    private String nickname;
    /**
     * 问题内容
     */
    private String question;
    /**
     * 分享数量
     */
    private int share_num;
    private String share_url;
    /**
     * 状态
     */
    private int status;
    /**
     * Also feeds the getNickname fallback, and it is 0 when never set.
     */
    private int user_id;

    public String getAi_keyword() {
        return ai_keyword;
    }

    public void setAi_keyword(String ai_keyword) {
        this.ai_keyword = ai_keyword;
    }

    public String getAi_response() {
        return ai_response;
    }

    public void setAi_response(String ai_response) {
        this.ai_response = ai_response;
    }

    public String getAvatar() {
        // Returns "" in place of any avatar that CommonUtil.isNull flags, so callers get an empty
        // string instead of the flagged value.
        if (CommonUtil.isNull(avatar)) {
            return "";
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCollect_num() {
        // Clamping happens only on read: after setCollect_num(-1) the field keeps -1 but this
        // returns 0. like_num, comment_num and share_num follow the same rule.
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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

    public String getImg_list() {
        return img_list;
    }

    public void setImg_list(String img_list) {
        this.img_list = img_list;
    }

    /**
     * Builds a new list from img_list on each call, so editing the result never changes img_list.
     */
    public List<String> getImgs() {
        try {
            List<String> imgs = new ArrayList<>();
            if (CommonUtil.isNull(getImg_list())) {
                return imgs;
            }

            // 如果包含分隔符
            if (getImg_list().contains(",")) {
                // For "a.jpg, b.jpg,," split drops the trailing empties and gives ["a.jpg", "
                // b.jpg"]. Entries are not trimmed, so the second keeps its leading space, and an
                // empty middle entry from ",," is left out when isNull flags it.
                String[] tempImgs = getImg_list().split(",");
                for (int i = 0; i < tempImgs.length; i++) {
                    if (!CommonUtil.isNull(tempImgs[i])) {
                        imgs.add(tempImgs[i]);
                    }
                }
            } else {
                // With no comma, the whole string counts as one image address.
                imgs.add(getImg_list());
            }

            return imgs;
        } catch (Exception e) {
            // Any exception is printed and an empty list returned, so this method never returns
            // null.
            e.printStackTrace();
            return new ArrayList<>();
        }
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

    public String getNickname() {
        if (CommonUtil.isNull(nickname)) {
            // For a null nickname and user_id 42 this gives "用户42"; if user_id was never set it
            // gives "用户0".
            return "用户" + user_id;
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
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
        this.status = status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
