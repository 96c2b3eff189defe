/*
 * Pairs one exercise id with the user's answer text and the exercise type, forming one entry of
 * ExerciseSubmitBean's answer list. All three values are stored and returned as given, and the
 * class implements Serializable.
 */
package com.valviria.learningPlatform.bean.school;

import java.io.Serializable;

/**
 * 用户答案 之记录试题id 和 答案
 */
public class ExerciseNetBean implements Serializable {
    private String answer;
    private int exercise_id;//试题id
    private int exercise_type;

    public String getAnswer() {
        return answer;
    }

    public int getExercise_id() {
        return exercise_id;
    }

    public int getExercise_type() {
        return exercise_type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExercise_id(int exercise_id) {
        this.exercise_id = exercise_id;
    }

    public void setExercise_type(int exercise_type) {
        this.exercise_type = exercise_type;
    }
}
