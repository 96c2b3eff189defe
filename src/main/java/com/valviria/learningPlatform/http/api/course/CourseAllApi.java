/*
 * List request that adds type, category and live-status filters to the inherited ListApi
 * parameters. The JSON body type lets the int array travel as a single array value.
 */
package com.valviria.learningPlatform.http.api.course;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;
import com.valviria.learningPlatform.http.api.ListApi;

public class CourseAllApi extends ListApi implements IRequestType {

    /**
     * type : 3
     */

    private Integer type;
    private Integer category_id;
    private int[] live_status;

    @Override
    public String getApi() {
        return "course/all";
    }

    /**
     * Returning JSON makes the library write this object's fields as a JSON body instead of form
     * parameters.
     */
    @Override
    public @NonNull
    IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }

    public CourseAllApi setLive_status(int[] live_status) {
        this.live_status = live_status;
        return this;
    }

    /**
     * Takes an Integer, so a caller can pass null to leave the type filter unset.
     */
    public CourseAllApi setType(Integer type) {
        this.type = type;
        return this;
    }

    /**
     * Overrides the ListApi setter and narrows its return type, so a chain keeps access to
     * CourseAllApi's own setters.
     */
    @Override
    public CourseAllApi setCategory_id(Integer category_id) {
        this.category_id = category_id;
        return this;
    }
}
