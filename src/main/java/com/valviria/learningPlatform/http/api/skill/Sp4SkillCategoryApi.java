/*
 * Supplies only the relative path of the skill-category request and declares no request fields of
 * its own.
 */
package com.valviria.learningPlatform.http.api.skill;

import com.hjq.http.config.IRequestApi;

/**
 * 技能分类
 */
public class Sp4SkillCategoryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "sp4/skill/category";
    }
}
