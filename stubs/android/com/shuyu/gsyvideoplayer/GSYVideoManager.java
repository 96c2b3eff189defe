// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's calls. It plays nothing:
// the one "media player" the players share. It keeps the URL, whether it plays, and the position,
// which advances with the clock while playing (the duration of a stream that is never decoded is
// unknown: 0). It tells its listener (the player showing it) when it is prepared, and carries the
// play tag and position of the list item that started it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GSYVideoView mListener;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private String mUrl;
    private boolean mPlaying;
    private long mBasePosition;
    private long mStartedAt;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public GSYVideoView listener() {
        return mListener;
    }

    public void setListener(GSYVideoView listener) {
        mListener = listener;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Opens the URL from its start and tells the listener it is prepared (on the next main-loop turn). */
    public void prepare(String url) {
        mUrl = url;
        mPlaying = false;
        mBasePosition = 0;
        GSYVideoView listener = mListener;
        // Nothing is decoded: the listener hears onPrepared on the next main-loop turn, where the
        // library waits for the decoder to prepare the stream.
        mHandler.post(() -> {
            if (listener != null && listener == mListener && url.equals(mUrl)) {
                listener.onPrepared();
            }
        });
    }

    public void start() {
        if (mUrl != null && !mPlaying) {
            mStartedAt = SystemClock.uptimeMillis();
            mPlaying = true;
        }
    }

    public void pause() {
        mBasePosition = getCurrentPosition();
        mPlaying = false;
    }

    public void seekTo(long position) {
        mBasePosition = Math.max(0, position);
        mStartedAt = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** In milliseconds. */
    public long getCurrentPosition() {
        // The position is taken from the clock rather than a decoder; for example, a base of 5000
        // plus 3000 ms since start gives 8000.
        return mPlaying ? mBasePosition + SystemClock.uptimeMillis() - mStartedAt : mBasePosition;
    }

    /** In milliseconds; 0 while unknown. */
    public long getDuration() {
        // This is always 0 here, where the library returns the opened stream's length, so the
        // players' progress stays at 0 and drag-to-seek never engages.
        return 0;
    }

    public void releaseMediaPlayer() {
        mUrl = null;
        mPlaying = false;
        mBasePosition = 0;
    }

    /** Stops what plays and forgets which list item started it. The player showing it is not told. */
    public void stop() {
        releaseMediaPlayer();
        mPlayTag = "";
        mPlayPosition = -22;
    }

    public static void onPause() {
        if (instance().mListener != null) {
            instance().mListener.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().mListener != null) {
            instance().mListener.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        if (instance().mListener != null) {
            instance().mListener.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /** Leaves the full-screen player of this activity, if one is showing. @return whether one was */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }
}
