/*
 * Reverse geocoding request that goes to its own host through IRequestServer instead of the global
 * base URL. The caller sets only the location, through a chaining setter.
 */
package com.valviria.learningPlatform.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

public final class BaiduGeocodeApi implements IRequestServer, IRequestApi {
    /**
     * ak and output are fixed when the object is built; only location can change afterwards.
     */
    private String ak = "YOUR_BAIDU_MAP_AK";
    private String output = "json";
    private String location;
    @Override
    public String getHost() {
        return "https://api.map.baidu.com/";
    }
    @Override
    public String getApi() {
        return "reverse_geocoding/v3";
    }

    public BaiduGeocodeApi setLocation(String location) {
        this.location = location;
        return this;
    }
}
