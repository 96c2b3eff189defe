// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's
// calls. It plays nothing: the player's full screen. startWindowFullscreen puts a second player of
// the same class (made with its (Context, Boolean) constructor) over the activity's content and
// hands it the state and the media player; clearFullscreenLayout (also the full-screen player's
// full-screen and back buttons, and GSYVideoManager.backFromWindowFull) hands them back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    /** View id of the full-screen player in the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                clearFullscreenLayout();
            }
        });
    }

    /** The full-screen player while one shows, else this one. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    /** @return the full-screen player, or null when there is no activity to show it in */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, where the library hides the action bar and
        // status bar they name.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(FULLSCREEN_ID);
        full.mSmallPlayer = this;
        mFullPlayer = full;
        full.mOriginUrl = mOriginUrl;
        full.mTitle = mTitle;
        full.mTitleTextView.setText(mTitle);
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mIsTouchWiget = mIsTouchWiget;
        full.mSeekOnStart = mSeekOnStart;
        full.mVideoAllCallBack = mVideoAllCallBack;
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(full);
        }
        full.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Closes the full-screen player and gives its state back to the small one. */
    public void clearFullscreenLayout() {
        GSYBaseVideoPlayer small = mIfCurrentIsFullscreen ? mSmallPlayer : this;
        GSYBaseVideoPlayer full = small == null ? null : small.mFullPlayer;
        if (full == null) {
            return;
        }
        full.removeCallbacks(full.mProgressTask);
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        small.mFullPlayer = null;
        full.mSmallPlayer = null;
        small.mOriginUrl = full.mOriginUrl;
        small.mTitle = full.mTitle;
        small.mSeekOnStart = full.mSeekOnStart;
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() == full) {
            manager.setListener(small);
        }
        small.setStateAndUi(full.mCurrentState);
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mOriginUrl, small.mTitle, small);
        }
    }
}
