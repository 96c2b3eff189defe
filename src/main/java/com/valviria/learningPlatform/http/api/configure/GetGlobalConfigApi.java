/*
 * Supplies its own client, so this call gives up after short timeouts instead of using the global
 * ones. It declares no fields, so it carries no parameters.
 */
package com.valviria.learningPlatform.http.api.configure;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GetGlobalConfigApi implements IRequestApi, IRequestClient {
    @Override
    public String getApi() {
        return "configure/get_global_config";
    }

    /**
     * Each call builds a new client from the global one through OkHttp's newBuilder, sharing its
     * pool and dispatcher, and sets the read, write and connect limits to 3000 ms each.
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
