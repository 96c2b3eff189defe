/*
 * Request with no parameters whose only behaviour is naming the path sp2/clear_push_read.
 */
package com.valviria.learningPlatform.http.api.message;

import com.hjq.http.config.IRequestApi;

public final class CleanPushReadApi implements IRequestApi {
    @Override
    public String getApi() {
        return "sp2/clear_push_read";
    }
}
