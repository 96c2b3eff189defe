/*
 * Passes a click on to onMultiClick only if at least a second has passed since the last click that
 * passed, tracked per listener instance.
 */
package com.valviria.learningPlatform.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * : 防止重复点击，间隔不足 1 秒的点击被忽略
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    /**
     * 两次有效点击的最小间隔（毫秒）
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 上次有效点击的时间，-1 表示还没点过
     */
    private long mLastClickTime = -1;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        // elapsedRealtime is unaffected by wall-clock changes. Clicks at 0, 600 and 1000 ms fire
        // the first and the third.
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime < 0 || now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            onMultiClick(v);
        }
    }
}
