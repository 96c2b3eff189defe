/*
 * Sends a message with contact, content, name, id and resource_type to sp3/job/leave. Each setter
 * returns this, so all the fields can be filled in one chained expression.
 */
package com.valviria.learningPlatform.http.api.job;

import com.hjq.http.config.IRequestApi;

public final class JobLeaveApi implements IRequestApi {
    private String contact;
    private String content;
    /**
     * Boxed, so id and resource_type stay null until their setters run instead of defaulting to
     * zero.
     */
    private Integer id;
    private String name;
    private Integer resource_type;

    @Override
    public String getApi() {
        return "sp3/job/leave";
    }

    public JobLeaveApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public JobLeaveApi setContent(String content) {
        this.content = content;
        return this;
    }

    public JobLeaveApi setId(int id) {
        this.id = id;
        return this;
    }

    public JobLeaveApi setName(String name) {
        this.name = name;
        return this;
    }

    public JobLeaveApi setResource_type(int resource_type) {
        this.resource_type = resource_type;
        return this;
    }
}
