/*
 * Request for the sign-in status tied to one id.
 */
package com.valviria.learningPlatform.http.api.answer;

import com.hjq.http.config.IRequestApi;

public class GetSigninStatusApi implements IRequestApi {
    /**
     * Boxed, so it stays null until setId runs.
     */
    private Integer id;

    @Override
    public String getApi() {
        return "sp5/me/get_signin_status";
    }

    public GetSigninStatusApi setId(int id) {
        this.id = id;
        return this;
    }
}
