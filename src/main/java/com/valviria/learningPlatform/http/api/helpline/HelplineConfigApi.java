package com.valviria.learningPlatform.http.api.helpline;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 志愿服务项目配置
 */
public class HelplineConfigApi implements IRequestApi {

    /**
     * Project config request; this class declares no request parameters.
     */
    @Override
    public String getApi() {
        return "sp3/helpline/config";
    }
}
