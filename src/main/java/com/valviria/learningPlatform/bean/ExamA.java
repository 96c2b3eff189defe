/*
 * One exam option: an id and the name shown for it.
 */
package com.valviria.learningPlatform.bean;

/**
 * 考试选项
 */
public class ExamA {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
