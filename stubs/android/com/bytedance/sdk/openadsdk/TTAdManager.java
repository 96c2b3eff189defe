// Stand-in for the Pangle (CSJ) ad SDK, a service that is not rebuilt here; written for this app's calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {

    /** No ad fill is available: every splash request reports a load failure on the main thread. */
    public TTAdNative createAdNative(Context context) {
        // Slot and timeout are ignored; the SDK honours both.
        return (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(() ->
                listener.onSplashLoadFail(new CSJAdError(CSJAdError.NO_AD, "没有广告")));
    }
}
