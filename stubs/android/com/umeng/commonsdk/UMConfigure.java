// Stand-in for the UMeng common SDK (analytics/share start-up), a service that is not rebuilt here;
// written for this app's calls. It only hands the application context to the share stand-in.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /** Allowed before the user has agreed to the privacy policy: collects nothing. */
    public static void preInit(Context context, String appKey, String channel) {
        ContextUtil.setContext(context);
    }

    /**
     * Ignores everything but the context; the real init starts the SDK with these values.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        ContextUtil.setContext(context);
    }
}
