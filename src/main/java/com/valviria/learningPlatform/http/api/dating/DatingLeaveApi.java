/*
 * Builds a message submission from six values, each stored by its own setter that returns this, so
 * a caller can chain calls such as new DatingLeaveApi().setName(n).setContent(c).setId(5) before
 * sending.
 */
package com.valviria.learningPlatform.http.api.dating;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 婚恋课堂——你我留言
 */
public final class DatingLeaveApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/dating/leave";
    }

    private String album;

    public DatingLeaveApi setAlbum(String album) {
        this.album = album;
        return this;
    }

    private String contact;

    public DatingLeaveApi setContact(String contact) {
        this.contact = contact;
        return this;
    }

    private String content;

    public DatingLeaveApi setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Boxed so it stays null until setId is called, even though the setter accepts only a
     * primitive int.
     */
    private Integer id;

    public DatingLeaveApi setId(int id) {
        this.id = id;
        return this;
    }

    private String name;

    public DatingLeaveApi setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Null until setResource_type runs; since the setter takes a primitive, a set value cannot be
     * cleared back to null.
     */
    private Integer resource_type;

    public DatingLeaveApi setResource_type(int resource_type) {
        this.resource_type = resource_type;
        return this;
    }
}
