package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;

/**
 * Replacement for EasyHttp (com.hjq.http, not served by Maven Central), over OkHttp + Gson:
 * EasyHttp.post(owner).api(api).request(listener). The request belongs to the LifecycleOwner: once
 * it is destroyed the call is cancelled and no callback comes.
 */
public final class EasyHttp {

    private EasyHttp() {}

    /**
     * Only post and get exist here, while EasyHttp also offers put, delete, download and more.
     */
    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }
}
