// Stand-in for the UMeng share SDK, a service that is not rebuilt here; written for this app's calls.
// The activity DingTalk returns a share result to; nothing is shared to DingTalk here, so it just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
