/*
 * Request to sp5/me/getManageClassList keyed only by a teacher id, which is a string rather than
 * an integer.
 */
package com.valviria.learningPlatform.http.api.school;

import com.hjq.http.config.IRequestApi;

public final class GetManageClassListApi implements IRequestApi {
    private String teacher_id;

    @Override
    public String getApi() {
        return "sp5/me/getManageClassList";
    }

    public GetManageClassListApi setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
    }
}
