package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Part of the EasyHttp replacement: a GET request; the Api's fields go into the query.
 */
public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    Request createRequest(String url, IRequestApi api, Map<String, Object> params, Gson gson) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
