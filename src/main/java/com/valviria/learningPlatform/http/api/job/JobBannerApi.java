/*
 * Request with no parameters whose getApi names the relative path sp3/job/banner.
 */
package com.valviria.learningPlatform.http.api.job;

import com.hjq.http.config.IRequestApi;

public final class JobBannerApi implements IRequestApi {
    @Override
    public String getApi() {
        return "sp3/job/banner";
    }
}
