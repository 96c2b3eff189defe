/*
 * Filters every successful HTTP response through the result's own success check before the host
 * sees it. A HttpData whose isRequestSucceed is false becomes an exception chosen by its code and
 * is routed to onHttpFail. Anything else, including results that are not HttpData, goes down the
 * normal success path.
 */
package com.valviria.learningPlatform.http;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.valviria.learningPlatform.http.exception.LiveErrorException;
import com.valviria.learningPlatform.http.exception.NoPermissionException;
import com.valviria.learningPlatform.http.exception.ResultException;
import com.valviria.learningPlatform.http.model.HttpData;

/**
 * 项目通用的请求回调：服务器返回失败的 code 时不走 onHttpSuccess，而是按 code 转成异常交给
 * onHttpFail（没有权限 → NoPermissionException，直播出错 → LiveErrorException，其他 → ResultException），
 * 其余回调交给宿主（页面的加载框、提示），宿主可以为 null。
 */
public class LewisHttpCallback<T> extends HttpCallback<T> {

    public LewisHttpCallback(OnHttpListener listener) {
        super(listener);
    }

    @Override
    public void onHttpSuccess(T result, boolean cache) {
        // isRequestSucceed can be overridden, so a PgyerHttpData with code 0 passes here while a
        // plain HttpData needs 200.
        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
            HttpData<?> data = (HttpData<?>) result;
            switch (data.getCode()) {
                case HttpData.CODE_NO_PERMISSION:
                    onHttpFail(new NoPermissionException(data.getMessage()));
                    break;
                case HttpData.CODE_LIVE_ERROR:
                    onHttpFail(new LiveErrorException(data.getMessage()));
                    break;
                default:
                    onHttpFail(new ResultException(data.getMessage()));
                    break;
            }
            // Returning keeps a failed result from also reaching super.onHttpSuccess; for example,
            // code 403 results only in onHttpFail with a NoPermissionException.
            return;
        }
        super.onHttpSuccess(result, cache);
    }
}
