/*
 * Besides its endpoint path, this request hands the HTTP library its own client, so this one call
 * fails fast rather than waiting on the global timeouts.
 */
package com.valviria.learningPlatform.http.api.banner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class Sp4AdScreenApi implements IRequestApi, IRequestClient {
    @Override
    public String getApi() {
        return "sp4/ad/screen";
    }

    /**
     * Each call builds a new client from the global one with OkHttp's newBuilder, which shares its
     * pool and dispatcher and changes only the three timeouts, here 3000 ms each.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        // 使用较短的超时时间
        return EasyConfig.getInstance()
                .getClient()
                .newBuilder()
                .readTimeout(3000, TimeUnit.MILLISECONDS)
                .writeTimeout(3000, TimeUnit.MILLISECONDS)
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .build();
    }

}
