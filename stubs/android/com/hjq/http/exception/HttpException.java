package com.hjq.http.exception;

/**
 * Replacement for EasyHttp's HttpException: the failure handed to OnHttpListener.onHttpFail.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
