package com.hjq.http.config;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Replacement for EasyHttp's IRequestBodyStrategy: turns an Api's parameters into a request body.
 */
public interface IRequestBodyStrategy {

    RequestBody createRequestBody(Gson gson, Map<String, Object> params);
}
