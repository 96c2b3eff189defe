/*
 * Extends the inherited ListApi request with a sex value, which stays null until setSex is called
 * and then holds the given int.
 */
package com.valviria.learningPlatform.http.api.dating;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 婚恋课堂数据
 */
public final class DatingListApi extends ListApi{

    @Override
    public String getApi() {
        return "sp3/dating/list";
    }

    private Integer sex;

    public DatingListApi setSex(int sex) {
        this.sex = sex;
        return this;
    }
}
