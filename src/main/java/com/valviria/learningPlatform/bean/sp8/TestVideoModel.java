/*
 * Holds one video item, its author and its counters as public fields. The three-argument
 * constructor sets only url, cover and title; every other field keeps its default of null, 0 or
 * false, as with the empty constructor.
 */
package com.valviria.learningPlatform.bean.sp8;

public class TestVideoModel {
    public String cover;
    public String url;
    //标题
    public String title;

    public boolean isHeng;


    //id
    public int id;

    //头像
    public String head_icon;
    //名字
    public String user_name;

    //描述
    public String des;

    //赞数量
    public int zan_count;
    //评论数量
    public int pinglun_count;
    //收藏数量
    public int shoucang_count;
    //分享数量
    public int fenxiang_count;

    //是否点赞
    public boolean is_dianzan;
    //是否收藏
    public boolean is_shoucang;


    public TestVideoModel(String url, String cover, String title) {
        this.url = url;
        this.cover = cover;
        this.title = title;
    }

    public TestVideoModel() {}
}
