/*
 * Gives the HTTP library its own relative path; all parameters come from the inherited ListApi.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

public class SkillNewApi extends ListApi {

    @Override
    public String getApi() {
        return "sp2/skill/new";
    }
}
