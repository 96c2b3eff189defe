/*
 * The upload reply. id is text here, which VideoData.setId accepts unchanged.
 */
package com.valviria.learningPlatform.bean;

/**
 * 上传结果: the stored file's id and address.
 */
public class UploadData {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
