/*
 * List request that overrides the inherited setLimit, so the value is stored in this class's own
 * limit field.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 才能库/技能类型列表
 **/
public class SkillCategoryApi extends ListApi {

    /**
     * limit : 3
     */

    private Integer limit;


    @Override
    public String getApi() {
        return "course/skill_category";
    }

    /**
     * Narrows the return type to SkillCategoryApi, so chained calls keep this class's type.
     */
    @Override
    public SkillCategoryApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }
}
