/*
 * Request carrying a single type parameter, set through a chaining setter; type stays null until
 * setType is called.
 */
package com.valviria.learningPlatform.http.api.configure;

import com.hjq.http.config.IRequestApi;

public class GetAgreementApi implements IRequestApi {
    /**
     * type : 1
     */

    private Integer type;

    @Override
    public String getApi() {
        return "configure/get_agreement";
    }

    public GetAgreementApi setType(int type) {
        this.type = type;
        return this;
    }
}
