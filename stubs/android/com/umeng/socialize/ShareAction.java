// Stand-in for the UMeng share SDK, a service that is not rebuilt here; written for this app's calls.
// No share platform is linked in, so a share answers as on a phone without the target app.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports start and then the error, on the main thread, like the SDK's callbacks. */
    public void share() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            // Every platform fails in the same way, and onResult and onCancel are never called,
            // unlike the real SDK.
            listener.onError(platform, new Throwable("没有安装应用"));
        });
    }
}
