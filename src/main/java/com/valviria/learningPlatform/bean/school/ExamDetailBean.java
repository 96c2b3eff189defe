/*
 * Groups everything for one exam's detail: the ExamActBean session, the user's ExamRecordBean and
 * the list of ExerciseBean questions. The record sits beside the session rather than inside it,
 * and ExamActBean.getMineStatus takes a record as an argument, so combining them means passing
 * getExam_record's result into that call.
 */
package com.valviria.learningPlatform.bean.school;

import java.util.List;

/**
 * 考试详情
 */
public class ExamDetailBean {

    /**
     * exam_act : {"create_time":1541064756,"end_time":1546271999,"exam_id":6,"exam_time":"618","id":7,"name":"111","num":"2","pass_num":"1","pass_score":"60","start_time":0,"status":"1","update_time":1541064756}
     * exam_record : {"create_time":1541847034,"exam_act_id":7,"id":2,"record":"[{\"answer_list\":[{\"answer_id\":5,\"exercise_id\":1,\"id\":3,\"is_true\":0,\"kaoshi_answer\":\"A\",\"user_answer\":\"B\",\"user_id\":7001}],\"question_id\":1,\"score\":\"0\",\"score_time\":0,\"type\":1,\"user_id\":7001}]","score":"0","update_time":1541847034,"user_id":7001}
     * exercise_list : [{"answer_list":[],"id":1,"kaoshi_answer":"A","name":"111","score":"30.0","type":1,"user_answer":{"answer_list":[{"answer_id":5,"exercise_id":1,"id":3,"is_true":0,"kaoshi_answer":"A","user_answer":"B","user_id":7001}],"question_id":1,"score":"0","score_time":0,"type":1,"user_id":7001}}]
     */

    private ExamActBean exam_act;
    /**
     * Null when no record was set; passing that null to getMineStatus gives a time-based code.
     */
    private ExamRecordBean exam_record;
    /**
     * Each ExerciseBean carries its own user_answer record; the list is returned as stored, and is
     * null if never set.
     */
    private List<ExerciseBean> exercise_list;

    public ExamActBean getExam_act() {
        return exam_act;
    }

    public ExamRecordBean getExam_record() {
        return exam_record;
    }

    public List<ExerciseBean> getExercise_list() {
        return exercise_list;
    }

    public void setExam_act(ExamActBean exam_act) {
        this.exam_act = exam_act;
    }

    public void setExam_record(ExamRecordBean exam_record) {
        this.exam_record = exam_record;
    }

    public void setExercise_list(List<ExerciseBean> exercise_list) {
        this.exercise_list = exercise_list;
    }
}
