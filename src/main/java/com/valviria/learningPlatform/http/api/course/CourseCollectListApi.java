/*
 * Supplies only its own relative path; all parameters come from the inherited ListApi.
 */
package com.valviria.learningPlatform.http.api.course;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 移风易俗收藏列表
 **/
public class CourseCollectListApi extends ListApi {
    @Override
    public String getApi() {
        return "course/collect_list";
    }
}
