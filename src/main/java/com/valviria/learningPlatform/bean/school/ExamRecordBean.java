/*
 * Read-only record of one answer; the score is kept as text, so callers parse it if they need a
 * number.
 */
package com.valviria.learningPlatform.bean.school;

/**
 * 答题记录/考试记录: the user's answer and the score, both as text.
 */
public class ExamRecordBean {
    private String answer;
    private String score;

    public String getAnswer() {
        return answer;
    }

    public String getScore() {
        return score;
    }
}
