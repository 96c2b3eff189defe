/*
 * Describes a parameterless request for the user's certification status at user/certify_status.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 实名认证状况
 */
public class CertifyStatusApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/certify_status";
    }

}
