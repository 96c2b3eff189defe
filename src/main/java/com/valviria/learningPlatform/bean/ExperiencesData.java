/*
 * One work-history entry: period, role, employer and duties. All are kept as text with no parsing,
 * so the dates are neither checked nor ordered here.
 */
package com.valviria.learningPlatform.bean;

import java.io.Serializable;

/**
 * 工作经历
 */
public class ExperiencesData implements Serializable {
    private String start_time;
    private String end_time;
    private String position;
    private String company;
    private String duties;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPosition() {
        return position;
    }

    public String getCompany() {
        return company;
    }

    public String getDuties() {
        return duties;
    }
}
