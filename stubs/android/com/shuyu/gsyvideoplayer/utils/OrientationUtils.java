// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's calls:
// turns the activity between portrait and landscape for the player's full screen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private boolean mEnable = true;
    /** 0 portrait, 1 landscape. */
    private int mIsLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mVideoPlayer = videoPlayer;
    }

    /** Whether the screen may follow the device's rotation (there is no sensor here, so it is only kept). */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public int getIsLand() {
        return mIsLand;
    }

    /** Turns to landscape, or back to portrait when already landscape. */
    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        mIsLand = mIsLand == 1 ? 0 : 1;
        mActivity.setRequestedOrientation(mIsLand == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Turns back to portrait if the full screen had turned to landscape. */
    public void backToProtVideo() {
        if (mIsLand == 1) {
            resolveByClick();
        }
    }

    public void releaseListener() {
        mActivity = null;
    }
}
