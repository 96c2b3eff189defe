/*
 * ListApi subclass that adds no fields of its own and only supplies the path sp4/rural/list.
 */
package com.valviria.learningPlatform.http.api.rural;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 说明:   乡村调研列表
 */
public class Sp4RuralListApi extends ListApi {


    @Override
    public String getApi() {
        return "sp4/rural/list";
    }

}
