/*
 * Gives the HTTP library a fixed relative request path and declares no fields, so no parameters go
 * with it.
 */
package com.valviria.learningPlatform.http.api.community;

import com.hjq.http.config.IRequestApi;

public class CommunityCategoryApi implements IRequestApi {

    @Override
    public String getApi() {
        return "sp4/community/category";
    }
}
