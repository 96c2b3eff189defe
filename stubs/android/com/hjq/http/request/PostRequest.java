package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.RequestBodyType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Okio;

/**
 * Part of the EasyHttp replacement: a POST request. The body is the one set with body(), else the
 * Api's fields: multipart when one of them is a File, otherwise form or JSON as the Api's
 * getBodyType() says (form by default).
 */
public final class PostRequest extends HttpRequest<PostRequest> {

    private RequestBody mBody;

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public PostRequest body(RequestBody body) {
        mBody = body;
        return this;
    }

    @Override
    Request createRequest(String url, IRequestApi api, Map<String, Object> params, Gson gson) throws IOException {
        RequestBody body = mBody;
        if (body == null) {
            // Only a File value switches this stub to multipart; EasyHttp also does so for a List
            // of files, which this stub sends as its String.valueOf text instead.
            if (params.values().stream().anyMatch(value -> value instanceof File)) {
                body = multipart(params);
            } else {
                IRequestBodyStrategy type = api instanceof IRequestType
                        ? ((IRequestType) api).getBodyType() : RequestBodyType.FORM;
                body = type.createRequestBody(gson, params);
            }
        }
        return new Request.Builder().url(url).post(body).build();
    }

    private static RequestBody multipart(Map<String, Object> params) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof File)) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(value));
                continue;
            }
            File file = (File) value;
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.get(contentType != null ? contentType : "application/octet-stream");
            RequestBody part;
            if (file instanceof FileContentResolver) {
                try (InputStream in = ((FileContentResolver) file).openInputStream()) {
                    part = RequestBody.create(Okio.buffer(Okio.source(in)).readByteArray(), mediaType);
                }
            } else {
                part = RequestBody.create(file, mediaType);
            }
            builder.addFormDataPart(entry.getKey(), file.getName(), part);
        }
        return builder.build();
    }
}
