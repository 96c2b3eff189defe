package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Replacement for EasyHttp's HttpCallback: a request's listener that hands every callback on to a
 * host listener (a screen showing its loading state and errors; may be null). The result type is
 * this class's type argument, as the subclass names it. A subclass overrides onHttpSuccess, or
 * onSucceed, which onHttpSuccess calls.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener mListener;

    public HttpCallback(OnHttpListener listener) {
        mListener = listener;
    }

    @Override
    public void onHttpStart(Call call) {
        if (mListener != null) {
            mListener.onHttpStart(call);
        }
    }

    @Override
    public void onHttpSuccess(T result) {
        onSucceed(result);
    }

    public void onSucceed(T result) {
        if (mListener != null) {
            mListener.onHttpSuccess(result);
        }
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        if (mListener != null) {
            mListener.onHttpFail(throwable);
        }
    }

    @Override
    public void onHttpEnd(Call call) {
        if (mListener != null) {
            mListener.onHttpEnd(call);
        }
    }
}
