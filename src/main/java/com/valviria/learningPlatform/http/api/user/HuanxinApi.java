/*
 * Requests user/huanxin. Because is_app has no setter, it is always 1.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 环信
 */
public class HuanxinApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/huanxin";
    }

    private Integer is_app = 1;
}
