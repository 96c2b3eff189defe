/*
 * Request for one resource's details, built from an id, a resource type and a list of category
 * ids.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;

import java.util.Arrays;

public class ResourceDetailApi implements IRequestApi {
    /**
     * Unboxes id, so setId must be called first or this throws NullPointerException.
     */
    public int getId() {
        return id;
    }

    public ResourceDetailApi setId(int id) {
        this.id = id;
        return this;
    }

    private Integer id,resource_type;

    @Override
    public String getApi() {
        return "resource/detail";
    }

    public ResourceDetailApi setCategory_id(int[] category_id) {
        // Arrays.toString turns {3, 7} into the single string "[3, 7]" and a null array into
        // "null".
        this.category_id = Arrays.toString(category_id);
        return this;
    }

    private String category_id;

    public String getCategory_id() {
        return category_id;
    }

    /**
     * Same rule as getId: setResource_type must run first.
     */
    public int getResource_type() {
        return resource_type;
    }

    public ResourceDetailApi setResource_type(int resource_type) {
        this.resource_type = resource_type;
        return this;
    }
}
