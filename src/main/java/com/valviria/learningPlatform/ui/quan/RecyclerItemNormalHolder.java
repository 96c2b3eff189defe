/*
 * ViewHolder for one full-page video item. The constructor looks up the views once, and bind
 * configures the player options for the item's url, title and position, fills the texts and
 * avatar, and attaches the button handlers. Playback starts elsewhere, when Quan1Fragment calls
 * startPlayLogic on getCoverVideo(). The zan, shoucang and follow handlers only change the view
 * and show a toast; nothing is written back to the VideoModel.
 */
package com.valviria.learningPlatform.ui.quan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.VideoModel;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.widget.videoplayer.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 正常显示状态的ViewHolder
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    protected Context context;
    /**
     * Set as the play tag in bind; Quan1Fragment compares GSYVideoManager's current tag with it
     * before switching pages.
     */
    public static final String PLAY_TAG = "RecyclerView2List";


    SampleCoverVideo coverVideo;
    TextView zanCountView;
    ImageView zanButton;
    ImageView shoucangButton;
    TextView titleView;
    TextView usernameView;
    ImageView headIconView;
    ImageView placeholderImage;

    TextView pinglunCountView;
    TextView shoucangCountView;
    TextView fenxiangCountView;

    TextView followButton;
    /**
     * One builder per holder, reused across binds; each bind overwrites its settings and builds
     * coverVideo again.
     */
    GSYVideoOptionBuilder videoBuilder;

    public RecyclerItemNormalHolder(Context context, View view) {
        super(view);
        this.context = context;
        coverVideo = (SampleCoverVideo) view.findViewById(R.id.video_item_player);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        followButton = view.findViewById(R.id.tv_guanzhu);
        headIconView =  view.findViewById(R.id.imv_head);
        placeholderImage = new ImageView(context);
        usernameView = view.findViewById(R.id.tv_username);
        zanCountView = view.findViewById(R.id.tv_zan_count);
        pinglunCountView = view.findViewById(R.id.tv_pinglun_count);
        shoucangCountView = view.findViewById(R.id.tv_shoucang_count);
        fenxiangCountView = view.findViewById(R.id.tv_fenxiang_count);
        videoBuilder = new GSYVideoOptionBuilder();



        // The comment and share buttons share this listener, which only shows a work-in-progress
        // toast.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toaster.show("功能完善中......");
            }
        };

        view.findViewById(R.id.imv_pinglun).setOnClickListener(onClickListener);
        view.findViewById(R.id.imv_fenxiang).setOnClickListener(onClickListener);
        // These two are only looked up here; their click handlers are attached in bind.
        zanButton = view.findViewById(R.id.imv_zan);
        shoucangButton = view.findViewById(R.id.imv_shoucang);



    }

    /**
     * Static, so it acts only on the clicked view: it shows a toast, then hides the follow button.
     */
    private static void onFollowClick(View view) {

        Toaster.show("关注成功");
        view.setVisibility(View.GONE);
    }

    /**
     * SRC_IN with this ARGB value recolors the icon's opaque pixels and keeps its shape; a second
     * click reapplies the same tint rather than clearing it.
     */
    private void onZanClick(View view) {
        zanButton.getDrawable().setColorFilter(0xFFF14654, PorterDuff.Mode.SRC_IN);
        Toaster.show("点赞成功");
    }

    private void onShoucangClick(View view) {
        shoucangButton.getDrawable().setColorFilter(0xFFF5A623, PorterDuff.Mode.SRC_IN);
        Toaster.show("收藏成功");
    }

    public SampleCoverVideo getCoverVideo() {
        return coverVideo;
    }


    /**
     * The adapter position passed here is stored with setPlayPosition, so
     * GSYVideoManager.getPlayPosition matches the pager index that Quan1Fragment compares against.
     */
    public void bind(final int position, final VideoModel videoModel) {
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");


        videoBuilder
                .setIsTouchWiget(false)
                .setUrl(videoModel.url)
                .setVideoTitle(videoModel.title)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(PLAY_TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        coverVideo.isIfCurrentIsFullscreen();

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Shows the first extra callback argument, cast to String, in the title of
                        // the player returned by getCurrentPlayer; a non-String first argument
                        // would throw ClassCastException.
                        coverVideo.getCurrentPlayer().getTitleTextView().setText((String)objects[0]);

                    }
                })
                .build(coverVideo);
        coverVideo.getTitleTextView().setVisibility(View.GONE);
        //设置返回键
        coverVideo.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        coverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the player's own fullscreen button behavior with startFullscreen below.
                startFullscreen(coverVideo);
            }
        });


        // Counts are preformatted strings, so values such as "2万" are shown unchanged.
        titleView.setText(videoModel.title);
        usernameView.setText(videoModel.user_name);
        zanCountView.setText(videoModel.zan_count);
        pinglunCountView.setText(videoModel.pinglun_count);
        shoucangCountView.setText(videoModel.shoucang_count);
        fenxiangCountView.setText(videoModel.fenxiang_count);


        ImageLoader.loadCircle(context, videoModel.head_icon, headIconView);
        coverVideo.loadCoverImage(videoModel.cover, Color.BLUE);

        // Listeners are attached again on every bind because holders are reused for different
        // items.
        followButton.setOnClickListener(v -> onFollowClick(v));

        zanButton.setOnClickListener(v -> onZanClick(v));
        shoucangButton.setOnClickListener(v -> onShoucangClick(v));

    }


    private void startFullscreen(StandardGSYVideoPlayer videoPlayer) {

        // The two true flags ask GSY to hide the action bar and status bar while the full-window
        // player is shown.
        videoPlayer.startWindowFullscreen(context, true, true);



    }

}
