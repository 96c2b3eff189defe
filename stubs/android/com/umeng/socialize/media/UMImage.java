// Stand-in for the UMeng share SDK, a service that is not rebuilt here; written for this app's calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
