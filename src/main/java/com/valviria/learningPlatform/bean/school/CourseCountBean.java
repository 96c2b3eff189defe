/*
 * Holds a user's semester, credit and class-hour totals. Each numeric value is kept as the string
 * it was set with and parsed on every read through BeanUtils.stringToInt, so the getters return
 * int while the setters take String; only user_name is returned as stored.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.BeanUtils;

//        "semester": "7",
//        "total_credits": "1",
//        "current_credits": "0",
//        "curr_semester": "6",
//        "total_class_hours": "1590",
//        "current_class_hours": "1590"
public class CourseCountBean {

    private String curr_semester;
    private String current_class_hours;
    private String current_credits;
    private String semester;
    private String total_class_hours;
    private String total_credits;
    private String user_name;

    /**
     * Parses on each call, with nothing cached; the sample "6" gives 6.
     */
    public int getCurr_semester() {
        return BeanUtils.stringToInt(curr_semester);
    }

    public int getCurrent_class_hours() {
        return BeanUtils.stringToInt(current_class_hours);
    }

    public int getCurrent_credits() {
        return BeanUtils.stringToInt(current_credits);
    }

    public int getSemester() {
        return BeanUtils.stringToInt(semester);
    }

    /**
     * The sample "1590" gives 1590; current and total hours are parsed separately and never
     * compared here.
     */
    public int getTotal_class_hours() {
        return BeanUtils.stringToInt(total_class_hours);
    }

    public int getTotal_credits() {
        return BeanUtils.stringToInt(total_credits);
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Setters store the raw string unchecked; any parsing happens later, in the matching getter.
     */
    public void setCurr_semester(String curr_semester) {
        this.curr_semester = curr_semester;
    }

    public void setCurrent_class_hours(String current_class_hours) {
        this.current_class_hours = current_class_hours;
    }

    public void setCurrent_credits(String current_credits) {
        this.current_credits = current_credits;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setTotal_class_hours(String total_class_hours) {
        this.total_class_hours = total_class_hours;
    }

    public void setTotal_credits(String total_credits) {
        this.total_credits = total_credits;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
