/*
 * A generic status reply: a numeric code, its display text and an optional refusal reason.
 * setStatus lets code change the code in place.
 */
package com.valviria.learningPlatform.bean;

/**
 * 状态: status and its text; reasons is set when a request was refused.
 */
public class StatusData {
    private int status;
    private String status_text;
    private String reasons;

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getReasons() {
        return reasons;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
