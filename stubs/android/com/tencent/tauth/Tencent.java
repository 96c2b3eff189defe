// Stand-in for the Tencent QQ open SDK (tauth), a service that is not rebuilt here; written for this app's calls.
// QQ is not linked in, so a share answers as on a phone without QQ installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** Error code for "the QQ app needed for the request is missing". */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    /**
     * Ignores all three arguments; the real SDK registers the app id with them.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    private static void notInstalled(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ", null)));
    }
}
