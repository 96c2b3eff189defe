// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's
// calls. It plays nothing: the player view. It keeps the URL, the title and the play state, drives
// the shared GSYVideoManager (prepare, start, pause, position), shows the state through the
// changeUiTo* hooks, runs the start button, the time/progress display and the drag-to-seek gesture,
// and reports to the app's VideoAllCallBack. Its views come from the layout of getLayoutId() by the
// ids start, thumb, loading, back, title, fullscreen, progress, current, total and lock_screen; those
// the layout lacks are made plain here.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.util.Locale;

public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    /** -1 until the first setUp. */
    protected int mCurrentState = -1;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mIfCurrentIsFullscreen;
    protected long mSeekOnStart = -1;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mIsTouchWiget = true;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mLockScreen;

    /** Whether the current drag seeks. */
    protected boolean mChangePosition;
    private float mDownX;
    private long mDownPosition;
    private long mSeekTimePosition;

    final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (!isCurrentMediaListener()) {
                return;
            }
            long position = getGSYVideoManager().getCurrentPosition();
            long duration = getGSYVideoManager().getDuration();
            setProgressAndTime(duration > 0 ? position * 100 / duration : 0, 0, position, duration, false);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                postDelayed(this, 1000);
            }
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        // Views missing from the layout are made here, where the library leaves them null.
        mThumbImageViewLayout = find("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new FrameLayout(context);
            addView(mThumbImageViewLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mStartButton = find("start");
        if (mStartButton == null) {
            mStartButton = add(new ImageView(context), 48, Gravity.CENTER);
        }
        mLoadingProgressBar = find("loading");
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = add(new ProgressBar(context), 40, Gravity.CENTER);
            mLoadingProgressBar.setVisibility(INVISIBLE);
        }
        mBackButton = find("back");
        if (mBackButton == null) {
            mBackButton = add(new ImageView(context), 40, Gravity.TOP | Gravity.START);
        }
        mTitleTextView = find("title");
        if (mTitleTextView == null) {
            mTitleTextView = add(new TextView(context), 0, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
        mFullscreenButton = find("fullscreen");
        if (mFullscreenButton == null) {
            mFullscreenButton = add(new ImageView(context), 40, Gravity.BOTTOM | Gravity.END);
        }
        mProgressBar = find("progress");
        if (mProgressBar == null) {
            mProgressBar = add(new SeekBar(context), -1, Gravity.BOTTOM);
        }
        mCurrentTimeTextView = find("current");
        if (mCurrentTimeTextView == null) {
            mCurrentTimeTextView = add(new TextView(context), 0, Gravity.BOTTOM | Gravity.START);
        }
        mTotalTimeTextView = find("total");
        if (mTotalTimeTextView == null) {
            mTotalTimeTextView = add(new TextView(context), 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        mLockScreen = find("lock_screen");
        if (mLockScreen == null) {
            mLockScreen = add(new ImageView(context), 40, Gravity.CENTER_VERTICAL | Gravity.START);
            mLockScreen.setVisibility(GONE);
        }
        mProgressBar.setMax(100);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        int icon = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (icon != 0) {
            mFullscreenButton.setImageResource(icon);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Adds a view the layout lacks: size in dp (0 wraps, -1 fills the width). */
    private <T extends View> T add(T view, int sizeDp, int gravity) {
        int px = Math.round(sizeDp * getResources().getDisplayMetrics().density);
        int width = sizeDp == 0 ? LayoutParams.WRAP_CONTENT : sizeDp < 0 ? LayoutParams.MATCH_PARENT : px;
        int height = sizeDp <= 0 ? LayoutParams.WRAP_CONTENT : px;
        addView(view, new LayoutParams(width, height, gravity));
        return view;
    }

    /**
     * cacheWithPlay is ignored here, where the library turns on caching while playing.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(mProgressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                post(mProgressTask);
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void updateStartImage();

    /** Asked before playing off Wi-Fi. */
    protected abstract void showWifiDialog();

    /** Shows where a drag would seek to. */
    protected abstract void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String seekTotalTime, long totalTimeDuration);

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** Takes the shared media player from whichever player had it and opens this URL. */
    protected void prepareVideo() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (TextUtils.isEmpty(mOriginUrl)) {
            manager.releaseMediaPlayer();
            onError(-1, 0);
        } else {
            manager.prepare(mOriginUrl);
        }
    }

    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mOriginUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (!mOriginUrl.startsWith("file") && !NetworkUtils.isWifiConnected(getContext())) {
                showWifiDialog();
            } else {
                startButtonLogic();
            }
        }
    }

    protected void startButtonLogic() {
        prepareVideo();
    }

    /** From the media player: ready, so it starts (at the seek-on-start position, if one is set). */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING || !isCurrentMediaListener()) {
            return;
        }
        getGSYVideoManager().start();
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    /** From the media player: played to the end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /** The media player was taken away or released: back to the normal state. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setListener(null);
        }
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /** From a decoder's info events; the stand-in has no decoder that sends any. */
    public void onInfo(int what, int extra) {
    }

    public void onBufferingUpdate(int percent) {
        if (mProgressBar != null) {
            mProgressBar.setSecondaryProgress(percent);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (isCurrentMediaListener()) {
                getGSYVideoManager().pause();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        // seek is ignored here, where the library seeks back to the position saved at pause when
        // it is true.
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Back to the normal state, stopping the media player if this player had it. */
    public void onVideoReset() {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        if (isCurrentMediaListener()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getNetSpeedText() {
        // A fixed text, where the library reports the measured download speed.
        return "0 KB/s";
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Icon of the full-screen button on the small player (0: none). */
    public int getEnlargeImageRes() {
        return 0;
    }

    /** Icon of the full-screen button on the full-screen player (0: none). */
    public int getShrinkImageRes() {
        return 0;
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null && totalTime > 0) {
            mTotalTimeTextView.setText(stringForTime(totalTime));
        }
    }

    protected static String stringForTime(long timeMs) {
        long seconds = timeMs / 1000;
        long hours = seconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mChangePosition = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                if ((mIfCurrentIsFullscreen || mIsTouchWiget) && !mChangePosition) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), 0);
                }
                // Vertical movement is always passed as 0, so the library's volume and brightness
                // drags never happen here.
                touchSurfaceMove(deltaX, 0, event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchSurfaceUp();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Decides whether a drag seeks: far enough sideways while playing or paused. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > ViewConfiguration.get(getContext()).getScaledTouchSlop() && absDeltaX >= absDeltaY
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            mChangePosition = true;
            mDownPosition = getGSYVideoManager().getCurrentPosition();
        }
    }

    /** A drag across the whole width seeks over the whole duration. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        long total = getGSYVideoManager().getDuration();
        // With the manager's duration fixed at 0, this always returns here, so a drag never seeks.
        if (!mChangePosition || total <= 0) {
            return;
        }
        mSeekTimePosition = Math.max(0, Math.min(total, (long) (mDownPosition + deltaX * total / Math.max(1, getWidth()))));
        showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(total), total);
    }

    protected void touchSurfaceUp() {
        if (mChangePosition && getGSYVideoManager().getDuration() > 0 && isCurrentMediaListener()) {
            getGSYVideoManager().seekTo(mSeekTimePosition);
            removeCallbacks(mProgressTask);
            post(mProgressTask);
        }
        mChangePosition = false;
    }
}
