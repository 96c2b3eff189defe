/*
 * Holds the detail of one course, including its lists of CourseVideoItemBean videos and
 * CourseOffLineBean offline entries. Most numeric values are kept as strings and parsed through
 * BeanUtils on each read, so getters such as getId, getSemester and getClass_hours return numbers
 * while their setters take String. The class-hour and learned values feed two derived views: text
 * forms through BeanUtils.miaoToHStirng, and a whole-number percentage in getJindu100 that
 * getJindu99 caps for display. It implements Serializable, so the elements of both lists must be
 * serializable too for their contents to be written.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.BeanUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 我的课程详情
 */
public class CourseDetailBean implements Serializable {

    /**
     * category : 人大专业,人大行政管理课程,人物传记,国际法律,党建学习
     * category_id : 13,15,16,17,18
     * class_hours : 38
     * class_learned : 0
     * cover :
     * create_time : 1510217851
     * credit : 8
     * describe : <p>教学大纲</p>
     * id : 1
     * major_ids : 21,22,23,24,25,26,27,28,29,30,31,32
     * method_type : 1
     * minute : 小时
     * name : 13舍五入
     * open_type : 2
     * rank : 2
     * reis_quired_course : 1323
     * school_id : 1
     * semester : 8
     * teacher : 未指定
     * teacher_id : 1
     * total_user_learned : 1860
     * total_user_num : 148
     * user_learned : 0
     * user_num : 245
     */

    private String category;
    private String category_id;
    private String class_hours;
    private String class_learned;
    private String cover;
    private String create_time;
    private String credit;
    private String describe;
    private String id;
    private String major_ids;
    private String method_type;
    private String minute;
    private String name;
    /**
     * Null until setOfflines is called; the getter hands out this same list.
     */
    private List<CourseOffLineBean> offlines;
    /**
     * Unlike the neighbouring fields this is an int, so its setter takes int, not String.
     */
    private int open_type;
    private String rank;
    private String reis_quired_course;
    private String school;
    private String school_id;
    private String semester;
    private String teacher;
    private String teacher_avatar;
    private String teacher_id;
    private String total_user_learned;
    private String total_user_num;
    private String user_learned;
    private String user_num;
    private List<CourseVideoItemBean> videos;

    public String getCategory() {
        return category;
    }

    public String getCategory_id() {
        return category_id;
    }

    /**
     * Parses class_hours anew on each call; the sample value "38" gives 38.
     */
    public long getClass_hours() {
        return BeanUtils.stringToLong(class_hours);
    }

    /**
     * Passes the parsed class_hours number to BeanUtils.miaoToHStirng and returns its text.
     */
    public String getClass_hoursText() {
        return BeanUtils.miaoToHStirng(getClass_hours());
    }

    public long getClass_learned() {
        return BeanUtils.stringToLong(class_learned);
    }

    /**
     * Same conversion as getClass_hoursText, applied to class_learned.
     */
    public String getClass_learnedText() {
        return BeanUtils.miaoToHStirng(getClass_learned());
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCredit() {
        return credit;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Stored as String and returned as int through BeanUtils.stringToInt; the sample "1" gives 1.
     */
    public int getId() {
        return BeanUtils.stringToInt(id);
    }

    /**
     * Divides class_learned by class_hours in float arithmetic and truncates toward zero: 1900
     * learned of 3800 gives 0.5 * 100 = 50, and 1 of 3 gives 33.33, cast to 33. A zero class_hours
     * raises no exception here, because float division does not throw: 0 learned gives NaN, cast
     * to 0, while a positive amount gives infinity, cast to Integer.MAX_VALUE. The catch returns 0
     * only when the conversions themselves throw.
     */
    public int getJindu100() {
        try {
            // The float keeps the fraction; with two longs, 1900 / 3800 would be 0.
            float a = getClass_learned();
            long b = getClass_hours();
            return (int) (a / b * 100.0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Any value of 100 or more, including the Integer.MAX_VALUE that zero class hours produce,
     * becomes -1, and lower values pass through. getJindu100 runs twice per call, so the fields
     * are parsed twice.
     */
    public int getJindu99() {
        if (getJindu100() >= 100) {
            //100及以上 显示 -1
            return -1;
        } else {
            //正常 显示
            return getJindu100();
        }
    }

    public String getMajor_ids() {
        return major_ids;
    }

    public int getMethod_type() {
        return BeanUtils.stringToInt(method_type);
    }

    public String getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }

    public List<CourseOffLineBean> getOfflines() {
        return offlines;
    }

    public int getOpen_type() {
        return open_type;
    }

    public String getRank() {
        return rank;
    }

    /**
     * Parsed to int on read; the sample "1323" gives 1323.
     */
    public int getReis_quired_course() {
        return BeanUtils.stringToInt(reis_quired_course);
    }

    public String getSchool() {
        return school;
    }

    public int getSchool_id() {
        return BeanUtils.stringToInt(school_id);
    }

    public int getSemester() {
        return BeanUtils.stringToInt(semester);
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTotal_user_learned() {
        return total_user_learned;
    }

    public String getTotal_user_num() {
        return total_user_num;
    }

    /**
     * user_learned and user_num are parsed to int, whereas total_user_learned and total_user_num
     * above are returned as raw strings.
     */
    public int getUser_learned() {
        return BeanUtils.stringToInt(user_learned);
    }

    public int getUser_num() {
        return BeanUtils.stringToInt(user_num);
    }

    /**
     * Null until setVideos is called; the returned list is the stored one.
     */
    public List<CourseVideoItemBean> getVideos() {
        return videos;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setClass_hours(String class_hours) {
        this.class_hours = class_hours;
    }

    public void setClass_learned(String class_learned) {
        this.class_learned = class_learned;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajor_ids(String major_ids) {
        this.major_ids = major_ids;
    }

    public void setMethod_type(String method_type) {
        this.method_type = method_type;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflines(List<CourseOffLineBean> offlines) {
        this.offlines = offlines;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setReis_quired_course(String reis_quired_course) {
        this.reis_quired_course = reis_quired_course;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacher_avatar(String teacher_avatar) {
        this.teacher_avatar = teacher_avatar;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTotal_user_learned(String total_user_learned) {
        this.total_user_learned = total_user_learned;
    }

    public void setTotal_user_num(String total_user_num) {
        this.total_user_num = total_user_num;
    }

    public void setUser_learned(String user_learned) {
        this.user_learned = user_learned;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public void setVideos(List<CourseVideoItemBean> videos) {
        this.videos = videos;
    }
}
