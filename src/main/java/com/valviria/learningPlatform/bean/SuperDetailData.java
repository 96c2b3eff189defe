/*
 * Extends the content bean with detail-only fields such as the source, editors, share data,
 * streams, location, sign-in and comment flags. Everything SuperData computes, such as
 * getCreate_time and getTitleText, stays available. The source getters work as a chain: getFrom
 * supplies a default label, getFrom_url extracts the href from a stored anchor, and getFromUrlText
 * combines the two into an HTML anchor string. Some flags are stored as Strings and returned as
 * ints through BeanUtils, and not_screenshot is stored as an int but exposed as a boolean.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

public class SuperDetailData extends SuperData {
    private String from;
    private String from_url;
    private String[] editor;
    private List<ExperiencesData> experiences;

    private String farm_cover;
    private String farm_name;
    private int share_type;
    private String share_url;

    private VideoData streams;
    private VideoData videoCover;
    private String set_password;

    private List<VideoData> video_arr;

    private boolean is_collect;

    /**
     * is_integral, is_sign, is_answer and guide_login_limit are Strings that their getters return
     * as ints through BeanUtils.stringToInt.
     */
    private String is_integral;

    private String chat_room_id;

    private String lat;
    private boolean is_show_emoji;
    private String lng;
    private String live_cover;

    private String is_sign;

    private boolean signed;

    private int sign_type;

    private String is_answer;

    private String guide_login_limit;

    private boolean hide_comment;

    /**
     * Stored as an int but read through isNot_screenshot as a boolean.
     */
    private int not_screenshot;

    public String getFarm_cover() {
        return farm_cover;
    }

    public int getShare_type() {
        return share_type;
    }

    public String getShare_url() {
        return share_url;
    }

    /**
     * share_cover is declared at the bottom of the class.
     */
    public String getShare_cover() {
        return share_cover;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public int getIs_integral() {
        return BeanUtils.stringToInt(is_integral);
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public boolean isIs_show_emoji() {
        return is_show_emoji;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLive_cover() {
        return live_cover;
    }

    public int getIs_sign() {
        return BeanUtils.stringToInt(is_sign);
    }

    public boolean isSigned() {
        return signed;
    }

    public int getSign_type() {
        return sign_type;
    }

    public int getIs_answer() {
        return BeanUtils.stringToInt(is_answer);
    }

    public int getGuide_login_limit() {
        return BeanUtils.stringToInt(guide_login_limit);
    }

    public boolean isHide_comment() {
        return hide_comment;
    }



    public String getFarm_name() {
        return farm_name;
    }

    public String getSet_password() {
        return set_password;
    }

    public List<VideoData> getVideo_arr() {
        return video_arr;
    }

    /**
     * Falls back to the fixed "电视夜校APP" label when from counts as null per CommonUtil.isNull. That
     * keeps getFromUrlText from producing an anchor with no text.
     */
    public String getFrom() {
        if (CommonUtil.isNull(from)) {
            return "电视夜校APP";
        }
        return from;
    }

    /**
     * If from_url looks like "<a href='abc'>x</a>", CommonUtil.getStringBetween is asked for the
     * text between "href='" and the next quote, giving "abc". If that text counts as null, the raw
     * from_url is returned unchanged. An unset from_url or any exception during extraction yields
     * an empty string, and the stack trace is printed.
     */
    public String getFrom_url() {
        try {
            if (!CommonUtil.isNull(from_url)) {
                String text = CommonUtil.getStringBetween(from_url, "href='", "'");
                // Logs on every call, including each call made from getFromUrlText.
                Logger.d("切割成功:" + text);
                if (CommonUtil.isNull(text)) {
                    return from_url;
                } else {
                    return text;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns an empty string when no source URL can be found. Otherwise it builds an anchor whose
     * href is the extracted URL, with a fixed color attribute and getFrom as its text. getFrom_url
     * runs twice here, so the extraction and its log line repeat.
     */
    public String getFromUrlText() {
        if (!CommonUtil.isNull(getFrom_url())) {
            return "<a href='" + getFrom_url() + "' color='#1DC296'>" + getFrom() + "</a>";
        }
        return "";
    }

    public String[] getEditor() {
        return editor;
    }

    public List<ExperiencesData> getExperiences() {
        return experiences;
    }

    public VideoData getStreams() {
        return streams;
    }

    public VideoData getVideoCover() {
        return videoCover;
    }

    public void setChat_room_id(String chat_room_id) {
        this.chat_room_id = chat_room_id;
    }

    public void setEditor(String[] editor) {
        this.editor = editor;
    }

    public void setExperiences(List<ExperiencesData> experiences) {
        this.experiences = experiences;
    }

    public void setFarm_cover(String farm_cover) {
        this.farm_cover = farm_cover;
    }

    public void setFarm_name(String farm_name) {
        this.farm_name = farm_name;
    }

    public void setFrom_url(String from_url) {
        this.from_url = from_url;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGuide_login_limit(String guide_login_limit) {
        this.guide_login_limit = guide_login_limit;
    }

    public void setHide_comment(boolean hide_comment) {
        this.hide_comment = hide_comment;
    }

    public void setIs_answer(String is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public void setIs_show_emoji(boolean is_show_emoji) {
        this.is_show_emoji = is_show_emoji;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLive_cover(String live_cover) {
        this.live_cover = live_cover;
    }

    public void setSet_password(String set_password) {
        this.set_password = set_password;
    }

    public void setShare_cover(String share_cover) {
        this.share_cover = share_cover;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public void setStreams(VideoData streams) {
        this.streams = streams;
    }

    public void setVideoCover(VideoData videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideo_arr(List<VideoData> video_arr) {
        this.video_arr = video_arr;
    }

    /**
     * True only when the stored value is exactly 1. Values such as 0, 2 or -1 all give false.
     */
    public boolean isNot_screenshot() {
        return not_screenshot == 1;
    }

    public void setNot_screenshot(int not_screenshot) {
        this.not_screenshot = not_screenshot;
    }

    private String share_cover;
}
