package com.valviria.learningPlatform.http.api.helpline;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 志愿服务项目评论点赞
 */
public class HelplineZanApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp3/helpline/zan";
    }

    /**
     * Boxed so an id that was never set stays null rather than 0.
     */
    private Integer id;

    public HelplineZanApi setId(int id) {
        this.id = id;
        return this;
    }
}
