/*
 * Bundles a list of ExerciseNetBean answers with an id and a school_id in one object. The fields
 * are stored and returned as set, and the list stays null until setAnswer_list is called.
 */
package com.valviria.learningPlatform.bean.school;

import java.util.List;

public class ExerciseSubmitBean {
    private int id;
    private int school_id;
    private List<ExerciseNetBean> answer_list;

    public List<ExerciseNetBean> getAnswer_list() {
        return answer_list;
    }

    public int getId() {
        return id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setAnswer_list(List<ExerciseNetBean> answer_list) {
        this.answer_list = answer_list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }
}
