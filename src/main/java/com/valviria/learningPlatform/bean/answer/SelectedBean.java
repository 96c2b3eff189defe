/*
 * Holds one answer option of a question: its letter id, title text and answer_id from the sample
 * payload, plus a local choose flag that starts false and changes only through setChoose.
 */
package com.valviria.learningPlatform.bean.answer;

public class SelectedBean {

    /**
     * answer_id : 1
     * create_time : 0
     * id : A
     * title : 软件领域和硬件领域
     */

    private int answer_id;
    /**
     * Not part of the sample payload above, so every new option starts unselected.
     */
    private boolean choose;//是否选中
    private String create_time;
    private String id;
    private String title;

    public int getAnswer_id() {
        return answer_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
