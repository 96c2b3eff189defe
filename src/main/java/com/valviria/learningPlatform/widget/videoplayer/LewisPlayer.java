/*
 * A video player view built on StandardGSYVideoPlayer. It adds remembered playback positions,
 * live-stream status overlays with a pre-start countdown, a mobile-data prompt, quality switching,
 * a player-core swap when buffering stalls, and an error overlay. Every changeUi* override ends in
 * updateLewisUI, which recomputes overlay visibility and saves the current position through
 * FollowManager. startPlayLogic and startButtonLogic read that stored position back, for non-live
 * sources, as the seek-on-start point. On entering fullscreen, initFullUI copies this instance's
 * extra state onto the fullscreen player. A self-reposting one-second task refreshes the net-speed
 * text and counts buffering seconds.
 */
package com.valviria.learningPlatform.widget.videoplayer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.App;
import com.valviria.learningPlatform.bean.Qingxidu;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.OnMultiClickListener;
import com.valviria.learningPlatform.utils.TimeUtils;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.SelectDialog;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LewisPlayer extends StandardGSYVideoPlayer {
    public LewisPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LewisPlayer(Context context) {
        super(context);
    }

    public LewisPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The custom layout must contain every id looked up in init, because those views are used
     * without null checks.
     */
    @Override
    public int getLayoutId() {
        return R.layout.video_layout_lewis;
    }

    /**
     * True when the player is embedded in a list. It hides the back button, makes a live start
     * button unclickable, and turns the mobile-data tip off for lists only.
     */
    protected boolean isList = false;
    private String TAG = "LewisPlayer---";

    /**
     * Builds a debug line from title, position, list flag, fullscreen flag and state. Any
     * exception is caught so logging never breaks a UI callback.
     */
    private void looger(String str) {
        try {
            Log.d(TAG, "生命周期" + str + getTitle() + getGSYVideoManager().getCurrentPosition() + "--" + isList + "--" + mIfCurrentIsFullscreen + "--" + mCurrentState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Live sources and the normal (idle) state are skipped because they have no meaningful
     * position. A finished video stores 0 so the next start begins at the head. Otherwise only a
     * positive position is stored, so a 0 read during preparation cannot overwrite a saved one.
     * Example: paused at 125000 ms stores 125000, and the next startPlayLogic seeks there.
     */
    private void saveCurrentPosition() {
        if (isLiveIng()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) { //播放完毕
            FollowManager.savePlayPosition(getOriginUrl(), 0);
        } else if (getGSYVideoManager().getCurrentPosition() > 0) {
            FollowManager.savePlayPosition(getOriginUrl(), getGSYVideoManager().getCurrentPosition());
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        looger("changeUiToPreparingShow");
        updateLewisUI();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        looger("changeUiToPlayingBufferingShow");
        updateLewisUI();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        looger("changeUiToPlayingShow");
        updateLewisUI();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        looger("changeUiToPauseShow");
        updateLewisUI();
    }

    @Override
    protected void changeUiToError() {
        // The base error UI runs first. The start button is then hidden and the cover shown, so
        // updateLewisUI can lay the retry overlay over the cover image.
        super.changeUiToError();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        looger("changeUiToError");
        updateLewisUI();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        looger("changeUiToNormal");
        updateLewisUI();
    }

    @Override
    protected void changeUiToCompleteShow() {
        // When the state is auto-complete, updateLewisUI stores position 0 for this URL. With
        // lewisLoop set, the following startPlayLogic reads that 0 and replays from the start.
        super.changeUiToCompleteShow();
        looger("changeUiToCompleteShow");
        if (mIfCurrentIsFullscreen) {
            // Clicking the fullscreen button toggles back to the normal window before the
            // completion UI is refreshed.
            getFullscreenButton().performClick();
        }
        updateLewisUI();
        if (lewisLoop) {
            startPlayLogic();
        }
    }

    public interface SwitchSizeListener {
        public void switchSize();
    }

    /**
     * Called when the back button is pressed outside fullscreen. Its presence also decides whether
     * updateLewisUI shows the back button.
     */
    public interface BackListener {
        public void back();
    }

    /**
     * Notified after the retry button hides the error overlay, whether or not a URL was set to
     * restart.
     */
    public interface ErrorReplayListener {
        public void errorReplay();
    }

    /**
     * Fired once by the countdown when the scheduled start time is reached, before the status
     * switches to live.
     */
    public interface LiveStartListener {
        public void start();
    }

    public interface LiveFullClickListener {
        public void onCollectClick(ImageView img);

        public void onGiftClick();

        public void onShareClick();

        public void onCommentClick();
    }


    private ImageView imv_music_video; //音乐播放
    private TextView tv_sham, tv_time_d, tv_time_h, tv_time_m, tv_time_s, tv_time_d_text, tv_time_start; //直播数字
    private LinearLayout error; //加载错误
    private View liuliang_continue;
    private ViewGroup liuliang_group, layout_bottom_video, live_more;//流量提示
    private TextView retry, tv_changePlayManager, tv_NetSpeed, tv_status, switchSize;
    private FrameLayout root_live_center; //直播中心
    private BackListener backListener;
    private ConstraintLayout root_live_preview;
    private ImageView iv_living;
    private AnimationDrawable imageLivingDrawable;
    private ImageView mCoverImage; //海报图片
    private ErrorReplayListener errorReplayListener;
    private String mCoverOriginUrl, live_status, startTime; //保存原始图片url，直播状态， 开始时间
    private TextView tv_live_center_status; //官方直播状态
    /**
     * Viewer count; tv_sham shows it only when it is above 0.
     */
    private int shamView;
    private boolean isMusicAudio, showLiving = true; //是否音频，  真正直播状态
    private ImageView little_star;
    /**
     * Start time in epoch milliseconds parsed from startTime. The countdown compares it against
     * System.currentTimeMillis.
     */
    private long live_start_time = 0; //开播时间戳
    /**
     * Created once on the first preview status and reused. It is removed before any status change
     * is applied.
     */
    private Runnable live_preview_runnable; //预告的倒计时
    /**
     * Quality options; the switch button is shown only when there are at least two.
     */
    private List<Qingxidu> qingxiduList; //多清晰度列表
    /**
     * Incremented by the one-second task while buffering. It is reset to 0 when the loading
     * spinner hides or the core is swapped.
     */
    private int huanchongTime; //缓冲计时（秒）
    private String switchText = "高清";
    /**
     * When false, the progress bar is hidden and all seek gestures and the seek dialog are
     * ignored.
     */
    private boolean xuewan = true;//是否可拖动进度
    private boolean lewisLoop = false;//循环播放

    public void setLewisLoop(boolean lewisLoop) {
        this.lewisLoop = lewisLoop;
    }

    /**
     * Applies visibility at once; updateLewisUI reapplies it on every state change.
     */
    public void setXuewan(boolean xuewan) {
        this.xuewan = xuewan;
        Logger.d("======xuewan===" + xuewan + "======");
        mProgressBar.setVisibility(xuewan ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void init(Context context) {
        // The base init must run first so mStartButton, mProgressBar and the other base views
        // exist before the listeners below use them.
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        little_star = findViewById(R.id.little_star);
        // The small button delegates to the main start button, so both share the base start logic.
        little_star.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartButton.performClick();
            }
        });
        root_live_center = findViewById(R.id.root_live_center);
        tv_live_center_status = findViewById(R.id.tv_live_center_status);
        root_live_preview = findViewById(R.id.root_live_preview);
        live_more = findViewById(R.id.live_more);
        tv_status = findViewById(R.id.tv_status);
        iv_living = findViewById(R.id.iv_living);
        // The cast requires iv_living's drawable in the layout to be an AnimationDrawable. It is
        // started for the live and preparing statuses.
        imageLivingDrawable = (AnimationDrawable) iv_living.getDrawable();
        tv_sham = findViewById(R.id.tv_sham); //人数
        tv_time_d = findViewById(R.id.tv_time_d); //天
        tv_time_d_text = findViewById(R.id.tv_time_d_text); //天
        tv_time_h = findViewById(R.id.tv_time_h); //时
        tv_time_m = findViewById(R.id.tv_time_m); //分
        tv_time_s = findViewById(R.id.tv_time_s); //秒
        tv_time_start = findViewById(R.id.tv_time_start); //开播时间

        error = findViewById(R.id.error);
        // The listener does nothing, but it makes the overlay clickable, so taps on it are
        // consumed rather than reaching views beneath.
        error.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        retry = findViewById(R.id.retry);
        // The overlay is hidden first. Playback restarts through the start button only when a URL
        // is set, and the listener is told either way.
        retry.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                error.setVisibility(GONE);
                if (!CommonUtil.isNull(mOriginUrl)) {
                    mStartButton.performClick();
                }
                if (errorReplayListener != null) {
                    errorReplayListener.errorReplay();
                }
            }
        });
        liuliang_group = findViewById(R.id.liuliang_group);
        liuliang_continue = findViewById(R.id.liuliang_continue);
        // allowMobilePlay is global, so later showWifiDialog calls skip the prompt for every
        // player. In list mode, showMobileTip is also switched off.
        liuliang_continue.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //允许使用流量播放
                FollowManager.allowMobilePlay = true;
                if (isList) { //只改变列表，不改变大播放器
                    FollowManager.showMobileTip = false;
                }
                startPlayLogic();
                setViewShowState(liuliang_group, GONE);
            }
        });
        // In fullscreen, back only leaves fullscreen; otherwise the host's BackListener handles
        // it.
        getBackButton().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    clearFullscreenLayout();
                } else if (backListener != null) {
                    backListener.back();
                }
            }
        });
        imv_music_video = findViewById(R.id.imv_music_video);
        layout_bottom_video = findViewById(R.id.layout_bottom_video);
        tv_NetSpeed = findViewById(R.id.tv_NetSpeed);
        tv_changePlayManager = findViewById(R.id.tv_changePlayManager);
        tv_changePlayManager.setText(Html.fromHtml("<u>播放异常? 点击重试</u>"));
        // Pauses, switches the player manager app-wide, and releases the media player so the next
        // start builds on the new core. Restart is delayed 500 ms through a Handler on the current
        // thread's looper.
        tv_changePlayManager.setOnClickListener(v -> {
            onVideoPause();
            App.getInstance().changeGsyPlayManager();
            getGSYVideoManager().releaseMediaPlayer(); //重载内核
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlayLogic();
                }
            }, 500);
            Toaster.show("切换内核成功");
            huanchongTime = 0;
        });

        switchSize = findViewById(R.id.switchSize);
        // With no list or a single entry, only a toast is shown. index ends as the last entry
        // whose URL equals mOriginUrl, or -1 if none match. The dialog preselects it.
        switchSize.setOnClickListener(v -> {
            try {
                if (qingxiduList == null || qingxiduList.size() <= 1) {
                    Toaster.show("当前视频仅有一种清晰度");
                    return;
                }
                int index = -1;
                for (int i = 0; i < qingxiduList.size(); i++) {
                    if (qingxiduList.get(i).getUrl().equals(mOriginUrl)) {
                        index = i;
                    }
                }
                List list = new ArrayList();
                for (int i = 0; i < qingxiduList.size(); i++) {
                    list.add(qingxiduList.get(i).getText());
                }
                SelectDialog.Builder builder = new SelectDialog.Builder(getContext()).setTitle("切换清晰度").setList(list).setSingleSelect().setSelect(index).setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {
                        // The map key is the chosen index into qingxiduList. Position is read
                        // before setUp, then stored under the new URL so startPlayLogic seeks the
                        // new stream to the same point. Example: at 42000 ms, choosing entry 1
                        // saves 42000 for that entry's URL before restarting.
                        Iterator<Map.Entry<Integer, String>> iterator = data.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, String> entry = iterator.next();
                            switchText = String.valueOf(entry.getValue());
                            setSwitchText(switchText);
                            long position = getGSYVideoManager().getCurrentPosition();
                            String newUrl = qingxiduList.get(entry.getKey()).getUrl();
                            setUp(newUrl, false, getTitle());
                            if (position > 0) {
                                FollowManager.savePlayPosition(newUrl, position);
                            }
                            Toaster.show("正在切换清晰度");
                            startPlayLogic();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
//       每秒监听一次网速
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (tv_NetSpeed.getVisibility() == VISIBLE) {
                        tv_NetSpeed.setText(getNetSpeedText());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int state = getCurrentState();
                    // Counting needs both the buffering-start state and a visible spinner. From 0
                    // it takes seven ticks to reach 7; on the eighth, 7 > 6 shows the core-swap
                    // link, after roughly eight seconds of continuous buffering.
                    if (state == CURRENT_STATE_PLAYING_BUFFERING_START && mLoadingProgressBar.getVisibility() == VISIBLE) { //缓冲中
                        if (huanchongTime > 6) {
                            tv_changePlayManager.setVisibility(VISIBLE);
                        } else {
                            huanchongTime++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postDelayed(this, 1000);
            }
        });
    }

    /**
     * Icon for the fullscreen button while in the normal window.
     */
    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.icon_full;
    }

    /**
     * Icon for the fullscreen button while in fullscreen.
     */
    @Override
    public int getShrinkImageRes() {
        return R.mipmap.icon_lessen;
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The returned player is cast to LewisPlayer, so the fullscreen instance must be of this
        // class to receive the copied state.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        if (player != null) {
            LewisPlayer lewisPlayer = (LewisPlayer) player;
            initFullUI(lewisPlayer);
        }
        return player;
    }

    /**
     * Copies cover URL, audio flag, live status, drag flag, quality label and list, then refreshes
     * its UI. setLive runs only when a status has been set, so non-live videos keep default
     * overlays. Exceptions are caught so fullscreen still opens.
     */
    protected void initFullUI(LewisPlayer player) {
        try {
            player.loadCoverImage(mCoverOriginUrl);
            player.setMusicAudio(isMusicAudio);
            if (!CommonUtil.isNull(live_status)) {
                player.setLive(live_status, startTime, shamView);
            }
            player.setXuewan(xuewan);
            player.setSwitchText(switchText);
            player.setDuoqingxidu(qingxiduList);
            player.updateLewisUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
    }

    /**
     * Central refresh, run after every base UI state change, after showError and on fullscreen
     * setup. Every step is inside one try, so an exception skips the rest of the refresh rather
     * than crashing.
     */
    protected void updateLewisUI() {
        try {
            // Live streams cannot seek, so the bottom control bar is hidden.
            if (isLiveIng()) { //直播的时候， 隐藏控制栏
                setViewShowState(layout_bottom_video, INVISIBLE);
            } else {
                setViewShowState(layout_bottom_video, VISIBLE);
            }
            // The error overlay appears only when the live status overlay is gone, so live status
            // messages take priority over the error view.
            if (getCurrentState() == CURRENT_STATE_ERROR && root_live_center.getVisibility() == GONE) { //加载错误
                setViewShowState(error, VISIBLE);
                mLockScreen.setVisibility(GONE);
            } else {
                setViewShowState(error, GONE);
            }
            // Lists and hosts without a BackListener get no back button. Fullscreen then forces it
            // visible, since there back leaves fullscreen.
            if (isList || backListener == null) {
                setViewShowState(getBackButton(), GONE);
            } else {
                setViewShowState(getBackButton(), VISIBLE);
            }
            if (isIfCurrentIsFullscreen()) { //全屏时候显示返回键
                setViewShowState(getBackButton(), VISIBLE);
            }
            if (isIfCurrentIsFullscreen()) {
                setViewShowState(getTitleTextView(), VISIBLE);
            } else {
                setViewShowState(getTitleTextView(), INVISIBLE);
            }

            // The mobile-data prompt is hidden on every state change, so it shows only between
            // showWifiDialog and the next state change.
            setViewShowState(liuliang_group, GONE);
            // Runs on every UI state change, so the stored position follows pause, buffering and
            // completion.
            saveCurrentPosition();
            setMusicView();
            mProgressBar.setVisibility(xuewan ? VISIBLE : INVISIBLE);
            tv_NetSpeed.setVisibility(mLoadingProgressBar.getVisibility());
            // A hidden spinner means buffering ended, so the swap link is hidden and the stall
            // counter restarts.
            if (mLoadingProgressBar.getVisibility() != VISIBLE) {
                tv_changePlayManager.setVisibility(INVISIBLE);
                huanchongTime = 0;
            }
            try {
                // The quality button needs two or more options. A null or empty label falls back
                // to the default text.
                switchSize.setVisibility(qingxiduList == null || qingxiduList.size() <= 1 ? GONE : VISIBLE);
                switchSize.setText(CommonUtil.isNull(switchText) ? "高清" : switchText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the main and small start buttons switch icons together, and only when mStartButton is
     * an ImageView. In the error state the previous icons are kept.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) { //播放中
                imageView.setImageResource(R.mipmap.icon_pause);
                little_star.setImageResource(R.mipmap.icon_pause_small);
            } else if (mCurrentState == CURRENT_STATE_ERROR) { //错误时不改变图标
            } else {
                imageView.setImageResource(R.mipmap.icon_play);
                little_star.setImageResource(R.mipmap.icon_play_small);
            }
        }
    }


    @Override
    public void onVideoReset() {
        // Saving first captures the position before the base reset moves the player out of its
        // current state.
        saveCurrentPosition();
        super.onVideoReset();
    }

    @Override
    protected void clickStartIcon() {
        try {
            // When paused, a live stream is restarted from position 0 instead of being resumed.
            if (mCurrentState == CURRENT_STATE_PAUSE && isLiveIng()) {
                setSeekOnStart(0);
                startPlayLogic();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every case except a paused live stream uses the base play/pause handling.
        super.clickStartIcon();
    }

    /**
     * Non-live sources seek to their remembered position when started from the button. Live
     * streams start without a seek point.
     */
    @Override
    protected void startButtonLogic() {
        Log.d(TAG, "点击了startButtonLogic");
        if (!isLiveIng()) {
            long position = FollowManager.getPlayPosition(getOriginUrl());
            setSeekOnStart(position);
            Log.d(TAG, "记忆播放-获取进度protected---" + position + "---" + getTitle());
        }
        super.startButtonLogic();
    }

    /**
     * Public entry point that passes through the mobile-data check before starting.
     */
    public void startPlay() {
        showWifiDialog();
    }

    /**
     * Same seek restore as startButtonLogic. This path is used by retry, looping, quality
     * switching, the core swap and the mobile-data continue button.
     */
    @Override
    public void startPlayLogic() {
        Log.d(TAG, "点击了startPlayLogic");
        if (!isLiveIng()) {
            long position = FollowManager.getPlayPosition(getOriginUrl());
            setSeekOnStart(position);
            Log.d(TAG, "记忆播放-获取进度public---" + position + "---" + getTitle());
        }
        super.startPlayLogic();
    }

    // 判断是不是 4g网络流量
    @Override
    protected void showWifiDialog() {
        Log.d(TAG, mOriginUrl + "判断是否wifi----");
        // Only a 4G connection without the global allowance triggers the prompt. The start button
        // is hidden until the continue button is pressed.
        if (NetworkUtils.is4G(mContext) && !FollowManager.allowMobilePlay) { //已允许流量播放则直接播放
            Log.d(TAG, mOriginUrl + "判断为流量----");
            setViewShowState(liuliang_group, VISIBLE);
            setViewShowState(mStartButton, GONE);
            return;
        }
        startPlayLogic();
    }

    /**
     * ===================================================== 直播
     */

    public String getOriginUrl() {
        return mOriginUrl;
    }

    /**
     * Never returns null, so logging and the quality switch's setUp always get a string.
     */
    public String getTitle() {
        return CommonUtil.isNull(mTitle) ? "" : mTitle;
    }

    /**
     * Reuses setLive with the ended status, passing the stored timestamp as text and keeping the
     * current viewer count.
     */
    public void setLiveEnd() {
        try {
            setLive("3", live_start_time + "", shamView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMusicAudio(boolean musicAudio) {
        isMusicAudio = musicAudio;
        setMusicView();
    }

    /**
     * Shows the audio image only for audio-only sources. updateLewisUI calls it after each state
     * change.
     */
    public void setMusicView() {
        setViewShowState(imv_music_video, isMusicAudio ? VISIBLE : GONE);
    }


    /**
     * 状态
     *
     * @param live_status 直播状态
     * @param startTime   开播时间
     * @param shamView    人数
     */
    public void setLive(String live_status, String startTime, int shamView) {
        // Fields are stored first so the countdown and isLiveIng see the new status. A start time
        // that fails to parse leaves the previous timestamp in place.
        this.live_status = live_status;
        this.startTime = startTime;
        this.shamView = shamView;
        try {
            if (!CommonUtil.isNull(startTime)) {
                live_start_time = CommonUtil.stringTimeToLong(startTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setLiveShamView(this.shamView);
        //样式状态恢复，基本展示正在直播的状态
        if (isIfCurrentIsFullscreen()) {
            live_more.setVisibility(GONE);
        } else {
            if (isList) {
                live_more.setPadding(CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10));
            } else {
                live_more.setPadding(CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10));
            }
            live_more.setVisibility(VISIBLE);
        }
        // Resets every overlay to a base state: status tag shown, live animation hidden, start
        // button visible and clickable. The status branches below then adjust from there.
        root_live_center.setVisibility(GONE);
        tv_status.setVisibility(VISIBLE);
        iv_living.setVisibility(GONE);
        tv_live_center_status.setVisibility(GONE);
        root_live_preview.setVisibility(GONE);
        mStartButton.setVisibility(VISIBLE);
        mStartButton.setClickable(true);
        //移除回调
        try {
            // Removing any pending countdown tick prevents two countdowns from running at once
            // after repeated setLive calls.
            if (live_preview_runnable != null) {
                removeCallbacks(live_preview_runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.d("状态====" + live_status);

        if (live_status.equals("0")) {
            //预告 启动倒计时，开播后直接切换直播中的状态
            root_live_center.setVisibility(VISIBLE);
            root_live_preview.setVisibility(VISIBLE);
            tv_status.setBackgroundResource(R.drawable.status_ready_bg);
            mStartButton.setVisibility(GONE);
            tv_time_start.setText(CommonUtil.isNull(startTime) ? "" : "开播时间: " + CommonUtil.longToTime(live_start_time, "MM月dd日 HH:mm"));
            tv_sham.setVisibility(GONE);
            tv_status.setText("预告");
            // Each tick reads the live_status field, not the parameter, so a later status change
            // stops the countdown on its next tick.
            if (live_preview_runnable == null) {
                live_preview_runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!LewisPlayer.this.live_status.equals("0")) {
                                removeCallbacks(this); //移除回调
                                return;
                            }
                            // Once the start time passes, the start button is shown, the listener
                            // runs, and the status switches to live. No further tick is scheduled.
                            if (live_start_time <= System.currentTimeMillis()) {
                                Logger.d("直播预告--时间到了");
                                //开播
                                mStartButton.setVisibility(VISIBLE);
                                if (liveStartListener != null) {
                                    Logger.d("直播预告--时间到了--执行回调");
                                    liveStartListener.start();
                                }
                                if (isList) {
                                    setLive("1", startTime, LewisPlayer.this.shamView); //切换为直播中
                                } else {
                                    Logger.d("直播预告--时间到了--切换UI状态到正在直播");
                                    setLive("1", startTime, LewisPlayer.this.shamView); //切换为直播中
                                }
                                Logger.d("直播预告--移除倒计时监听");
                                removeCallbacks(this); //移除回调
                                return;
                            }
                            root_live_center.setVisibility(VISIBLE);
                            root_live_preview.setVisibility(VISIBLE);
                            tv_live_center_status.setVisibility(GONE);
                            mStartButton.setVisibility(GONE);
                            // Example: 93784000 ms remaining gives times 93784 s, time_h 26,
                            // time_d 1, time_m (93784-93600)/60 = 3 and time_s 93784-93600-180 =
                            // 4. The hour field shows 26-24 = 2, and the day field shows 1.
                            long times = (live_start_time - System.currentTimeMillis()) / 1000;
                            long time_h = times / 60 / 60;
                            long time_d = time_h / 24;
                            try {
                                long time_m = (times - (time_h * 60 * 60)) / 60;
                                long time_s = times - time_h * 60 * 60 - time_m * 60;
                                tv_time_h.setText(TimeUtils.unitFormat((int) (time_h - 24 * time_d)));
                                tv_time_m.setText(TimeUtils.unitFormat((int) (time_m)));
                                tv_time_s.setText(TimeUtils.unitFormat((int) (time_s)));
                                if (time_d >= 1) {
                                    tv_time_d.setText(TimeUtils.unitFormat((int) (time_d)));
                                    tv_time_d.setVisibility(VISIBLE);
                                    tv_time_d_text.setVisibility(VISIBLE);
                                } else {
                                    tv_time_d.setVisibility(GONE);
                                    tv_time_d_text.setVisibility(GONE);
                                }
                                postDelayed(this, 1000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
            }
            // Runs the first tick right away instead of waiting a second.
            post(live_preview_runnable);
        } else if (live_status.equals("1")) {
            //直播中
            root_live_center.setVisibility(GONE);
            if (isList) { //列表不把点击事件反馈给小窗口
                mStartButton.setClickable(false);
            }
            tv_status.setVisibility(GONE);
            iv_living.setVisibility(VISIBLE);
            // The animation starts only if it is not already running, so repeated live status
            // updates do not restart it.
            if (imageLivingDrawable != null && (!imageLivingDrawable.isRunning())) {
                imageLivingDrawable.start();
            }
        } else if (live_status.equals("4")) {
            //准备
            tv_status.setVisibility(GONE);
            iv_living.setVisibility(VISIBLE);
            if (imageLivingDrawable != null && (!imageLivingDrawable.isRunning())) {
                imageLivingDrawable.start();
            }
            root_live_center.setVisibility(VISIBLE);
            root_live_preview.setVisibility(GONE);
            tv_live_center_status.setVisibility(VISIBLE);
            tv_live_center_status.setText("直播正在准备中");
            mStartButton.setVisibility(GONE);
        } else if (live_status.equals("3")) {
            //已结束
            tv_status.setBackgroundResource(R.drawable.status_lived_bg);
            tv_status.setText("生成回放中");
            root_live_center.setVisibility(VISIBLE);
            root_live_preview.setVisibility(GONE);
            tv_live_center_status.setVisibility(VISIBLE);
            tv_live_center_status.setText("-直播已结束-");
            mStartButton.setVisibility(GONE);
        } else if (live_status.equals("2")) {
            //回放
            root_live_center.setVisibility(GONE);
            tv_status.setBackgroundResource(R.drawable.status_lived_bg);
            tv_status.setText("回放");
        }
    }


    /**
     * Only the text view changes; a count of 0 or below hides it.
     */
    public void setLiveShamView(int shamView) {
        this.shamView = shamView;
        try {
            Logger.d("人数====" + shamView);
            if (shamView > 0) {
                tv_sham.setText(String.valueOf(shamView));
                tv_sham.setVisibility(VISIBLE);
            } else {
                tv_sham.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示错误，刷新UI
    public void showError() {
        // Sets the error state directly, without the base error path. updateLewisUI shows the
        // overlay only if the live centre overlay is hidden.
        mCurrentState = CURRENT_STATE_ERROR;
        updateLewisUI();
    }

    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

    public TextView getTv_live_center_status() {
        return tv_live_center_status;
    }

    @Override
    protected void touchSurfaceUp() {
        // After a horizontal drag on a live stream, the base release handling, which would seek,
        // is skipped.
        if (mChangePosition && isLiveIng()) {
            return;
        }
        super.touchSurfaceUp();
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // Full-screen drag logic is ignored for live streams or when seeking is disabled.
        if (isLiveIng() || !xuewan) {
            return;
        }
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
    }

    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // Drag moves are ignored for live streams or when seeking is disabled.
        if (isLiveIng() || !xuewan) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String seekTotalTime, long totalTimeDuration) {
        // The seek preview dialog is suppressed under the same conditions as the drag gestures.
        if (isLiveIng() || !xuewan) {
            return;
        }
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, seekTotalTime, totalTimeDuration);
    }

    /**
     * A null or empty label shows the default quality text on the button.
     */
    public void setSwitchText(String switchText) {
        this.switchText = switchText;
        switchSize.setText(CommonUtil.isNull(switchText) ? "高清" : switchText);

    }

    /**
     * Live means an rtmp URL or status "1". Any exception yields false, so non-live behaviour is
     * the fallback.
     */
    public boolean isLiveIng() { //是否正在直播
        try {
            return (CommonUtil.isNull(mOriginUrl) ? false : mOriginUrl.contains("rtmp://")) || (CommonUtil.isNull(live_status) ? false : live_status.equals("1"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empty URLs are ignored and the previous cover is kept. The URL is stored so initFullUI can
     * load it on the fullscreen player.
     */
    public void loadCoverImage(String url) {
        if (CommonUtil.isNull(url)) return;
        this.mCoverOriginUrl = url;
        ImageLoader.load(mContext, mCoverOriginUrl, mCoverImage);
    }

    /**
     * Only sets the field; getTitle reads it, and the title view is not updated here.
     */
    public void setTitle(String title) {
        mTitle = title;
    }


    public void setErrorReplayListener(ErrorReplayListener errorReplayListener) {
        this.errorReplayListener = errorReplayListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    private LiveStartListener liveStartListener;

    public void setLiveStartListener(LiveStartListener liveStartListener) {
        this.liveStartListener = liveStartListener;
    }

    /**
     * Takes effect on the next UI refresh or live status update.
     */
    public void setList(boolean list) {
        isList = list;
    }

    /**
     * Stored without a refresh; the switch button's visibility updates on the next updateLewisUI.
     */
    public void setDuoqingxidu(List<Qingxidu> qingxiduList) {
        this.qingxiduList = qingxiduList;
    }
}
