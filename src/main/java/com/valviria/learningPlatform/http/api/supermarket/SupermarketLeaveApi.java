/*
 * Builds a request to leave a message on the supermarket path. Callers chain the setters to fill
 * in contact, content, id, name and resource_type before sending.
 */
package com.valviria.learningPlatform.http.api.supermarket;

import com.hjq.http.config.IRequestApi;

/**
 * 课程留言
 */
public final class SupermarketLeaveApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/supermarket/leave";
    }

    private String contact;

    public SupermarketLeaveApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    private String content;

    public SupermarketLeaveApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Boxed Integer, so the id stays null until setId runs, which keeps an unset id distinct from
     * 0.
     */
    private Integer id;

    public SupermarketLeaveApi setId(int id) {
        this.id = id;
        return this;
    }

    private String name;

    public SupermarketLeaveApi setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Also boxed, so an unset resource_type is null rather than 0.
     */
    private Integer resource_type;

    public SupermarketLeaveApi setResource_type(int resource_type) {
        this.resource_type = resource_type;
        return this;
    }
}
