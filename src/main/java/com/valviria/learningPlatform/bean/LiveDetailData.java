/*
 * Serializable record of one stream entry: identifiers, playback addresses, counters and status
 * strings, with public constants for the status codes.
 */
package com.valviria.learningPlatform.bean;

import java.io.Serializable;

public class LiveDetailData implements Serializable {
    private String id;
    private String user_id;
    private String title;
    private String tv_stream;
    private int collect;
    private int count_collect;//：收藏数
    private int count_comment;//：评论数
    private String createtime;
    private String end_time;
    private String hdl_url;
    private String hls_url;
    private String if_recommend;//是否推荐 0：否，1：是
    private String img;
    private String orientation;//视频方向 h：横屏，v：竖屏
    private String sham_view; //虚拟点赞数
    private String start_time;
    /**
     * status is a String, so matching it against the LIVE_STATUS_ constants takes equals; for
     * example "1" equals LIVE_STATUS_LIVEING.
     */
    private String status;//状态 0：预览，1：直播中，2：直播回看，3：制作中
    private String status_text;
    private String stream_type; //直播状态
    private String type;//视频类型 1：腾讯，2：点播
    private String url; //跳转地址

    private String count_share;
    private int count_zan;
    private String zan;
    private String chat_roomid;
    //直播 自定义状态
    public static final String LIVE_STATUS_PREVIEW = "0";
    public static final String LIVE_STATUS_LIVEING = "1";
    public static final String LIVE_STATUS_PALYBACK = "2";
    public static final String LIVE_STATUS_MAKEING_PALYBACK = "3";
    /**
     * READY uses "4", a value beyond the 0 to 3 list noted on status.
     */
    public static final String LIVE_STATUS_READY = "4";


}
