/*
 * Gives the skill-list request its path; any request fields come from the ListApi superclass.
 */
package com.valviria.learningPlatform.http.api.skill;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 技能列表
 */
public class Sp4SkillListApi extends ListApi {
    @Override
    public String getApi() {
        return "sp4/skill/list";
    }
}
