package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Replacement for EasyHttp's OnHttpListener: the callbacks of one request, all on the main thread.
 * Order: onHttpStart, then onHttpSuccess(result, cache) or onHttpFail, then onHttpEnd.
 */
public interface OnHttpListener<T> {

    default void onHttpStart(Call call) {}

    void onHttpSuccess(T result);

    default void onHttpSuccess(T result, boolean cache) {
        onHttpSuccess(result);
    }

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(Call call) {}
}
