/*
 * Shows one course's detail screen and tracks how much of each course video the user has watched.
 * getNet fetches the course, totals every video's learned and duration seconds, then builds the
 * tab pages, which read the course back through getData. playVideo loads the chosen video and sets
 * chooseP, which turns on a one-second task started in initView. That task moves the video's
 * learned seconds forward from the player position, shows a rest dialog and uploads progress on
 * playing-second counters, and marks the video complete near its end. onDestroy sends an event
 * when the learned total has grown since the fetch.
 */
package com.valviria.learningPlatform.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.school.CourseDetailBean;
import com.valviria.learningPlatform.bean.school.CourseVideoItemBean;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.school.AddScheduleApi;
import com.valviria.learningPlatform.http.api.school.GetCourseDetailApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.ui.adapter.FragAdapter;
import com.valviria.learningPlatform.ui.base.AppVideoBaseActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.TimeUtils;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.RelaxDialog;
import com.valviria.learningPlatform.widget.dialog.RelaxDialogUtil;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Sp5CourseDetailActivity extends AppVideoBaseActivity {

    /**
     * Read from the intent in initView, which falls back to its own default when the extra is
     * missing, although start refuses ids of zero or below.
     */
    private int course_id;
    protected LewisPlayer lewisPlayer;
    protected ImageView imv_cover;
    protected TabLayout tab_layout;
    private ViewPager view_pager2;
    protected CourseDetailBean data;
    protected List<LewisBaseFragment> fragments;
    private Sp5CourseDetailVideoFragment fragmentVideo;
    private Sp5CourseDetailOffLineFragment offLineFragment;
    private Sp5CourseDetailJianjieFragment fragmentJianjie;
    private Sp5CourseDetailTop10Fragment fragmentTop10;
    /**
     * tanchuangLeiji counts playing seconds toward the next rest dialog and is reset by playVideo
     * and each time the dialog shows; dangLeiji counts playing seconds toward the next progress
     * upload.
     */
    private int tanchuangLeiji=0,dangLeiji=0;
    private AddScheduleApi addScheduleApi;

    /**
     * Returns without launching when course_id is zero or negative; NEW_TASK is added for a
     * non-Activity context because Android requires it to start an activity from outside one.
     */
    public static void start(Context context, int course_id, int listP) {
        if (course_id <= 0) return;
        Intent starter = new Intent(context, Sp5CourseDetailActivity.class);
        starter.putExtra("course_id", course_id);
        starter.putExtra("listP", listP);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    /**
     * old_allLearned and ying_allLearned are summed over all videos when the course is fetched;
     * shiji_allLearned is summed in onDestroy and compared with old_allLearned.
     */
    private long old_allLearned,ying_allLearned,shiji_allLearned;
    private boolean isOver = false;
    /**
     * chooseP stays -1 until playVideo runs, and the timer does no tracking while it is negative;
     * listP is -1 when the caller passed none, which suppresses the event in onDestroy.
     */
    private int chooseP=-1,listP;

    private void getNet() {
        EasyHttp.post(this)
                .api(new GetCourseDetailApi().setCourse_id(course_id).setUser_id(LewisUserManager.getUserId()))
                .request(new LewisHttpCallback<HttpData<CourseDetailBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<CourseDetailBean> result) {
                        data = result.getData();
                        getTitleBar().setTitle(data.getName());

                        old_allLearned = 0;
                        ying_allLearned = 0;
                        // For example, videos with learned 30 and 60 and durations 100 and 100
                        // give 90 and 200, so isOver is false.
                        for (CourseVideoItemBean b : data.getVideos()) {
                            old_allLearned += b.getLearned();
                            ying_allLearned += b.getDuration();
                        }
                        isOver = old_allLearned >= ying_allLearned;

                        ImageLoader.load(getActivity(), data.getCover(), imv_cover);
                        imv_cover.setVisibility(View.VISIBLE);
                        // The pages are rebuilt here before loadData is pushed to them, so their
                        // content depends on data already being stored; failures while the pages
                        // render are caught and reported with a toast.
                        initViewPager();

                        try {
                            if (fragmentJianjie != null) {
                                fragmentJianjie.loadData();
                            }
                            if (fragmentVideo != null) {
                                fragmentVideo.loadData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("fragment渲染数据异常");
                        }
                    }
                });

    }

    /**
     * Pages go in a fixed order, and the offline tab is inserted second only when the course has
     * offline sessions, so tab positions shift between courses. Top10 receives ying_allLearned,
     * the total duration, so this must run after the sums in getNet.
     */
    protected void initViewPager() {
        tab_layout.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        try {
            //视频
            fragmentVideo = new Sp5CourseDetailVideoFragment();
            fragments.add(fragmentVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (data.getOfflines() != null&&data.getOfflines().size()>0){
                //线下课
                offLineFragment = Sp5CourseDetailOffLineFragment.newInstance(course_id);
                fragments.add(offLineFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //简介
            fragmentJianjie = new Sp5CourseDetailJianjieFragment();
            fragments.add(fragmentJianjie);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //top10
            fragmentTop10 = Sp5CourseDetailTop10Fragment.newInstance(course_id, ying_allLearned);
            fragments.add(fragmentTop10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
        tab_layout.setupWithViewPager(view_pager2);
        // An offscreen limit equal to the page count keeps every page alive while the user
        // switches tabs.
        view_pager2.setOffscreenPageLimit(fragments.size());
        view_pager2.setAdapter(mAdapter);
    }


    private FragAdapter mAdapter;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_course_detail_sp5;
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    public CourseDetailBean getData() {
        return data;
    }

    private Runnable timeRunnable;

    @Override
    protected void initData() {
        getNet();
    }

    @Override
    protected void initView() {
        course_id = getIntent().getIntExtra("course_id",37);
        listP = getIntent().getIntExtra("listP", -1);
        lewisPlayer = findViewById(R.id.lewisPlayer);
        imv_cover = findViewById(R.id.imv_cover);
        tab_layout = findViewById(R.id.tab_layout);
        view_pager2 = findViewById(R.id.view_pager2);

        initVideoBuilderMode();
        lewisPlayer.setErrorReplayListener(new LewisPlayer.ErrorReplayListener() {
            @Override
            public void errorReplay() {
            }
        });

        // 每秒检查一次播放进度
        post(timeRunnable = new Runnable() {
            @Override
            public void run() {
                // The task re-posts itself every 1000 ms, even after an exception, because the
                // catch falls through to postDelayed; only a null lewisPlayer stops it.
                if (lewisPlayer == null) return;
                try {
                    // Tracking needs a logged-in user, a chosen video and a non-empty video list;
                    // users for whom iisTeacher is true for this school are never tracked.
                    if (LewisUserManager.isLogin()&&  (chooseP >= 0
                            && data.getVideos() != null && data.getVideos().size() > 0)) {
                        if (!LewisUserManager.iisTeacher(getData().getSchool_id())) {//教务能看全部
                            CourseVideoItemBean bean = data.getVideos().get(chooseP);
                            lewisPlayer.setXuewan(bean.getLearned() >= bean.getDuration());
                            // Progress is only advanced while the video is unfinished, so a
                            // completed video stops being processed here.
                            if (bean.getLearned() < bean.getDuration()) {
                                panduanSchedule(bean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lewisPlayer.postDelayed(this,1000);
            }
        });
    }

    /**
     * The upload interval is one hundredth of the duration, clamped to 20..120 seconds: 3000 s
     * gives 30, 1000 s gives 20, 15000 s gives 120.
     */
    private void panduanSchedule(CourseVideoItemBean bean) {

        long count;
        count = bean.getDuration() / 100;
        if (count < 20) count = 20;//最短20秒
        if (count > 120) count = 120;//最长两分钟

        // The position is in milliseconds, so it is divided into seconds and one is added; learned
        // only ever moves forward, so seeking back never lowers it.
        long positionOld = getGSYVideoPlayer().getCurrentPlayer().getGSYVideoManager().getCurrentPosition() / 1000;
        long positionNew = positionOld + 1;
        if (positionNew >= bean.getLearned() ) {
            bean.setLearned(positionNew);
        }
        try {
            // Refreshes the video list so its rows show the new learned value.
            if (fragmentVideo != null && fragmentVideo.getAdapter() != null) {
                fragmentVideo.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // 2: 正在播放
            if (getGSYVideoPlayer().getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                //1.是否需要弹窗
                if (bean.getSuspend() > 0) {
                    Logger.d("弹窗累计时长---" + tanchuangLeiji + "-----" + getGSYVideoPlayer().getCurrentPlayer().getCurrentState());
                    tanchuangLeiji++;
                    if ((tanchuangLeiji > 0) && (tanchuangLeiji % bean.getSuspend() == 0)) {//弹窗休息
                        tanchuangLeiji = 0;
                        showRelaxDialog();
                    }
                }
                //2.是否需要提交进度
                dangLeiji++;
                // Uploads happen only on ticks where the player is playing, once every count such
                // ticks.
                if (dangLeiji > 0 && dangLeiji >= count) {
                    dangLeiji = 0;
                    addScheduleNet(bean);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Within one second of the end, learned is set to the full duration and uploaded; because
        // the timer calls this method only while learned is below duration, the completion upload
        // happens once.
        if (positionNew >= bean.getDuration() - 1) {//播放完毕
            bean.setLearned(bean.getDuration());
            addScheduleNet(bean);
        }
    }


    //当用户播放时,每隔一定的时间去更新一次播放信息
    public void addScheduleNet(CourseVideoItemBean bean) {
        // Nothing is uploaded for users for whom iisTeacher is true. The request object is created
        // once and reused, with the user id set on the first call only.
        if (LewisUserManager.iisTeacher(getData().getSchool_id()) || bean == null) return;
        if (addScheduleApi == null) {
            addScheduleApi = new AddScheduleApi();
            addScheduleApi.setUser_id(LewisUserManager.getUserId());
        }

        EasyHttp.post(this)
                .api(addScheduleApi.setCourse_video_id(bean.getId())
                        .setLearned(Math.min(bean.getLearned(), bean.getDuration())))
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpEnd(Call call) {
                        super.onHttpEnd(call);
                    }

                    @Override
                    public void onHttpSuccess(HttpData data) {
                        // The server message is shown only for the upload that reports the video
                        // as finished.
                        if (bean.getLearned() >= bean.getDuration()) {
                            toast(data.getMessage());
                        }
                    }
                });
    }

    public int getCourse_id() {
        return course_id;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is made on each call; playVideo adds the URL and builds it onto
        // lewisPlayer. Looping and auto rotation are off, and full screen follows the video size.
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
        Logger.d("sp5课程详情页正常销毁onDestroy");
        try {
            // shiji_allLearned accumulates onto the field, which is correct only because
            // destruction happens once. Event 16 carries listP, the course id and the new total
            // cast to int; for example, a total of 90 at fetch and 150 now sends 150. It is sent
            // only when the course was not already complete at fetch.
            if (data != null && data.getVideos() != null && data.getVideos().size() > 0) {
                for (CourseVideoItemBean b : data.getVideos()) {
                    shiji_allLearned += b.getLearned();
                }
                if (listP >= 0) {
                    if (shiji_allLearned > old_allLearned && !isOver)
                        EventBusUtil.sendEvent(new HzbEvent<>(16, new int[]{listP, data.getId(), (int) shiji_allLearned}));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
    }


    /**
     * 播放当前已选中video，且课程未完成，断点续播
     */
    public void playVideo(int chooseP) {
        try {
            if (data.getVideos() == null || data.getVideos().size() < 1) {
                return;
            }
            // Setting chooseP here is what lets the one-second timer start tracking this video.
            this.chooseP = chooseP;
            //1.隐藏封面
            imv_cover.setVisibility(View.GONE);
            CourseVideoItemBean bean = data.getVideos().get(chooseP);
            //2.播放视频
            lewisPlayer.setVisibility(View.VISIBLE);
            lewisPlayer.loadCoverImage(bean.getCover());
            getGSYVideoOptionBuilder()
                    .setUrl(bean.getDir())
                    .build(lewisPlayer);

            // For an unfinished video, the resume position is set to learned seconds times 1000 ms
            // and keyed by the video URL before startPlay runs; learned 125, for example, resumes
            // at 125000 ms. The toast is skipped for three seconds or less.
            if (bean.getLearned() < bean.getDuration() && !LewisUserManager.iisTeacher(getData().getSchool_id())) {
                lewisPlayer.setXuewan(false);
                FollowManager.setPlayPosition(bean.getDir(), bean.getLearned() * 1000);
                if (bean.getLearned() > 3) {
                    toast("继续从" + TimeUtils.secToTimeAll(bean.getLearned()) + "开始播放");
                }
            } else {
                lewisPlayer.setXuewan(true);
            }

            // The rest counter restarts for each video, but dangLeiji carries over, so the first
            // upload for a new video can come early.
            tanchuangLeiji = 0;
            lewisPlayer.startPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    BaseDialog relaxDialog;

    /**
     * Pauses playback only if it is playing. The dialog is built once and reused, and its confirm
     * button resumes the current player.
     */
    public void showRelaxDialog() {
        if (getGSYVideoPlayer().getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
        }
        if (relaxDialog == null) {
            relaxDialog = new RelaxDialog.Builder(getActivity())
                    .setTitle("累了吧,休息一下")
                    // 确定按钮文本
                    .setConfirm("继续学习")
                    .setListener(new RelaxDialog.OnListener() {

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            RelaxDialogUtil.notifyDismiss(this, dialog);
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            getGSYVideoPlayer().getCurrentPlayer().onVideoResume(false);
                        }
                    })
                    .setCancel("")
                    .create();
        }

        relaxDialog.show();
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }


}
