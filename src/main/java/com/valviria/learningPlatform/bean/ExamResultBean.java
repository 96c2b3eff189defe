/*
 * Exam certificate data: the score as text and a pass flag. The taker appears both as a UserBean
 * and as flat name, school, faculty and grades fields, followed by the entry time, the time and
 * the serial.
 */
package com.valviria.learningPlatform.bean;

/**
 * 考试成绩: is_pass 0 未合格, 1 合格.
 */
public class ExamResultBean {
    private String title;
    /**
     * Kept as text and returned as sent, with no numeric conversion.
     */
    private String score;
    private int is_pass;
    private UserBean user;
    private String name;
    private String school;
    private String faculty;
    private String grades;
    private String entry_time;
    private String time;
    private String serial;

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public UserBean getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getGrades() {
        return grades;
    }

    public String getEntry_time() {
        return entry_time;
    }

    public String getTime() {
        return time;
    }

    public String getSerial() {
        return serial;
    }
}
