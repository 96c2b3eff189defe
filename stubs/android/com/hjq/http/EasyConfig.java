package com.hjq.http;

import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * Replacement for EasyHttp's EasyConfig: the shared OkHttpClient and the default server of every
 * request. The app builds it once: EasyConfig.with(client).setServer(server).into().
 */
public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    private final OkHttpClient mClient;
    private volatile IRequestServer mServer;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("EasyConfig has not been set up: call EasyConfig.with(client)...into()");
        }
        return sConfig;
    }

    /** 设置默认的主机（之后的每个请求都会使用它） */
    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Only the server is checked and kept. EasyHttp's EasyConfig also needs a request handler, but
     * this stub has none, because answers are parsed by Gson directly.
     */
    public void into() {
        if (mServer == null) {
            throw new IllegalArgumentException("EasyConfig needs a server");
        }
        sConfig = this;
    }
}
