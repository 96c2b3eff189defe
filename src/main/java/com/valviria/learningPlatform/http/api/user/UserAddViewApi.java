/*
 * Builds a request to user/addview that reports a cid, a duration and a type. Each value is set by
 * a chained setter before sending.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 播放音频视频时间统计
 */
public class UserAddViewApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/addview";
    }

    /**
     * Boxed, so an unset value stays null rather than 0.
     */
    private Integer cid;

    public UserAddViewApi setCid(int cid) {
        this.cid = cid;
        return this;
    }

    private Integer duration;

    public UserAddViewApi setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    private Integer type;

    public UserAddViewApi setType(int type) {
        this.type = type;
        return this;
    }

}
