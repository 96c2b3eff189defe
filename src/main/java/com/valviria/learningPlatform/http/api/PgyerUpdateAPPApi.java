/*
 * Update-check request sent to its own host: IRequestServer overrides the global base URL for this
 * call only. The two key fields are fixed, and the caller supplies just buildVersion through a
 * chaining setter.
 */
package com.valviria.learningPlatform.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

public class PgyerUpdateAPPApi implements IRequestApi, IRequestServer {
    private String _api_key="YOUR_PGYER_API_KEY";
    private String appKey="YOUR_PGYER_APP_KEY";
    private String buildVersion;



    @Override
    public String getApi() {
        return "/apiv2/app/check";
    }

    @NonNull
    @Override
    public String getHost() {
        return "https://api.pgyer.com";
    }

    public PgyerUpdateAPPApi() {
    }

    public PgyerUpdateAPPApi setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
        return this;
    }


}
