/*
 * Request with no parameters that only names the path sp2/push_num.
 */
package com.valviria.learningPlatform.http.api.message;

import com.hjq.http.config.IRequestApi;

public final class PushNumApi implements IRequestApi {
    @Override
    public String getApi() {
        return "sp2/push_num";
    }
}
