package com.hjq.http.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.http.body.JsonRequestBody;
import com.hjq.http.config.IRequestBodyStrategy;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Replacement for EasyHttp's RequestBodyType: FORM sends the parameters as
 * application/x-www-form-urlencoded, JSON as one JSON object (arrays and lists stay arrays).
 */
public enum RequestBodyType implements IRequestBodyStrategy {

    FORM {
        @Override
        public RequestBody createRequestBody(Gson gson, Map<String, Object> params) {
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return builder.build();
        }
    },

    JSON {
        @Override
        public RequestBody createRequestBody(Gson gson, Map<String, Object> params) {
            JsonObject json = new JsonObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.add(entry.getKey(), gson.toJsonTree(entry.getValue()));
            }
            return new JsonRequestBody(gson.toJson(json));
        }
    }
}
