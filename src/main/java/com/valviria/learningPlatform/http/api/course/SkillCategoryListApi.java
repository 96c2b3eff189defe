/*
 * List request filtered by a category id. It adds setCategory_id alongside the inherited ListApi
 * parameters, and the id stays null until that setter is called.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 才能库——技能列表
 **/
public class SkillCategoryListApi extends ListApi {

    /**
     * category_id : 2
     */

    private Integer category_id;

    @Override
    public String getApi() {
        return "course/skill_category_list";
    }

    public SkillCategoryListApi setCategory_id(int category_id) {
        this.category_id = category_id;
        return this;
    }
}
