/*
 * Serializable data holder with public String fields, where counts are kept as text, and a List of
 * String named imgs; it has no logic.
 */
package com.valviria.learningPlatform.bean.sp8;

import java.io.Serializable;
import java.util.List;

public class TiwenBean implements Serializable {

    public String content;
    public String create_time;
    public String head_icon;
    public String pinglun_count;
    public String shoucang_count;
    public String user_name;
    public String zan_count;
    public List<String> imgs;

}
