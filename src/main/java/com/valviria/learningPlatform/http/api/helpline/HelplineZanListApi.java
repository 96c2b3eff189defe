package com.valviria.learningPlatform.http.api.helpline;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 志愿服务项目评论点赞列表
 */
public class HelplineZanListApi extends ListApi{

    @Override
    public String getApi() {
        return "sp3/helpline/zan_list";
    }

    private Integer id;

    /**
     * Returns this subtype, so chains built from ListApi calls keep their concrete type.
     */
    @Override
    public HelplineZanListApi setId(int id) {
        this.id = id;
        return this;
    }
}
