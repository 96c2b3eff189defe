// Stand-in for the UMeng share SDK, a service that is not rebuilt here; written for this app's calls.
// Holds the application context that UMConfigure.preInit / UMShareAPI.get hand in.
package com.umeng.socialize.utils;

import android.content.Context;

public final class ContextUtil {

    private static Context sContext;

    private ContextUtil() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
