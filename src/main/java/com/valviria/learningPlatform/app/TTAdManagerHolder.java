/*
 * Holds the mediation ad app id and the splash slot id, and starts the ad SDK. init first passes a
 * config naming the app with mediation on, then start runs with the caller's callback.
 */
package com.valviria.learningPlatform.app;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valviria.learningPlatform.R;

/**
 * 穿山甲（融合）广告：应用 id、开屏广告位 id 和 sdk 初始化
 */
public class TTAdManagerHolder {

    public static final String APP_ID = "YOUR_CSJ_APP_ID";
    /**
     * 开屏广告位
     */
    public static final String CODE_ID = "YOUR_CSJ_SPLASH_CODE_ID";

    /**
     * 初始化并启动 sdk，启动结果回调给 callback
     */
    public static void init(Context context, TTAdSdk.Callback callback) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getString(R.string.app_name))
                .useMediation(true)
                .build());
        // start follows init; the outcome goes to callback.
        TTAdSdk.start(callback);
    }
}
