/*
 * Read-only major: its id, its name, the id of the school it belongs to and an attached upload
 * described by VideoData.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.bean.VideoData;

/**
 * 专业
 */
public class MajorBean {
    private int id;
    private String name;
    private int school_id;
    private VideoData upload;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSchool_id() {
        return school_id;
    }

    public VideoData getUpload() {
        return upload;
    }
}
