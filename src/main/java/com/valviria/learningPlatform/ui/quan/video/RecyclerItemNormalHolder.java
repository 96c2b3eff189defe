/*
 * Page holder for one feed video: a GSY cover player, with title, author, counters and action
 * icons. The constructor sets up shared player options once. bind adds this video's URL, title and
 * position, then wires the icons. The icons only post HzbEvent codes with the bound position, and
 * the hosting fragment does the network work. After a change it calls refreshViews again to
 * repaint counts, tints and the follow button.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.ui.quan.author.AuthorHomeActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.videoplayer.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {

    protected Context context;

    /**
     * The fragment compares GSYVideoManager's play tag with this value to tell whether the current
     * video belongs to this list.
     */
    public static final String PLAY_TAG = "RecyclerView2List";

    //增加封面
    SampleCoverVideo videoPlayer;

    TextView titleText;
    TextView followText;
    ImageView avatarImage;
    ImageView placeholderImage;
    TextView usernameText;
    TextView likeCountText;
    TextView commentCountText;
    TextView collectCountText;
    TextView shareCountText;

    /**
     * One builder per holder: the options set in the constructor stay, and bind replaces only the
     * URL, title and play position before building again.
     */
    GSYVideoOptionBuilder videoBuilder;

    ImageView commentIcon;
    ImageView shareIcon;
    ImageView likeIcon;
    ImageView collectIcon;


    public RecyclerItemNormalHolder(final Context context, View v) {
        super(v);
        this.context = context;

        Log.d(PLAY_TAG, "RecyclerItemNormalHolder: ");
        videoPlayer = (SampleCoverVideo) v.findViewById(R.id.video_item_player);
        titleText = v.findViewById(R.id.tv_title);
        followText = v.findViewById(R.id.tv_guanzhu);
        avatarImage = v.findViewById(R.id.imv_head);
        placeholderImage = new ImageView(context);
        usernameText = v.findViewById(R.id.tv_username);
        likeCountText = v.findViewById(R.id.tv_zan_count);
        commentCountText = v.findViewById(R.id.tv_pinglun_count);
        collectCountText = v.findViewById(R.id.tv_shoucang_count);
        shareCountText = v.findViewById(R.id.tv_fenxiang_count);

        videoBuilder = new GSYVideoOptionBuilder();

        commentIcon = v.findViewById(R.id.imv_pinglun);
        shareIcon = v.findViewById(R.id.imv_fenxiang);
        likeIcon = v.findViewById(R.id.imv_zan);
        collectIcon = v.findViewById(R.id.imv_shoucang);

        //是否可以滑动调整
        videoBuilder.setIsTouchWiget(false)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(PLAY_TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Sets the fullscreen player's title from the first extra argument that
                        // GSY passes with the callback.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onPrepared(String s, Object... objects) {
                        super.onPrepared(s, objects);
                        videoPlayer.isIfCurrentIsFullscreen();
                    }

                    @Override
                    public void onQuitFullscreen(String s, Object... objects) {
                        super.onQuitFullscreen(s, objects);
                    }
                }).build(videoPlayer);

        //隐藏返回按钮
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        // The title and back button are hidden in the inline player, and the fullscreen player
        // shows the title instead.
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //增加全屏按钮
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullscreen(videoPlayer);
            }
        });

    }

    private void openAuthor(QuanVideoData item, View view) {
        AuthorHomeActivity.start(context,item.getUser_id());
    }
    /**
     * Like, collect and follow first check the login; if not logged in, the event is not sent.
     * Comment and share have no such check.
     */
    private void onLikeClick(int index, View view) {
        if (!LewisUserManager.checkLogin(context)) {
            return;
        }
        // Code 22 makes the fragment's onMessageEvent call zanNet for this position.
        EventBusUtil.sendEvent(new HzbEvent(22, index));
    }

    private void onCollectClick(int index, View view) {
        if (!LewisUserManager.checkLogin(context)) {
            return;
        }
        // Code 23 leads to shoucangNet in the fragment.
        EventBusUtil.sendEvent(new HzbEvent(23, index));
    }

    private static void onCommentClick(int index, View view) {
        // Code 20 makes the fragment open its comment dialog for this position.
        EventBusUtil.sendEvent(new HzbEvent(20, index));
    }

    private static void onShareClick(int index, View view) {
        // Code 21 makes the fragment send the share increment and open the share dialog.
        EventBusUtil.sendEvent(new HzbEvent(21, index));
    }
    private void onFollowClick(int index, View view) {
        if (!LewisUserManager.checkLogin(context)) {
            return;
        }
        // Code 25 leads to followNet, which only follows and never unfollows.
        EventBusUtil.sendEvent(new HzbEvent(25, index));
    }

    /**
     * 全屏
     */
    private void enterFullscreen(StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(context, true, true);
    }



    public SampleCoverVideo getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Rebinds a recycled holder to a new video. The lambdas capture this position, so the events
     * they send point into the adapter list as it stands at bind time.
     */
    public void bind(int position, QuanVideoData data) {
        Log.d(PLAY_TAG, "onBind: " + position);

        //普通模式
        videoBuilder.setUrl(data.getUrl())
                .setVideoTitle(data.getTitle())
                .setPlayPosition(position)
                .build(videoPlayer);

        videoPlayer.loadCoverImage(data.getCover(), Color.BLACK);

        //设置全屏按钮可见性
        videoPlayer.getFullscreenButton().setVisibility(data.getDirection() == 2 ? View.VISIBLE : View.GONE);

        // The description is added on a new line only when CommonUtil.isNull reports it present.
        titleText.setText(data.getTitle() + (
                CommonUtil.isNull(data.getDescription()) ? "" : ("\n" + data.getDescription())
        ));
        usernameText.setText(data.getUser_nickname());
        ImageLoader.loadCircle(context, data.getAvatarUrl(), avatarImage);

        // 创作者
        avatarImage.setOnClickListener(v -> openAuthor(data, v));

        // 数据
        refreshViews(data);

        // 点赞
        likeIcon.setOnClickListener(v -> onLikeClick(position, v));
        collectIcon.setOnClickListener(v -> onCollectClick(position, v));
        commentIcon.setOnClickListener(v -> onCommentClick(position, v));
        shareIcon.setOnClickListener(v -> onShareClick(position, v));
        followText.setOnClickListener(v -> onFollowClick(position, v));
    }

    /**
     * Repaints only the state that the fragment's actions can change, so it can be called on a
     * bound holder without setting up the player again.
     */
    public void refreshViews(QuanVideoData item) {
        Log.d(PLAY_TAG, "onBind: updateUI" + item.getId());
        // setColorFilter acts on the icon's drawable, so a liked item gets one tint and an unliked
        // one gets the other; the collect icon follows the same rule.
        likeIcon.getDrawable().setColorFilter(item.isLiked() ? 0xfff14654 : 0xffffffff, PorterDuff.Mode.SRC_IN);
        likeCountText.setText(CommonUtil.numToWan(item.getLike_num(), "点赞"));
        collectIcon.getDrawable().setColorFilter(item.isCollected() ? 0xfff5a623 : 0xffffffff, PorterDuff.Mode.SRC_IN);
        collectCountText.setText(CommonUtil.numToWan(item.getCollect_num(), "收藏"));
        commentCountText.setText(CommonUtil.numToWan(item.getComment_num(), "评论"));
        shareCountText.setText(CommonUtil.numToWan(item.getShare_num(), "分享"));

        boolean self = false;
        boolean followed = false;

        try {
            // If the stored user id does not parse as an integer, the exception is caught and self
            // stays false.
            self = LewisUserManager.isLogin() && Integer.parseInt(LewisUserManager.getUserId()) == item.getUser_id();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The author counts as followed if the item says so or FollowManager has recorded
            // them, so a follow made on another page also shows here.
            followed = item.isFollowed() || FollowManager.isFollowed(item.getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The follow button shows only for other users' videos whose author is not followed.
        followText.setVisibility(followed || self ? View.GONE : View.VISIBLE);
    }
}
