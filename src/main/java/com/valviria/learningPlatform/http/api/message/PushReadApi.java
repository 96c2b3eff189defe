/*
 * Request to sp2/push_read carrying one push_id, boxed so it stays null until setPush_id is
 * called.
 */
package com.valviria.learningPlatform.http.api.message;

import com.hjq.http.config.IRequestApi;

public final class PushReadApi implements IRequestApi {
    private Integer push_id;

    @Override
    public String getApi() {
        return "sp2/push_read";
    }

    public PushReadApi setPush_id(int push_id) {
        this.push_id = push_id;
        return this;
    }
}
