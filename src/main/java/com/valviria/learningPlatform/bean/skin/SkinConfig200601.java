/*
 * Mirrors SkinConfig field for field but gives each field a built-in value, so a plain new
 * instance is already a full theme: CDN image URLs, hex color strings, a search hint and the
 * indicator offset. Eight-digit colors such as #66FFE0AB and #55ffffff follow #AARRGGBB, with the
 * first pair as alpha, while six-digit ones like #f9e29c are fully opaque. The offset "3" is kept
 * as a string, like every field, so it must be parsed before use.
 */
package com.valviria.learningPlatform.bean.skin;

public class SkinConfig200601 {

    /*----------------首页顶部-----------------*/
    //首页logo
    public String img_home_logo="https://cdn.example/Fv-YPm5W97jPe_8ZB1-5Jm_3YLcZ";
    //背景图
    public String img_home_bg="https://cdn.example/FivEwkNZyvxninX3qZTfXEZKWXlE";
    //我的页背景图
    public String img_mine_bg="https://cdn.example/Fj6AFd4gjFvbphAGXC2_-mFhCFaK";
    //首页底部
    public String img_home_bottom="https://cdn.example/Fv5gkFSTs0rP6YB8R75o2TM1fMib";

    //首页 5个tab

    //#首页
    public String img_shouye_icon0="https://cdn.example/FjiYFJTEIHEEISR-LaPF4PEWLimE";
    public String img_shouye_icon1="https://cdn.example/FilMp_Pt72TnFm_GbReSbOCUnHqD";
    public String img_shouye_icon2="https://cdn.example/FkneEXbM5euEQj1gtwSCERvVYz5b";
    //#课堂
    public String img_ketang_icon0="https://cdn.example/FrBIIo2Ofrbd5BX9sXAPhP_4bEx-";
    public String img_ketang_icon1="https://cdn.example/FroVptPYov7EgdEgAkVCsnmsAw-6";
    public String img_ketang_icon2="https://cdn.example/Fs0GubY92AjAIxaHlrP7A-BDQGLd";
    //#圈子
    public String img_quan_icon0="https://cdn.example/FuVupN38Vs3uZJqCBP7Zj1fdML7J";
    public String img_quan_icon1="https://cdn.example/Fi2O72oM4TyiqGkBW1bSpG9xyNzD";
    /**
     * Holds the same URL as img_quan_icon0, so those two states show one image.
     */
    public String img_quan_icon2="https://cdn.example/FuVupN38Vs3uZJqCBP7Zj1fdML7J";
    //#直播
    public String img_live_icon0="https://cdn.example/FnYxKYAHMXvWJS5GitswUfuxpq2o";
    public String img_live_icon1="https://cdn.example/Fnfe4iTSXFclrEOdlc1GlXR5SZV6";
    public String img_live_icon2="https://cdn.example/Fl8ICz4cXjQtmecIfcrEzwYVJkob";
    //#我的
    public String img_wode_icon0="https://cdn.example/Fvr7gOBQ17IERr1sKoAAcG3X1KGt";
    public String img_wode_icon1="https://cdn.example/Fo4unMoB8EWp9qG1c5DvR3ux-OQI";
    public String img_wode_icon2="https://cdn.example/FvBvH5peVNJWi3Dn3aVNuCarMvun";


    //#搜索背景
    public String color_search_bg="#66FFE0AB";
    //#搜索hint
    public String text_search_hint="马上有钱，福运连连";

    //网络资源的颜色
    public String color_accent_net="#f9e29c";
    //左侧颜色

    public String color_tab_indicator_left="#f9e29c";
    //右侧颜色
    public String color_tab_indicator_right="#55ffffff";
    //tabIndicator的Y偏移
    public String dp_tab_indicator_yoffset="3";
    //文字  选中
    public String color_tab_text_selected="#f9e29c";
    //文字  未选中
    public String color_tab_text_normal="#FDD2A7";

    /**
     * Shares its URL with img_shouye_icon0 rather than having an image of its own.
     */
    public String img_home_tag="https://cdn.example/FjiYFJTEIHEEISR-LaPF4PEWLimE";




}
