/*
 * Request to sp5/school/sclassList that lists classes for one major id, boxed so it stays null
 * until setMajor_id is called.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class SclassListApi implements IRequestApi {

    private Integer major_id;

    @Override
    public String getApi() {
        return "sp5/school/sclassList";
    }

    public SclassListApi setMajor_id(int major_id) {
        this.major_id = major_id;
        return this;
    }


}
