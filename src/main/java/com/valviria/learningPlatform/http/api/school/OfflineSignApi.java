/*
 * Sign-in request to course/offline/sign that names a course and an offline session by integer id
 * and carries an image string. Each setter returns this.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class OfflineSignApi implements IRequestApi {
    private Integer course_id;
    /**
     * Stored exactly as given, with no format check in this class.
     */
    private String image;
    private Integer offline_id;

    @Override
    public String getApi() {
        return "course/offline/sign";
    }

    public OfflineSignApi setCourse_id(int course_id) {
        this.course_id = course_id;
        return this;
    }

    public OfflineSignApi setImage(String image) {
        this.image = image;
        return this;
    }

    public OfflineSignApi setOffline_id(int offline_id) {
        this.offline_id = offline_id;
        return this;
    }
}
