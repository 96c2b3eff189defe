/*
 * Holds one semester number with two flags, is_curr and is_ok, and renders the number as a label
 * through toString.
 */
package com.valviria.learningPlatform.bean.school;

/**
 * 学期
 */
public class SemesterBean {
    private int semester;
    private boolean is_curr;
    private boolean is_ok;

    /**
     * Arguments come in the order is_curr, semester, is_ok, which is not the field order, so
     * swapping the two booleans still compiles.
     */
    public SemesterBean(boolean is_curr, int semester, boolean is_ok) {
        this.is_curr = is_curr;
        this.semester = semester;
        this.is_ok = is_ok;
    }

    public int getSemester() {
        return semester;
    }

    public boolean isIs_curr() {
        return is_curr;
    }

    public boolean isIs_ok() {
        return is_ok;
    }

    public void setIs_curr(boolean is_curr) {
        this.is_curr = is_curr;
    }

    public void setIs_ok(boolean is_ok) {
        this.is_ok = is_ok;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    @Override
    public String toString() {
        // Semester 3 renders as 第3学期.
        return "第" + getSemester() + "学期";
    }
}
