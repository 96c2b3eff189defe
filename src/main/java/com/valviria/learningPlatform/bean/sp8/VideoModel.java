/*
 * Mutable per-page video data: Quan1Fragment fills the public fields and
 * RecyclerItemNormalHolder.bind copies them into the player and views.
 */
package com.valviria.learningPlatform.bean.sp8;

public class VideoModel {

    public String url;
    /**
     * When true, selecting this page sets the GSY show type to SCREEN_TYPE_DEFAULT instead of
     * SCREEN_TYPE_FULL.
     */
    public boolean isHeng;
    public String head_icon;
    public String cover;
    public String zan_count;
    public String fenxiang_count;
    public String pinglun_count;
    public String shoucang_count;
    public String user_name;
    public String title;
    public boolean is_dianzan;
    public boolean is_shoucang;

    public VideoModel(String url, String coverImg, String title) {
        this.url=url;
        this.cover=coverImg;
        this.title=title;
    }

    public VideoModel() {

    }
}
