/*
 * An answer-step result holding only a status code.
 */
package com.valviria.learningPlatform.bean;

/**
 * 答题结果: status 1 means every question is answered.
 */
public class ExamOver {
    private int status;

    public int getStatus() {
        return status;
    }
}
