/*
 * Failure that LewisHttpCallback passes to onHttpFail for any unsuccessful code other than
 * no-permission and live-error.
 */
package com.valviria.learningPlatform.http.exception;

import com.hjq.http.exception.HttpException;

/**
 * The server answered with a failure code; the message is the server's.
 */
public final class ResultException extends HttpException {

    public ResultException(String message) {
        super(message);
    }
}
