/*
 * HttpException subtype that callers can catch on its own. Its constructors take a message,
 * optionally with the underlying cause.
 */
package com.valviria.learningPlatform.http.exception;

import com.hjq.http.exception.HttpException;

public final class LiveErrorException extends HttpException {

    public LiveErrorException(String message) {
        super(message);
    }

    public LiveErrorException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
