/*
 * Holds one exam question with its correct answer, the user's answer record and a per-answer list.
 * setKaoshi_answer normalises the correct answer by sorting its characters for types up to 3 and
 * keeps other types as given, and getTypeText maps the type to a label. The sort reads the current
 * type, so setType has to run before setKaoshi_answer for a type 4 or 5 answer to stay unsorted.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.CommonUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 考试题目的一项
 */
public class ExerciseBean {

    /**
     * answer : 不写
     * answer_list : [{"answer_id":7,"exercise_id":21,"id":1,"is_true":1,"kaoshi_answer":"不写","score":20,"user_answer":"不写","user_id":7001}]
     * id : 22
     * kaoshi_answer : 不写
     * name : a0.全国联网的内耗饮料是啥？
     * score : 20
     * type : 4
     * user_answer : {"answer_list":[],"question_id":21,"score":"100","score_time":0,"type":4,"user_id":7001}
     */

    private String answer;
    private List<AnswerBean> answer_list;
    private int id;
    private String kaoshi_answer;
    private String name;
    private float score;
    private int type;
    private ExamRecordBean user_answer;

    public String getAnswer() {
        return answer;
    }

    public List<AnswerBean> getAnswer_list() {
        return answer_list;
    }

    public int getId() {
        return id;
    }

    public String getKaoshi_answer() {
        return kaoshi_answer;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    /**
     * Any type outside 1 to 5, including the default 0, gives an empty string.
     */
    public String getTypeText() {
        switch (getType()) {

//        答题类型 1：单选，2：多选，3：判断，4：简答，5：综合
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            case 4:
                return "简答题";
            case 5:
                return "综合题";
            default:
                return "";
        }
    }

    public ExamRecordBean getUser_answer() {
        return user_answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_list(List<AnswerBean> answer_list) {
        this.answer_list = answer_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKaoshi_answer(String kaoshi_answer) {
        try {
            // Answers that CommonUtil.isNull flags, and types above 3, are stored as given; a type
            // of 0 or below falls into the sorting branch.
            if (CommonUtil.isNull(kaoshi_answer) || getType() > 3) {
                this.kaoshi_answer = kaoshi_answer;
            } else {
                // Sorting the bytes puts option letters in order, so "CA" and "AC" are both stored
                // as "AC".
                byte[] bytes = kaoshi_answer.getBytes();
                Arrays.sort(bytes);//选项字母排序
                this.kaoshi_answer = new String(bytes);
            }
        } catch (Exception e) {
            // On any exception the unsorted input is stored, so the field still gets set.
            e.printStackTrace();
            this.kaoshi_answer = kaoshi_answer;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_answer(ExamRecordBean user_answer) {
        this.user_answer = user_answer;
    }
}
