package com.hjq.http.config;

/**
 * Replacement for EasyHttp's IRequestServer: the host a request goes to. An Api that implements it
 * goes to its own host instead of EasyConfig's server.
 */
public interface IRequestServer {

    /** 主机地址，例如 "https://api.example.com/" */
    String getHost();
}
