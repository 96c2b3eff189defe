// Stand-in for the Pangle (CSJ) ad SDK, a service that is not rebuilt here; written for this app's calls.
// The SDK starts without error, but no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean sInit;
    private static boolean sReady;
    private static final TTAdManager sManager = new TTAdManager();

    private TTAdSdk() {
    }

    /**
     * Only records the call; the config and its app ID are ignored, unlike the SDK, which needs
     * them.
     */
    public static void init(Context context, TTAdConfig config) {
        sInit = true;
    }

    /** Answers on the main thread, as the SDK does once its start has finished. */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!sInit) {
                callback.fail(4000, "TTAdSdk.init has not been called");
                return;
            }
            sReady = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return sReady;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
