/*
 * Holds one class record: its id and name, the major and school it belongs to by name and id, its
 * semester values and a user count. Every field is returned exactly as set, with no parsing or
 * derived values; the numeric fields are plain ints, unlike the string-backed numbers in
 * CourseCountBean.
 */
package com.valviria.learningPlatform.bean.school;

/**
 * 班级
 */
public class SclassBean {

    /**
     * curr_semester : 2
     * id : 1
     * major : 行政管理
     * major_id : 1
     * name : 大数据(面向计算机类)
     * school_id : 1
     * semester : 1
     * userCount : 135
     */

    private int curr_semester;
    private int id;
    private String major;
    private int major_id;
    private String name;
    /**
     * school is not in the sample above, so it stays null unless setSchool is called.
     */
    private String school;
    private int school_id;
    private int semester;
    /**
     * An int field, so it reads 0 until setUserCount is called.
     */
    private int userCount;

    public int getCurr_semester() {
        return curr_semester;
    }

    public int getId() {
        return id;
    }

    public String getMajor() {
        return major;
    }

    public int getMajor_id() {
        return major_id;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getSemester() {
        return semester;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setCurr_semester(int curr_semester) {
        this.curr_semester = curr_semester;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
