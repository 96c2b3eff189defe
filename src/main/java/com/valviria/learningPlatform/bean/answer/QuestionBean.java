/*
 * Holds one question with its list of SelectedBean options, the option ids in selected_id and
 * user_selected, and course, status and timing fields. Each value is stored as received and
 * returned unchanged, except getType, which remaps an unset type. The options list is handed out
 * by reference, so changes made through it, such as toggling an option's choose flag, are seen by
 * every holder of this question.
 */
package com.valviria.learningPlatform.bean.answer;

import java.util.List;

public class QuestionBean {

    /**
     * course_id : 1
     * id : 6
     * is_answer : 1
     * question : 一项技术的两个应用领域是（ ）
     * selected : [{"answer_id":1,"create_time":"0","id":"A","title":"软件领域和硬件领域"},{"answer_id":1,"create_time":"0","id":"B","title":"软件领域和上网领域"},{"answer_id":1,"create_time":"0","id":"C","title":"软件领域和图文领域"},{"answer_id":1,"create_time":"0","id":"D","title":"图文领域和清文领域"}]
     * selected_id : A
     * show_time : 0
     * status : 1
     * type : 1
     * user_selected : A
     */

    private int course_id;
    private int id;
    private int is_answer;
    private String question;
    /**
     * Null until setSelected runs; no empty list is created here.
     */
    private List<SelectedBean> selected;
    private String selected_id;
    private int show_time;
    private int status;
    private int type;
    private String user_selected;

    public int getCourse_id() {
        return course_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public String getQuestion() {
        return question;
    }

    public List<SelectedBean> getSelected() {
        return selected;
    }

    public String getSelected_id() {
        return selected_id;
    }

    public int getShow_time() {
        return show_time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * A type of 0, the int default when nothing was set, is reported as 1, so callers never see 0;
     * any other value, negatives included, passes through.
     */
    public int getType() {
        if (type == 0) {
            return 1;
        }
        return type;
    }

    public String getUser_selected() {
        return user_selected;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelected(List<SelectedBean> selected) {
        this.selected = selected;
    }

    public void setSelected_id(String selected_id) {
        this.selected_id = selected_id;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_selected(String user_selected) {
        this.user_selected = user_selected;
    }

}
