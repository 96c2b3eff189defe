/*
 * Progress request to sp5/me/addSchedule carrying a video id, a learned amount and a user id
 * through chainable setters.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public class AddScheduleApi implements IRequestApi {
    /**
     * Unlike the other fields, this flag has a getter and a void setter, so setOpen cannot be part
     * of a setter chain.
     */
    private boolean isOpen;

    private Integer course_video_id;
    /**
     * Primitive long, so it holds 0 until setLearned runs.
     */
    private long learned;

    private String user_id;

    @Override
    public String getApi() {
        return "sp5/me/addSchedule";
    }

    public boolean isOpen() {
        return isOpen;
    }

    public AddScheduleApi setCourse_video_id(int course_video_id) {
        this.course_video_id = course_video_id;
        return this;
    }

    public AddScheduleApi setLearned(long learned) {
        this.learned = learned;
        return this;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public AddScheduleApi setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }
}
