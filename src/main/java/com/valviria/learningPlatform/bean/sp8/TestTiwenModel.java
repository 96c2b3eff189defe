/*
 * Holds one question post for display as public fields; its like, comment and collect counts are
 * Strings, and imgs stays null until assigned.
 */
package com.valviria.learningPlatform.bean.sp8;

import java.io.Serializable;
import java.util.List;

public class TestTiwenModel implements Serializable {

    //头像
    public String head_icon;
    //名字
    public String user_name;
    //问题内容
    public String content;
    //发布时间
    public String create_time;

    //赞数量
    public String zan_count;
    //评论数量
    public String pinglun_count;
    //收藏数量
    public String shoucang_count;

    //图片
    public List<String> imgs;

}
