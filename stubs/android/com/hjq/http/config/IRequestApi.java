package com.hjq.http.config;

/**
 * Replacement for EasyHttp's IRequestApi: a request object. Its path is appended to the server's
 * host; its non-null fields are the request's parameters.
 */
public interface IRequestApi {

    /** 请求的接口路径 */
    String getApi();
}
