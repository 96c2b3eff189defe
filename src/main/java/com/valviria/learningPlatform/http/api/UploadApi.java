/*
 * Upload request that carries a File and uses its own HTTP client, so an upload gets longer
 * timeouts than the global client.
 */
package com.valviria.learningPlatform.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UploadApi implements IRequestApi, IRequestClient {
    @Override
    public String getApi() {
        return "upload";
    }
    private File file;

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // newBuilder starts from the global client's settings and shares its connection pool,
        // changing only the three timeouts to two minutes each; a new client is built on each
        // call.
        return EasyConfig.getInstance().getClient().newBuilder()
                .readTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .build();
    }

    public UploadApi setFile(File file) {
        this.file = file;
        return this;
    }
}
