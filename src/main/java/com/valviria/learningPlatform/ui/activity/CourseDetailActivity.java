/*
 * Shows a course or live-class detail screen with a video player and tabbed fragments, and for
 * live sessions a chat room that drives status changes, comments, reactions and the viewer count.
 * initView reads the intent, wires the views and starts a once-per-second timer. initData builds
 * the ResourceDetailApi and calls getNet, whose CourseDetailCallback fills data and then calls
 * getNetLight (live) or playVideo, and on a non-refresh load calls updateIsLiveUI. Most methods
 * read the shared data, mima_error and room_id fields and wrap their work in try/catch because
 * data can be null or partial. The chat listeners registered from updateIsLiveUI are removed, and
 * the room is left, in onDestroy.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyHttp;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.LiveCommentData;
import com.valviria.learningPlatform.bean.MessageData;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.Qingxidu;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.bean.answer.IsTrueBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.GetLiveStatus;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.api.answer.IntegralSaveApi;
import com.valviria.learningPlatform.http.api.answer.IsSignInApi;
import com.valviria.learningPlatform.http.api.comment.CommentAddApi;
import com.valviria.learningPlatform.http.api.user.CollectApi;
import com.valviria.learningPlatform.http.api.user.HuanxinApi;
import com.valviria.learningPlatform.http.api.user.UserAddViewApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.adapter.FragAdapter;
import com.valviria.learningPlatform.ui.base.AppVideoBaseActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.DetailFragment;
import com.valviria.learningPlatform.ui.fragment.LiveCommentFragment;
import com.valviria.learningPlatform.ui.mine.LoginActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.valviria.learningPlatform.widget.dialog.answer.DatiListDialog;
import com.valviria.learningPlatform.widget.dialog.answer.MimaDialog;
import com.valviria.learningPlatform.widget.dialog.answer.RenzhengDialog;
import com.valviria.learningPlatform.widget.like.TCHeartLayout;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class CourseDetailActivity extends AppVideoBaseActivity {
    /**
     * Cover image URL picked in playVideo; it stays empty when the detail has no cover, and then
     * no cover image is loaded.
     */
    protected String video_img = "";
    /**
     * Detail returned by the server, or a placeholder built by CourseDetailCallback on a live
     * error. It is null until the first response, which is why isLive and the other readers check
     * it first.
     */
    protected NewsDetail data;
    private int id;
    private int resource_type;
    protected LewisPlayer lewisPlayer;
    private FragAdapter mAdapter;
    public NewsDetail getData() {
        return data;
    }

    /**
     * Built once in initData and reused by every getNet call, so the id, category and type persist
     * across reloads.
     */
    protected ResourceDetailApi api;

    /**
     * Seconds counted only while the player is in the playing state; onDestroy reports the total
     * when the user is logged in.
     */
    private int timeLeiji = 0;
    /**
     * Playing seconds counted while logged out; when the count reaches guide_login_limit it resets
     * to 0 and the login screen opens.
     */
    private int loginTimeLeiji = 0;
    private int autoAddViewTime = 0;
    /**
     * Cycles from 1 to 60 to drive the points progress bar; it is reset after reaching 60.
     */
    private int jifenTime = 0;
    /**
     * Counts up to 180 playing seconds between point submissions, then resets.
     */
    private int jifenSendTime = 0;
    private int autoAddBiaoqingTime = 0;
    private String video_url = "";

    protected View add_comment;
    protected ViewGroup bottom_layout;
    protected List<LewisBaseFragment> fragments;
    protected CommentDialog commentDialog;
    protected TitleBarMoreDialog moreDialog;
    protected LewisBaseFragment twoFragmnet;
    protected ImageView btn_biaoqing;

    private long st_time;
    /**
     * Viewer count shown on the player, parsed from the detail's view string and later replaced by
     * chat messages of type 4.
     */
    private int shamView;
    private TextView tv_debug;
    private String live_start_time_text;

    //签到、答题、积分模块字段
    private DatiListDialog datiListDialog;
    private RenzhengDialog renzhengDialog;
    private ViewGroup btnRenzheng;
    private ViewGroup btnIntegral;
    private ViewGroup btnAnswer;
    private ProgressBar pb;
    /**
     * Password prompt, created lazily by CourseDetailCallback the first time the password check
     * fails.
     */
    MimaDialog mimaDialog;


    /**
     * 打开课程详情
     *
     * @param context       上下文
     * @param id            课程id
     * @param category_id   课程类型 id
     * @param resource_type 资源类型
     */
    public static void start(Context context, int id, int[] category_id, int resource_type, int type) {
        if (id == 0) {
            return;
        }
        if (resource_type == 0) {
            return;
        }
        Intent intent = new Intent(context, CourseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initData() {
        // Reads resource_type from the field filled in initView rather than from the intent, so
        // initView must already have run or the request carries 0.
        api = new ResourceDetailApi();
        api.setId(getIntent().getIntExtra("id", 0));
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(resource_type);
        // The collect request reuses the detail's id and type, so setCollectNet toggles the same
        // resource.
        collectApi = new CollectApi().setId(api.getId()).setResource_type(api.getResource_type());
        // false makes CourseDetailCallback go on to updateIsLiveUI after the response.
        getNet(false);
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Event code 5 triggers a full reload of the detail, including the fragment rebuild.
        if (event.getCode() == 5) { //刷新详情
            getNet(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        // id, resource_type and type are read first, because isLive falls back to resource_type
        // and type while data is still null.
        id = getIntent().getIntExtra("id", 0);
        resource_type = getIntent().getIntExtra("resource_type", 0);
        type = getIntent().getIntExtra("type", 0);
        lewisPlayer = findViewById(R.id.lewisPlayer);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager2 = findViewById(R.id.view_pager2);
        bottom_layout = findViewById(R.id.bottom_layout);
        heart_layout = findViewById(R.id.heart_layout);
        btn_biaoqing = findViewById(R.id.btn_biaoqing);
        v_line = findViewById(R.id.v_line);
        tv_debug = findViewById(R.id.tv_debug);
        tv_debug.setVisibility(View.GONE);

        // Shows a heart locally and broadcasts a command message so that other viewers in the room
        // show one too.
        btn_biaoqing.setOnClickListener((v) -> {
            heart_layout.addFavorString();
            sendBiaoqingMessage();
        });

        initVideoBuilderMode();
        // A replay after a playback error reloads the whole detail, which gives the player a fresh
        // URL.
        lewisPlayer.setErrorReplayListener(() -> {
            getNet(false);
        });

        // When the live countdown ends and the player has no URL yet, the HLS stream from the
        // detail is set before playing. If there is no HLS stream, nothing happens.
        lewisPlayer.setLiveStartListener(() -> { //直播倒计时到了
            try {
                Logger.d("直播倒计时到了");
                if (CommonUtil.isNull(lewisPlayer.getOriginUrl())) { //播放器是空的
                    if (data != null && data.getDetail() != null && data.getDetail().getStreams() != null && !CommonUtil.isNull(data.getDetail().getStreams().getPlay_hls())) {  //切换至hls
                        getGSYVideoOptionBuilder().setUrl(data.getDetail().getStreams().getPlay_hls()).build(lewisPlayer);
                        playLewisVideo();
                    }
                } else { //播放器有地址，去播放
                    playLewisVideo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        moreDialog = new TitleBarMoreDialog(this);
        moreDialog.setCollectClick(new TitleBarMoreDialog.CollectClick() {
            @Override
            public void collect() {
                setCollectNet();
            }
        });

        //签到、答题模块初始化
        initQindaoDati();

        add_comment = findViewById(R.id.add_comment);
        commentDialog = new CommentDialog(this);
        commentDialog.setHint("说点什么");
        commentDialog.setSendText("发送");
        commentDialog.setListener(new CommentDialog.OnListener() {

            @Override
            public void onCompleted(CommentDialog dialog, String content) {
                review(content, true);
            }
        });
        add_comment.setOnClickListener((v) -> {
            if (!LewisUserManager.checkLogin(this)) return;
            // For a live room that requires sign-in, an unsigned user gets the sign-in dialog
            // instead of the comment box.
            if (isLive() && data.getDetail().getIs_sign() == 1 && !data.getDetail().isSigned()) { //直播间存在签到，但却未签到
                toast("签到后才可进行留言");
                btnRenzheng.performClick();
                return;
            }
            commentDialog.show();
        });

        // getTwoFragment can be overridden. The comment fragment is created here but only joins
        // the pager through updateIsLiveUI for live rooms.
        twoFragmnet = getTwoFragment();
        commentFragment = LiveCommentFragment.newInstance(id);

        /* 每秒钟执行一次 */
        post(timeR = new Runnable() {
            @Override
            public void run() {
                if (lewisPlayer != null && lewisPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    timeLeiji += 1; //总时长+1
                    // A guide_login_limit of 0 disables the forced login.
                    if (guide_login_limit > 0 && !LewisUserManager.isLogin()) {
                        loginTimeLeiji += 1;
                        if (loginTimeLeiji >= guide_login_limit) {
                            loginTimeLeiji = 0;
                            startActivity(new Intent(getActivity(), LoginActivity.class)); //无法拦截的弹出登录页面
                        }
                    }
                }

                try {
                    // Points accrue only for a live session whose status is not 0, with points
                    // enabled, a logged-in user, the password satisfied and the player playing.
                    // Example: the tick where jifenTime goes from 59 to 60 shows 60 on the bar and
                    // then resets it to 0, so the bar runs 1..60. After three such minutes
                    // jifenSendTime reaches 180 and huoquJifen(3) posts a fraction of 3.
                    if (data != null && data.getDetail().getLive_status() != 0 && LewisUserManager.isLogin() && data.getDetail().getIs_integral() == 1 && !mima_error && lewisPlayer != null && lewisPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                        jifenTime++;
                        jifenSendTime++;
                        setPbProgress(jifenTime);
                        if (jifenTime >= 60) jifenTime = 0;
                        if (jifenSendTime >= 180) {
                            jifenSendTime = 0;
                            huoquJifen(3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (lewisPlayer != null) {
                    lewisPlayer.postDelayed(this, 1000);
                }
            }
        });
    }

    @Override
    protected boolean isLiving() {
        try {
            // Live and playing means a live_status of exactly 1; any failure while reading the
            // detail counts as not living.
            return data != null && data.getDetail() != null && data.getDetail().getLive_status() == Integer.parseInt("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected LewisBaseFragment getTwoFragment() {
        return new DetailFragment();
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is returned on every call, so each caller starts from these defaults and
        // sets its own URL before build.
        return new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(false)
                .setLooping(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true);
    }

    @Override
    public GSYBaseVideoPlayer getGSYVideoPlayer() {
        return lewisPlayer;
    }

    @Override
    protected void onDestroy() {
        // Clears FLAG_SECURE if this room had turned on screenshot blocking.
        if(not_screenshot){
            makeNotScreenshot(false);
            not_screenshot = true;
        }
        Logger.d("直播详情页正常销毁onDestroy");
        // The browsing time is handed off as event code 8 carrying a UserAddViewApi with the
        // resource id, type and seconds; the receiver of the event sends it.
        if (timeLeiji > 0 && LewisUserManager.isLogin()) {
            Logger.d("浏览时长合计" + timeLeiji + "s");
            EventBusUtil.sendEvent(new HzbEvent<>(8, new UserAddViewApi().setCid(id).setType(api.getResource_type()).setDuration(timeLeiji)));
        }

        // The room is left and the chat client logged out before the listeners are detached.
        leaveChatRoom();
        removeRoomListener();

        super.onDestroy();
    }

    /**
     * The cover checks run in order and each later match overwrites the earlier one. Example: with
     * both a live_cover and a cover list, the first cover-list entry wins.
     */
    public void playVideo() {
        try {
            if (data.getDetail() == null) return;
            if (data.getDetail().getVideoCover() != null && !CommonUtil.isNull(data.getDetail().getVideoCover().getCover())) {
                video_img = data.getDetail().getVideoCover().getCover();
            }
            if (!CommonUtil.isNull(data.getDetail().getLive_cover())) {
                video_img = data.getDetail().getLive_cover();
            }
            if (data.getDetail().getCover() != null && data.getDetail().getCover().size() > 0) {
                video_img = data.getDetail().getCover().get(0).getCover();
            }

            if (!CommonUtil.isNull(video_img)) {
                try {
                    // Audio mode is switched only for type_xml values containing "music_", and is
                    // on when the type is 1.
                    if (!CommonUtil.isNull(data.getDetail().getType_xml()) && data.getDetail().getType_xml().contains("music_")) {
                        lewisPlayer.setMusicAudio(data.getDetail().getType() == 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lewisPlayer.loadCoverImage(video_img);
            }
            lewisPlayer.setVisibility(View.VISIBLE);
            video_url = data.getDetail().getPlay();
            // Up to four clarity options, in fixed order from smooth to ultra, taken only from the
            // first video_arr entry; the list is empty when video_arr is missing.
            List<Qingxidu> list = new ArrayList<>();
            if (data.getDetail().getVideo_arr() != null && data.getDetail().getVideo_arr().size() > 0) {
                if (!CommonUtil.isNull(data.getDetail().getVideo_arr().get(0).getClarity_1())) {
                    list.add(new Qingxidu(data.getDetail().getVideo_arr().get(0).getClarity_1(), "流畅"));
                }
                if (!CommonUtil.isNull(data.getDetail().getVideo_arr().get(0).getClarity_2())) {
                    list.add(new Qingxidu(data.getDetail().getVideo_arr().get(0).getClarity_2(), "标准"));
                }
                if (!CommonUtil.isNull(data.getDetail().getVideo_arr().get(0).getClarity_3())) {
                    list.add(new Qingxidu(data.getDetail().getVideo_arr().get(0).getClarity_3(), "高清"));
                }
                if (!CommonUtil.isNull(data.getDetail().getVideo_arr().get(0).getClarity_4())) {
                    list.add(new Qingxidu(data.getDetail().getVideo_arr().get(0).getClarity_4(), "超清"));
                }
            }
            lewisPlayer.setDuoqingxidu(list);
            Logger.d("网络获取的视频地址:" + video_url);
            getGSYVideoOptionBuilder().setUrl(video_url).build(lewisPlayer);

            if (isLive()) {
                try {
                    // If the view string is not a number, the exception is caught and shamView
                    // keeps its previous value.
                    shamView = Integer.parseInt(data.getDetail().getView());
                    if (!CommonUtil.isNull(data.getDetail().getStart_time())) {
                        live_start_time_text = data.getDetail().getStart_time();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.d("网络获取的直播信息:" + data.getDetail().getLive_status() + "====" + live_start_time_text + "====" + shamView);
                lewisPlayer.setLive(String.valueOf(data.getDetail().getLive_status()), live_start_time_text, shamView);
                // Live statuses 0 and 3 stop the shared player, so only the status overlay shows;
                // any other status starts playback.
                if (data.getDetail().getLive_status() == 0 || data.getDetail().getLive_status() == 3) {
                    GSYVideoManager.instance().stop();
                } else {
                    playLewisVideo();
                }
            } else {
                playLewisVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Ignored until a detail is loaded; the collect state and share data are refreshed each
        // time before the dialog shows.
        if (data == null || data.getDetail() == null) return;
        upDateCollectUI();
        if (moreDialog != null) {
            moreDialog.show();
        }
    }

    protected void updateIsLiveUI() {
        // The fragment list is rebuilt on every call. A live room with comments gets two tabs,
        // comments then detail; anything else gets a single detail page with the tabs and bottom
        // bar hidden.
        fragments = new ArrayList<>();
        if (isLive() && !data.getDetail().isHide_comment()) {
            fragments.add(commentFragment);
            fragments.add(twoFragmnet);
            tab_layout.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.VISIBLE);
            try {
                if (data.getDetail().isIs_show_emoji()) {
                    heart_layout.setVisibility(View.VISIBLE);
                    v_line.setVisibility(View.VISIBLE);
                    btn_biaoqing.setVisibility(View.VISIBLE);
                } else {
                    heart_layout.setVisibility(View.GONE);
                    v_line.setVisibility(View.GONE);
                    btn_biaoqing.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fragments.add(twoFragmnet);
            tab_layout.setVisibility(View.GONE);
            bottom_layout.setVisibility(View.GONE);
            heart_layout.setVisibility(View.GONE);
        }
        // The chat is set up only for a live room with a non-empty chat_room_id.
        // initRoomListener's null checks keep repeated calls from registering the listeners twice.
        if (isLive() && !CommonUtil.isNull(data.getDetail().getChat_room_id())) {
            room_id = data.getDetail().getChat_room_id();
            initRoomListener();
            getHuanxinUserName();
        }
        setViewPager();

        // The comment list stays hidden while the password is not satisfied.
        if (mima_error) {
            showCommentRv(false);
        } else {
            showCommentRv(true);
        }
    }

    /**
     * Posts a comment and, on success, appends it to the list locally. onReceive skips type-2
     * messages from the current user, so the comment does not appear twice. The toast flag only
     * controls the success message.
     */
    public void review(String content, boolean toast) {
        EasyHttp.post(this)
                .api(new CommentAddApi().setCid(api.getId()).setPid("").setType(api.getResource_type()).setChatRoomId(room_id).setContent(content))
        .request(new LewisHttpCallback<HttpData>(this) {
            @Override
            public void onHttpSuccess(HttpData data) {
                if (!data.isRequestSucceed()) {
                    return;
                }
                if (toast) toast("评论成功");
                try {
                    LiveCommentData commentData = new LiveCommentData();
                    commentData.setContent(content);
                    commentData.setUser_id(LewisUserManager.getUserId());
                    commentData.setUser_name(LewisUserManager.getUser().getNickname());
                    commentFragment.addMessage(commentData);
                    commentFragment.moveLast();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    commentDialog.dismiss();
                    commentDialog.setText("");
                    commentDialog.setHint("说点什么");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * refresh=true makes the callback skip updateIsLiveUI, which leaves the current fragments in
     * place.
     */
    protected void getNet(boolean refresh) {
        Log.d("参数", api.getId() + "--" + api.getCategory_id() + "--" + api.getResource_type());
        EasyHttp.post(this).api(api).request(new CourseDetailCallback(this, this, refresh));
    }

    protected void setViewPager() {
        mAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        tab_layout.setupWithViewPager(view_pager2);
        // Setting the offscreen limit to the fragment count keeps every page alive while the user
        // switches tabs.
        view_pager2.setOffscreenPageLimit(fragments.size());
        view_pager2.setAdapter(mAdapter);
    }

    protected void upDateCollectUI() {
        try {
            if (moreDialog != null) {
                moreDialog.setState_collect(data.getDetail().isIs_collect());
                String title = "";
                // The share title gets a preview prefix for live status 0 and a live-now prefix
                // for status 1.
                if (isLive() && data.getDetail().getLive_status() == 0) {
                    title = "直播预告：" + data.getDetail().getTitleText();
                } else if (isLive() && data.getDetail().getLive_status() == 1) {
                    title = "直播中：" + data.getDetail().getTitleText();
                } else {
                    title = data.getDetail().getTitleText();
                }
                moreDialog.setData(data.getDetail().getShare_url(), title, data.getDetail().getDescribe(), data.getDetail().getShare_cover(), data.getDetail().getShare_type());
                Logger.d("分享图片" + data.getDetail().getShare_cover());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected CollectApi collectApi;

    /* 设置收藏 */
    protected void setCollectNet() {
        if (!LewisUserManager.checkLogin(this)) return;
        if (collectApi == null) return;
        EasyHttp.post(this).api(collectApi)
                .request(new LewisHttpCallback<HttpData>(this) {

                    @Override
                    public void onHttpSuccess(HttpData data) {
                        if (CourseDetailActivity.this.data.getDetail().isIs_collect()) {
                            toast("已取消关注");
                        } else {
                            toast("关注成功\n已加入关注列表");
                        }
                        CourseDetailActivity.this.data.getDetail().setIs_collect(!CourseDetailActivity.this.data.getDetail().isIs_collect());
                        upDateCollectUI();
                    }
                });
    }

    //直播间模块

    protected TabLayout tab_layout;
    private ViewPager view_pager2;
    protected TCHeartLayout heart_layout;
    protected View v_line;
    String user_psw;
    private Runnable timeR;
    private int onLogoutIndex;
    private long keyongSize2;

    /**
     * Acts only when the comment fragment is attached, because showRv works on its views.
     */
    final void showCommentRv(boolean ok) {
        try {
            if (commentFragment != null && commentFragment.isAdded()) {
                commentFragment.showRv(ok);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while the detail has a password and user_psw does not match it; it blocks playback,
     * points and the comment list.
     */
    boolean mima_error = false;

    private void playLewisVideo() {
        if (mima_error) return;
        lewisPlayer.startPlay();
    }

    private LiveCommentFragment commentFragment;
    private String room_id;
    /**
     * Copied from the detail on each load; 0 disables the forced login in the timer.
     */
    int guide_login_limit = 0;



    private EMMessageListener msgListener;
    private EMConnectionListener connectionListener;

    boolean not_screenshot = false;

    public void setPbProgress(int progress) {
        try {
            pb.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //以下为签到、答题、积分模块
    private void initQindaoDati() {
        btnRenzheng = findViewById(R.id.btn_renzheng);
        btnAnswer = findViewById(R.id.btn_answer);
        btnIntegral = findViewById(R.id.btn_integral);
        pb = findViewById(R.id.pb);

        // Answering needs a live status other than 0 and a logged-in user; the dialog is created
        // once and reused.
        btnAnswer.setOnClickListener(v -> {
            if (((CourseDetailActivity) getActivity()).getData().getDetail().getLive_status() == 0) {
                Toaster.show("直播开始后才可答题");
                return;
            }
            if (!LewisUserManager.isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            if (datiListDialog == null) {
                datiListDialog = new DatiListDialog(getActivity());
            }
            datiListDialog.setCourse_id(id);
            datiListDialog.show();
        });

        btnRenzheng.setOnClickListener(v -> {
            if (!LewisUserManager.isLogin()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            getRenZhengDialog().show();
        });
    }

    public void update3BtnUI() {
        try {
            // Each of the sign-in, answer and points buttons is visible only when its flag is
            // exactly 1.
            btnRenzheng.setVisibility(data.getDetail().getIs_sign() == 1 ? View.VISIBLE : View.GONE);
            btnAnswer.setVisibility(data.getDetail().getIs_answer() == 1 ? View.VISIBLE : View.GONE);
            btnIntegral.setVisibility(data.getDetail().getIs_integral() == 1 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts from the intent extra and is overwritten by the detail's type on each successful
     * load.
     */
    int type;

    /**
     * Created once, but the course id, live status and sign type are refreshed on every call, so
     * the dialog reflects status changes pushed by chat.
     */
    private RenzhengDialog getRenZhengDialog() {
        if (renzhengDialog == null) {
            renzhengDialog = new RenzhengDialog(getActivity());
        }
        renzhengDialog.setCourse_id(id);
        renzhengDialog.setLive_status(((CourseDetailActivity) getActivity()).getData().getDetail().getLive_status());
        renzhengDialog.setSign_type(((CourseDetailActivity) getActivity()).getData().getDetail().getSign_type());
        return renzhengDialog;
    }

    private void huoquJifen(int fraction) {
        try {
            // Posts a points record with type 1 and the given fraction; the response is not used.
            EasyHttp.post(this).api(new IntegralSaveApi().setUser_id(LewisUserManager.getUserId()).setCourse_id(id).setType(1).setFraction(fraction))
                    .request(new LewisHttpCallback<HttpData>(null) {
                        @Override
                        public void onHttpSuccess(HttpData data) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches only the live-state fields and merges them into the current detail; the int values
     * are stored as strings because those setters take strings. playVideo runs after both success
     * and failure, so the player always gets set up.
     */
    final void getNetLight() { //直播间
        GetLiveStatus getLiveStatus = new GetLiveStatus();
        getLiveStatus.setId(this.id);
        EasyHttp.post(this).api(getLiveStatus).request(new LewisHttpCallback<HttpData<SuperDetailData>>(this) {
            @Override
            public void onHttpSuccess(HttpData<SuperDetailData> data) {
                try {
                    if (data.getData() != null) {
                        if (!CommonUtil.isNull(data.getData().getPlay())) {
                            CourseDetailActivity.this.data.getDetail().setPlay(data.getData().getPlay());
                        }
                        CourseDetailActivity.this.data.getDetail().setLive_status(String.valueOf(data.getData().getLive_status()));
                        CourseDetailActivity.this.data.getDetail().setIs_sign(String.valueOf(data.getData().getIs_sign()));
                        CourseDetailActivity.this.data.getDetail().setIs_answer(String.valueOf(data.getData().getIs_answer()));
                        CourseDetailActivity.this.data.getDetail().setIs_integral(String.valueOf(data.getData().getIs_integral()));
                        update3BtnUI();
                        checkIsSignIn();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                playVideo();
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                playVideo();
            }
        });
    }

    private String huanxin_username;

    private void loginHuanxin() {
        if (CommonUtil.isNull(huanxin_username)) {
            toastDebug("后台:未获取到环信用户账号");
            return;
        }
        EMClient.getInstance().login(huanxin_username, "<huanxin-password>", new EMCallBack() {
            @Override
            public void onError(int i, String s) {
                toastDebug("环信:登陆失败" + i + "----" + s);
                // If the account is already logged in, the login error still leads to joining the
                // room.
                if (i == EMError.USER_ALREADY_LOGIN) joinChatRoom();
            }

            @Override
            public void onSuccess() {
                toastDebug("环信:登陆成功" + huanxin_username);
                joinChatRoom();
            }
        });
    }

    private void getHuanxinUserName() {
        toastDebug("链接状态==" + EMClient.getInstance().isConnected() + "==登录状态" + EMClient.getInstance().isLoggedIn());
        // Skips the account request when the chat client is already logged in and connected.
        if (EMClient.getInstance().isLoggedIn() && EMClient.getInstance().isConnected()) {
            return;
        }
        EasyHttp.post(this).api(new HuanxinApi()).request(new LewisHttpCallback<HttpData<String[]>>(this) {
            @Override
            public void onHttpSuccess(HttpData<String[]> data) {
                // Only the first element of the returned array is used as the chat username; an
                // empty or missing array ends the attempt.
                if (data.getData() == null || data.getData().length <= 0 || CommonUtil.isNull(data.getData()[0])) {
                    return;
                }
                huanxin_username = data.getData()[0];
                loginHuanxin();
            }
        });
    }

    private void getSaveSpeed() {
        if (!not_screenshot) return;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        Environment.getExternalStorageState();
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();
        statFs.getBlockCountLong();
        long availableSize = blockSize * statFs.getAvailableBlocksLong();
        // 与上次记录的可用空间之差
        long change = keyongSize2 != 0L ? availableSize - keyongSize2 : 0L;
        keyongSize2 = availableSize;
        Logger.d("哈哈哈----可用:" + availableSize + "----cz:" + change / 1024L);
    }

    private boolean onScreenshotLongClick(View view) {
        makeNotScreenshot(true);
        return true;
    }
    /**
     * FLAG_SECURE blocks screenshots and screen recording of this window. Disabling it only clears
     * the flag and leaves not_screenshot unchanged.
     */
    final void makeNotScreenshot(boolean enable) {
        if(enable){
            toastDebug("该直播间禁止录屏!");
            not_screenshot = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }else{
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private Runnable biaoqing_R;

    /**
     * Sends a CMD message with the action "biaoqing" to the room, which onCmdMessageReceived on
     * other clients matches to show a heart.
     */
    private void sendBiaoqingMessage() {
        try {
            final EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
            message.setChatType(EMMessage.ChatType.ChatRoom);
            EMCmdMessageBody cmdBody = new EMCmdMessageBody("biaoqing");
            message.setTo(String.valueOf(room_id));
            message.addBody(cmdBody);
            EMClient.getInstance().chatManager().sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listener is created and registered only once, guarded by its null field.
     */
    private void initRoomListener() {
        toastDebug("环信:注册监听msgListener");
        if (biaoqing_R == null) {
            biaoqing_R = new Runnable() {
                @Override
                public void run() {
                    try {
                        heart_layout.addFavorString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        if (msgListener == null) {
            msgListener = new EMMessageListener() {

                @Override
                public void onMessageReceived(List<EMMessage> messages) {
                    if (messages.isEmpty()) return;
                    //收到消息
                    for (final EMMessage message : messages) {
                        // Only messages addressed to this room with attributes pass. The
                        // attributes are serialized to JSON and handed to onReceive on the UI
                        // thread, because listener callbacks may run on another thread.
                        if (message.getTo().equals(String.valueOf(room_id)) && message.getAttributes() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onReceive(GsonFactory.getSingletonGson().toJson(message.getAttributes()));
                                }
                            });
                        }
                    }
                }

                //收到扩展消息
                @Override
                public void onCmdMessageReceived(List<EMMessage> messages) {
                    if (messages.isEmpty()) return;
                    //单纯判断表情，刷新
                    for (EMMessage msg : messages) {
                        if (!(msg.getBody() instanceof EMCmdMessageBody)) continue;
                        EMCmdMessageBody body = (EMCmdMessageBody) msg.getBody();
                        if (body.action().equals("biaoqing")) {
                            if (biaoqing_R != null && getActivity() != null) {
                                runOnUiThread(biaoqing_R);
                            }
                        }
                    }
                }
            };
            EMClient.getInstance().chatManager().addMessageListener(msgListener);
        }
        if (connectionListener == null) {
            connectionListener = new EMConnectionListener() {
                @Override
                public void onConnected() {
                    //已连接到服务器
                    toastDebug("环信:onConnected=====链接成功" + EMClient.getInstance().getCurrentUser());
                }

                @Override
                public void onDisconnected(int error) {
                    toastDebug("环信:onDisconnected=====链接失败==" + error);
                }

                @Override
                public void onLogout(int errorCode) {
                    toastDebug("环信:onLogout废弃=====被动被顶掉==" + errorCode);
                }

                @Override
                public void onLogout(int errorCode, String info) {
                    //被动下线后最多重新登录3次
                    toastDebug("环信:onLogout==被动被顶掉==" + errorCode + "==" + info);
                    // At most three re-logins per screen after being forced offline, since
                    // onLogoutIndex is never reset.
                    if (onLogoutIndex >= 3) return;
                    onLogoutIndex++;
                    getHuanxinUserName();
                }

                @Override
                public void onTokenWillExpire() {
                    toastDebug("环信:onTokenWillExpire");
                }

                @Override
                public void onTokenExpired() {
                    toastDebug("环信:onTokenExpired");
                }
            };
            EMClient.getInstance().addConnectionListener(connectionListener);
        }
    }

    private void removeRoomListener() {
        if (msgListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        }
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    private void joinChatRoom() {
        if (CommonUtil.isNull(room_id)) {
            return;
        }
        EMClient.getInstance().chatroomManager().joinChatRoom(String.valueOf(room_id), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                toastDebug("环信:加入聊天室成功==" + room_id);
            }

            @Override
            public void onError(int i, String s) {
                toastDebug("环信:加入聊天室失败==" + i + "==" + s);
            }
        });
    }

    /**
     * Does nothing when no room was joined; otherwise it leaves the room and logs the chat client
     * out.
     */
    private void leaveChatRoom() {
        if (CommonUtil.isNull(room_id)) {
            return;
        }
        EMClient.getInstance().chatroomManager().leaveChatRoom(String.valueOf(room_id));
        EMClient.getInstance().logout(true);
    }

    /**
     * Dispatches on the parsed message type. Type 1: a live_status of 2 or 3 with jump_type 1
     * opens MainActivity with init_index 1; every other case does a light status refresh. Types 5
     * to 7 copy the show value into the sign-in, answer or points flag and refresh the buttons.
     */
    private void onReceive(String json) {
        try {
            toastDebug("环信: 获取到的json:" + json);
            LiveCommentData data = MessageData.parse(json);
            if (data == null) return;
            switch (data.getType()) {
                case 1: //直播状态
                    if (data.getLive_status().equals("3")) {
                        if (data.getJump_type() != 1) { //仅刷新
                            getNetLight();
                        } else {
                            startActivity(new Intent(this, MainActivity.class).putExtra("init_index", 1));
                            return;
                        }
                    } else if (data.getLive_status().equals("2")) {
                        if (data.getJump_type() != 1) { //仅刷新
                            getNetLight();
                        } else {
                            startActivity(new Intent(this, MainActivity.class).putExtra("init_index", 1));
                            return;
                        }
                    } else {
                        getNetLight();
                    }
                    break;
                case 2: //留言
                    if (commentFragment == null || !commentFragment.isAdded() || mima_error) return;
                    // Comments from the current user are skipped because review already added them
                    // locally.
                    if (!CommonUtil.isNull(data.getUser_id()) && data.getUser_id().equals(LewisUserManager.getUserId()))
                        return;
                    commentFragment.addMessage(data);
                    break;
                case 3: //表情
                    heart_layout.addFavorString();
                    break;
                case 4: //在线人数
                    shamView = data.getNum();
                    lewisPlayer.setLiveShamView(shamView);
                    break;
                case 5: //签到状态变更
                    try {
                        this.data.getDetail().setIs_sign(String.valueOf(data.getShow()));
                        update3BtnUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 6: //答题状态变更
                    try {
                        this.data.getDetail().setIs_answer(String.valueOf(data.getShow()));
                        update3BtnUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 7: //积分状态变更
                    try {
                        this.data.getDetail().setIs_integral(String.valueOf(data.getShow()));
                        update3BtnUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void toastDebug(String s) {
        super.toastDebug(s);
        // Also appends to tv_debug, which initView hides. The append goes through runOnUiThread
        // because chat callbacks call this off the main thread.
        runOnUiThread(() -> tv_debug.append(s + "\n"));
    }


    /**
     * With a detail, the room is live only when type_xml is "course_detail" and the type is 1.
     * Before any detail, resource_type 1 and type 1 from the intent count as live. Example: the
     * error placeholder in CourseDetailCallback sets both values, so it counts as live.
     */
    final boolean isLive() {
        if ((data != null) && (data.getDetail() != null)) {
            if (!CommonUtil.isNull(data.getDetail().getType_xml())) {
                if (data.getDetail().getType_xml().equals("course_detail")) {
                    return data.getDetail().getType() == 1;
                }
            }
        } else {
            if (resource_type == 1 && this.type == 1) {
                return true;
            }
        }
        return false;
    }


    /**
     * A logged-out user is marked not signed without a request, and an already-signed user is not
     * asked again. Otherwise the server's is_true answer sets the flag.
     */
    public void checkIsSignIn() {
        if (!LewisUserManager.isLogin()) {
            getData().getDetail().setSigned(false);
            return;
        }
        if (getData().getDetail().isSigned()) return;

        EasyHttp.post(this).api(
                new IsSignInApi().setUser_id(LewisUserManager.getUserId()).setCourse_id(id)).request(new LewisHttpCallback<HttpData<IsTrueBean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<IsTrueBean> listHttpData) {
                if (listHttpData.getData().isIs_true()) {
                    getData().getDetail().setSigned(true);
                } else {
                    getData().getDetail().setSigned(false);
                }
            }
        });
    }
}
