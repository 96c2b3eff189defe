/*
 * A snapshot of an online exam in progress: the progress counters, the time left and the current
 * question with its options in ProblemDataBean.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

/**
 * 在线考试的当前题目
 * answer_count questions of problem_count are answered; time is the seconds left.
 */
public class ExamBean {
    private String title;
    /**
     * With 3 of 10 questions answered, answer_count is 3 and problem_count is 10.
     */
    private int answer_count;
    private int problem_count;
    /**
     * A long count of seconds; 90 means 1 min 30 s left.
     */
    private long time;
    private ProblemDataBean problem_data;

    public String getTitle() {
        return title;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getProblem_count() {
        return problem_count;
    }

    public long getTime() {
        return time;
    }

    public ProblemDataBean getProblem_data() {
        return problem_data;
    }

    /**
     * 题目: type 1 单选, 2 多选.
     */
    public static class ProblemDataBean {
        private int id;
        private String title;
        private int type;
        private List<ExamA> items;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<ExamA> getItems() {
            return items;
        }
    }
}
