package com.valviria.learningPlatform.http.api.helpline;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : 志愿服务项目列表
 */
public final class HelplineListApi extends ListApi{

    /**
     * Project list request; only the parameters inherited from ListApi apply.
     */
    @Override
    public String getApi() {
        return "sp3/helpline/list";
    }
}
