/*
 * Gives the HTTP library a fixed relative request path and declares no fields, so no parameters go
 * with it.
 */
package com.valviria.learningPlatform.http.api.configure;

import com.hjq.http.config.IRequestApi;

public class IntegrationRuleApi implements IRequestApi {
    @Override
    public String getApi() {
        return "configure/integration_rule";
    }
}
