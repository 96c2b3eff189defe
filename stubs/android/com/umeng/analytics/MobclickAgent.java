// Stand-in for the UMeng analytics SDK, a service that is not rebuilt here; written for this app's calls.
// Nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    /**
     * Does nothing here; the real agent saves unsent data before the process is killed.
     */
    public static void onKillProcess(Context context) {
    }
}
