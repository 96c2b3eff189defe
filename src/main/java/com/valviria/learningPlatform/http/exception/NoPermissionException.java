/*
 * HttpException subtype that callers can catch on its own. Its constructors take a message,
 * optionally with the underlying cause.
 */
package com.valviria.learningPlatform.http.exception;

import com.hjq.http.exception.HttpException;

public final class NoPermissionException extends HttpException {

    public NoPermissionException(String message) {
        super(message);
    }

    public NoPermissionException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
