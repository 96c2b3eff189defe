package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Part of the EasyHttp replacement: what GET and POST share. The Api's non-null instance fields
 * (its superclasses' first) are the parameters; the URL is the server's host + the Api's path; the
 * answer is parsed with Gson into the listener's type argument, and the listener is called on the
 * main thread unless the LifecycleOwner has been destroyed.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public T api(IRequestApi api) {
        mRequestApi = api;
        return (T) this;
    }

    /** Builds the OkHttp request for this url and these parameters. */
    abstract Request createRequest(String url, IRequestApi api, Map<String, Object> params, Gson gson) throws IOException;

    /**
     * Unlike EasyHttp, the answer passes through no request handler or interceptor, and there is
     * no retry setting. A non-2xx code, an empty body or a Gson error fails the call, and any
     * other answer is parsed straight into the listener's type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void request(OnHttpListener<?> listener) {
        Lifecycle lifecycle = mLifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Gson gson = GsonFactory.getSingletonGson();
        IRequestServer server = mRequestApi instanceof IRequestServer
                ? (IRequestServer) mRequestApi : EasyConfig.getInstance().getServer();
        OkHttpClient client = mRequestApi instanceof IRequestClient
                ? ((IRequestClient) mRequestApi).getOkHttpClient() : EasyConfig.getInstance().getClient();
        String api = mRequestApi.getApi();
        String url = api.startsWith("http://") || api.startsWith("https://") ? api : server.getHost() + api;
        Type type = resultType(listener);
        OnHttpListener callback = listener;
        Handler handler = new Handler(Looper.getMainLooper());

        Call call;
        try {
            call = client.newCall(createRequest(url, mRequestApi, params(mRequestApi), gson));
        } catch (IOException e) {
            callback.onHttpFail(new HttpException("请求参数异常", e));
            return;
        }
        // 页面销毁时取消请求（deliver 随后移除这个观察者，且不再回调）
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        lifecycle.addObserver(observer);
        callback.onHttpStart(call);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliver(call, null, new HttpException("网络请求失败，请稍后再试", e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Object result = null;
                Throwable error = null;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        error = new HttpException("服务器响应异常（" + response.code() + "）");
                    } else {
                        String text = body.string();
                        result = type == String.class ? text : gson.fromJson(text, type);
                        if (result == null) {
                            error = new HttpException("服务器数据为空");
                        }
                    }
                } catch (Exception e) {
                    error = new HttpException("数据解析异常", e);
                }
                deliver(call, result, error);
            }

            private void deliver(Call call, Object result, Throwable error) {
                handler.post(() -> {
                    lifecycle.removeObserver(observer);
                    if (call.isCanceled() || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        return;
                    }
                    try {
                        if (error != null) {
                            callback.onHttpFail(error);
                        } else {
                            // Always false, because the stub has no cache, unlike EasyHttp's cache
                            // modes, so a result never comes from a cache.
                            callback.onHttpSuccess(result, false);
                        }
                    } finally {
                        callback.onHttpEnd(call);
                    }
                });
            }
        });
    }

    /** The Api's non-null instance fields by name; a subclass field wins over a superclass one of the same name. */
    static Map<String, Object> params(IRequestApi api) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            fields.addAll(0, Arrays.asList(c.getDeclaredFields()));
        }
        Map<String, Object> params = new LinkedHashMap<>();
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            // EasyHttp's @HttpIgnore and @HttpRename are not read here, so every non-static,
            // non-transient, non-null field is sent under its own name.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null) {
                    params.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return params;
    }

    /** The listener's result type: the type argument its class gives OnHttpListener or HttpCallback. */
    static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> candidates = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            if (c.getSuperclass() != null && OnHttpListener.class.isAssignableFrom(c.getSuperclass())) {
                candidates.add(0, c.getGenericSuperclass());
            }
            for (Type candidate : candidates) {
                if (!(candidate instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType parameterized = (ParameterizedType) candidate;
                if (!OnHttpListener.class.isAssignableFrom((Class<?>) parameterized.getRawType())) {
                    continue;
                }
                Type argument = parameterized.getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
        }
        return Object.class;
    }
}
