package com.hjq.http.config;

import okhttp3.OkHttpClient;

/**
 * Replacement for EasyHttp's IRequestClient: an Api that implements it is sent with its own
 * OkHttpClient instead of EasyConfig's.
 */
public interface IRequestClient {

    OkHttpClient getOkHttpClient();
}
