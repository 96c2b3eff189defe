package com.valviria.learningPlatform.http.api.home;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 *    desc   : sp4翻转课堂
 */
public class Sp4HomeClassRoomApi extends ListApi {

    /**
     * Classroom list under sp4; only the parameters inherited from ListApi apply.
     */
    @Override
    public String getApi() {
        return "sp4/home/classroom";
    }
}
