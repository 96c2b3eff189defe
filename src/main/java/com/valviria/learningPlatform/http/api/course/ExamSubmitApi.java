/*
 * Each instance submits one problem's answer: the course id, the problem id and the chosen option
 * ids, each set through a chaining setter.
 */
package com.valviria.learningPlatform.http.api.course;

import com.hjq.http.config.IRequestApi;

public class ExamSubmitApi implements IRequestApi {
    /**
     * course_id : 1
     * problem_id : 2
     * problem_item_id : 1,2
     */

    private Integer course_id;
    private Integer problem_id;
    /**
     * Kept as a String so several option ids can go in one value, as the example above shows. The
     * setter stores it unchanged.
     */
    private String problem_item_id;

    @Override
    public String getApi() {
        return "course/exam/submit";
    }

    public ExamSubmitApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }

    public ExamSubmitApi setProblem_id(int problem_id) {
        this.problem_id = problem_id;
        return this;
    }

    public ExamSubmitApi setProblem_item_id(String problem_item_id) {
        this.problem_item_id = problem_item_id;
        return this;
    }
}
