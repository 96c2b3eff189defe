/*
 * Base for detail screens that hold one video player. A subclass supplies the player, its option
 * builder and the rotation choice, then calls initVideoBuilderMode (or initVideo alone) once the
 * player view exists. That creates the shared orientationUtils in a disabled state and wires the
 * full-screen button to showFull and then the subclass hook. Gravity rotation is enabled only
 * after onPrepared. The lifecycle overrides then pause, resume and release whatever
 * getCurrentPlayer returns, not the inline player directly.
 */
package com.valviria.learningPlatform.ui.base;

import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.valviria.learningPlatform.app.AppActivity;

/**
 * 带播放器的详情页基类：屏幕方向、全屏按钮、随页面暂停/恢复/释放播放器，返回键先退出全屏
 */
public abstract class AppVideoBaseActivity extends AppActivity {

    /**
     * Created by initVideo and null before that, which is why the back, prepare and destroy paths
     * check it.
     */
    protected OrientationUtils orientationUtils;

    /**
     * 详情页的播放器
     */
    public abstract GSYBaseVideoPlayer getGSYVideoPlayer();

    /**
     * 播放器配置
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击了全屏按钮
     */
    public abstract void clickForFullScreen();

    /**
     * 开始播放后是否跟随重力旋转横竖屏
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * 是否正在直播：直播流恢复时不跳回暂停的位置
     */
    protected boolean isLiving() {
        return false;
    }

    /**
     * 初始化屏幕方向和全屏按钮
     */
    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        // 初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Layouts without a full-screen button simply get no click handler.
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showFull runs first, then the subclass hook, so subclass work happens after
                    // the full-screen request.
                    showFull();
                    clickForFullScreen();
                }
            });
        }
    }

    /**
     * 按 getGSYVideoOptionBuilder 配置播放器，准备好后按 getDetailOrientationRotateAuto 打开旋转
     */
    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Rotation follows gravity only from here, so the screen does not turn before the
                // video is ready.
                if (orientationUtils != null) {
                    orientationUtils.setEnable(getDetailOrientationRotateAuto());
                }
            }
        }).build(getGSYVideoPlayer());
    }

    /**
     * 直接横屏全屏
     */
    public void showFull() {
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
        getGSYVideoPlayer().startWindowFullscreen(this, true, true);
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. Then, if the player was in window full screen, leaving it
        // consumes the press and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // 全屏时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Exceptions are logged and swallowed so a player that was never set up cannot crash the
        // pause; resume and destroy do the same.
        try {
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (isLiving()) {
                getGSYVideoPlayer().getCurrentPlayer().onVideoResume(false);
            } else {
                getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Release comes after super.onDestroy. The orientation listener is dropped last, and
            // only if initVideo ever ran.
            getGSYVideoPlayer().getCurrentPlayer().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}
