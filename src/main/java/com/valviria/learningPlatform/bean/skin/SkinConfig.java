/*
 * Describes one app skin as public String fields: image addresses for the home header, backgrounds
 * and the five home tabs, plus color, search-hint and tab-indicator values. Every value is text,
 * even the colors and the dp offset, so it has to be parsed where the skin is applied. A new
 * instance leaves all fields null.
 */
package com.valviria.learningPlatform.bean.skin;

public class SkinConfig {


    /*-----------------首页顶部-----------------*/
    //首页logo
    public String img_home_logo;
    //背景图
    public String img_home_bg;
    //我的页背景图
    public String img_mine_bg;
    //首页底部
    public String img_home_bottom;

    //首页 5个tab

    //#首页
    public String img_shouye_icon0;
    /**
     * Each tab has three icon fields numbered 0 to 2, and every tab group below follows this same
     * pattern.
     */
    public String img_shouye_icon1;
    public String img_shouye_icon2;
    //#课堂
    public String img_ketang_icon0;
    public String img_ketang_icon1;
    public String img_ketang_icon2;
    //#圈子
    public String img_quan_icon0;
    public String img_quan_icon1;
    public String img_quan_icon2;
    //#直播
    public String img_live_icon0;
    public String img_live_icon1;
    public String img_live_icon2;
    //#我的
    public String img_wode_icon0;
    public String img_wode_icon1;
    public String img_wode_icon2;


    //#搜索背景
    public String color_search_bg;
    //#搜索hint
    public String text_search_hint;

    //网络资源的颜色
    public String color_accent_net;

    /*-----------------底部tab风格-----------------*/

    //左侧颜色
    public String color_tab_indicator_left;

    //右侧颜色
    public String color_tab_indicator_right;

    //tabIndicator的Y偏移
    public String dp_tab_indicator_yoffset;

    //文字  选中
    public String color_tab_text_selected;
    //文字  未选中
    public String color_tab_text_normal;


    public String img_home_tag;
}
