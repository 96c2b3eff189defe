// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's
// calls. It plays nothing: the standard player, which shows each state on its start button, loading
// indicator and cover. Without a layout of its subclass it uses the plain views GSYVideoView makes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The library's player returns its standard layout here; this one returns 0.
        return 0;
    }

    private void show(int start, int loading, int cover) {
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, cover);
    }

    @Override
    protected void changeUiToNormal() {
        show(VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        show(INVISIBLE, VISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        show(INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        show(VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        show(VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** Plays on without asking: there is no dialog in the stand-in. */
    @Override
    protected void showWifiDialog() {
        startPlayLogic();
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String seekTotalTime, long totalTimeDuration) {
        if (mCurrentTimeTextView != null) {
            // Writes the target time into the current-time text in place of the library's seek
            // dialog; the other arguments are ignored.
            mCurrentTimeTextView.setText(seekTime);
        }
    }
}
