/*
 * Inherits every field and setter of ListApi and only supplies the feedback path, so callers set
 * it up exactly like any other ListApi.
 */
package com.valviria.learningPlatform.http.api.dating;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 课堂详情——反馈我的
 */
public final class DatingFeedbackApi extends ListApi{

    @Override
    public String getApi() {
        return "sp3/dating/feedback";
    }
}
