/*
 * Read-only value for one option of a question; nothing in the class sets or checks its two
 * fields.
 */
package com.valviria.learningPlatform.bean.school;

/**
 * 题目选项: answer is the option letter, name its text.
 */
public class AnswerBean {
    private String answer;
    private String name;

    public String getAnswer() {
        return answer;
    }

    public String getName() {
        return name;
    }
}
