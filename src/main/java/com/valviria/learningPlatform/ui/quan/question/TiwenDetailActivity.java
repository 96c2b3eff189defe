/*
 * Shows one question in detail: the asker, the text, a grid of images, an AI answer, search
 * results for the AI keyword, and a paged comment list. Opening the screen or pulling to refresh
 * calls getDetailNet, which stores the question in item, fills the header and counters, and runs
 * updateAiUI. The like, collect, share and comment actions each send a request and, if it
 * succeeds, change item locally instead of fetching it again. After each change the screen redraws
 * its counter and posts an event with position and the question id, so other screens can update
 * the same entry. When no AI answer exists yet, a 200 ms timer fetches the details again until one
 * arrives.
 */
package com.valviria.learningPlatform.ui.quan.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.bean.sp8.question.QuanQuestionData;
import com.valviria.learningPlatform.bean.sp8.video.VideoReviewData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.SearchApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionCollectApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionCommentAddApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionCommentListApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionDetailApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionLikeApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionShareIncApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionUncollectApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.question.XyqQuestionUnlikeApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.other.FollowManager;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.quan.video.ReviewQuanAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.noties.markwon.Markwon;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class TiwenDetailActivity extends AppActivity {

    /**
     * Static bridge to the private submitComment, so that the TiwenDetailCommentListener created
     * with this activity can pass back the text the user typed.
     */
    public static void onCommentSubmitted(TiwenDetailActivity activity, CommentDialog dialog, String content) {
        activity.submitComment(dialog, content);
    }

    private ImageView imv_head;
    private ImageView imv_head_ai;
    private Drawable shoucang1;
    private Drawable shoucang2;
    private TextView tv_zan;
    private TextView tv_shoucang;
    private Drawable zan1;
    private Drawable zan2;
    /**
     * The caller's list index, taken from the "position" extra and sent back unchanged in every
     * sync event.
     */
    private int position;
    private TextView tv_fenxiang;
    private View add_comment;
    private RecyclerView rv_img;
    private DetailImageAdapter detailImageAdapter;
    private TextView tv_pinglun;
    private RecyclerView rv_comment;
    /**
     * Question id from the "id" extra, used in the detail, comment-list and comment-add requests.
     */
    private int id;

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_username;
    /**
     * Text of the AI answer typed out so far; the typing Runnable adds one character to it on each
     * tick.
     */
    private String aiText = "";
    /**
     * Index of the next character of ai_response to type, so it also counts the characters already
     * shown.
     */
    private int aiTextIndex;
    private TextView tv_content_ai;
    private TextView tv_tishi_ai;
    private QuanQuestionData item;
    private String dotText = "";
    private RecyclerView rv_ai_tuijian;
    private SuperAdapter aiTuijianAdapter;
    private TextView tv_ai_tuijian;
    private ViewGroup group_ai_tuijian;
    private Markwon markwon;
    /**
     * Ticks left before the details are fetched again while the AI answer is missing; at 200 ms
     * per tick, 50 ticks is about 10 seconds.
     */
    private int loadAiTime = 50;
    private CommentDialog commentDialog;
    /**
     * Page to ask for on the next load-more; it holds whatever ViewUtils.setList returned after
     * the last page loaded.
     */
    private int pageNum;
    private ReviewQuanAdapter adapter;
    protected TitleBarMoreDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_tiwen;
    }

    @Override
    protected void initView() {
        markwon = Markwon.create(this);

        // The refresh listener is set here, before initData calls autoRefresh, so the first
        // automatic refresh already loads the details and the first page of comments.
        swl = (SmartRefreshLayout) findViewById(R.id.swl);
        swl.setOnRefreshListener(refreshLayout -> getDetailNet(true));

        tv_username = (TextView) findViewById(R.id.tv_username);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_title = (TextView) findViewById(R.id.tv_title);

        rv_img = (RecyclerView) findViewById(R.id.rv_img);
        // Question images are laid out in three columns, so six images fill two rows.
        rv_img.setLayoutManager(new GridLayoutManager(this, 3));
        // Nested scrolling is turned off on each inner list so the lists do not take scroll
        // gestures for themselves.
        rv_img.setNestedScrollingEnabled(false);
        detailImageAdapter = new DetailImageAdapter();
        rv_img.setAdapter(detailImageAdapter);

        imv_head = (ImageView) findViewById(R.id.imv_head);
        imv_head_ai = (ImageView) findViewById(R.id.imv_head_ai);
        ImageLoader.loadCircle(this, "android.resource://" + getActivity().getPackageName() + "/2131755064", imv_head_ai);

        aiTuijianAdapter = new SuperAdapter();
        rv_ai_tuijian = (RecyclerView) findViewById(R.id.rv_ai_tuijian);
        rv_ai_tuijian.setLayoutManager(new LinearLayoutManager(this));
        rv_ai_tuijian.setAdapter(aiTuijianAdapter);
        rv_ai_tuijian.setNestedScrollingEnabled(false);

        tv_content_ai = (TextView) findViewById(R.id.tv_content_ai);
        tv_tishi_ai = (TextView) findViewById(R.id.tv_tishi_ai);

        group_ai_tuijian = (ViewGroup) findViewById(R.id.group_ai_tuijian);
        // The recommendation block stays hidden until getTuijian gets at least one search result.
        group_ai_tuijian.setVisibility(View.GONE);
        tv_ai_tuijian = (TextView) findViewById(R.id.tv_ai_tuijian);
        // A fill-and-stroke paint with stroke width 2 makes the heading text look bold without a
        // bold font.
        tv_ai_tuijian.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_ai_tuijian.getPaint().setStrokeWidth(2);

        tv_pinglun = (TextView) findViewById(R.id.tv_pinglun);
        tv_pinglun.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_pinglun.getPaint().setStrokeWidth(2);
        rv_comment = (RecyclerView) findViewById(R.id.rv_comment);
        rv_comment.setNestedScrollingEnabled(false);
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReviewQuanAdapter();
        // Load-more asks for pageNum, the value the last getReviewList call stored.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getReviewList(pageNum);
            }
        });
        rv_comment.setAdapter(adapter);
        initEmptyView(adapter, rv_comment, "快来回复老乡的问题吧!");

        tv_zan = (TextView) findViewById(R.id.tv_zan);
        tv_shoucang = (TextView) findViewById(R.id.tv_shoucang);
        add_comment = findViewById(R.id.add_comment);
        // Comments require a login. The dialog is created once and reused, so text typed into it
        // survives while it is hidden.
        add_comment.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(TiwenDetailActivity.this)) {
                return;
            }
            if (commentDialog == null) {
                commentDialog = new CommentDialog(getContext());
                commentDialog.setListener(new TiwenDetailCommentListener(TiwenDetailActivity.this));
            }
            commentDialog.show();
        });

        zan1 = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan));
        zan2 = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan2));
        // Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds; here that is a 20 dp square.
        zan1.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));
        zan2.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));

        shoucang1 = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_shoucang));
        shoucang2 = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_shoucang2));
        shoucang1.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));
        shoucang2.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));

        tv_fenxiang = (TextView) findViewById(R.id.tv_fenxiang);
        tv_fenxiang.setOnClickListener(view -> shareAddNet());

        // Like and collect both check the login first; if checkLogin returns false, no request is
        // sent.
        tv_zan.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(TiwenDetailActivity.this)) {
                return;
            }
            zanNet();
        });
        tv_shoucang.setOnClickListener(view -> {
            if (!LewisUserManager.checkLogin(TiwenDetailActivity.this)) {
                return;
            }
            shoucangNet();
        });
    }

    @Override
    protected void initData() {
        // Both extras are read before autoRefresh, because getDetailNet uses id and the events use
        // position.
        id = getInt("id");
        position = getInt("position");
        swl.autoRefresh();
    }

    /**
     * 开始跳转
     */
    public static void start(Context context, int id, int position) {
        Intent intent = new Intent(context, TiwenDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("position", position);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; from an Activity it opens in the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * get详情网络
     */
    private void getDetailNet(boolean isLoadReviewList) {
        XyqQuestionDetailApi api = new XyqQuestionDetailApi();
        PostRequest request = EasyHttp.post(this);
        // isLoadReviewList is true for a user or automatic refresh. It is false when the AI wait
        // runs out, so then only the header and AI parts are fetched again and the comment list
        // keeps its place.
        request.api(api.setId(id));
        request.request(new LewisHttpCallback<HttpData<QuanQuestionData>>(this) {
            @Override
            public void onHttpSuccess(HttpData<QuanQuestionData> result) {
                try {
                    // Every update step below reads item, so item is assigned first. Any exception
                    // in this block is printed and skipped, which leaves the views as they were.
                    item = result.getData();
                    ImageLoader.loadCircle(getActivity(), item.getAvatar(), imv_head);
                    tv_username.setText(item.getNickname());
                    tv_time.setText(CommonUtil.formatTime(item.getCreate_time()));
                    tv_title.setText(item.getQuestion());
                    detailImageAdapter.setNewInstance(item.getImgs());

                    setCommentNum(item.getComment_num());
                    updateZanUI();
                    updateShoucangUI();
                    updateShareUI();
                    updateAiUI();

                    // The comment list always restarts from page 1 here, replacing what was loaded
                    // before.
                    if (isLoadReviewList) getReviewList(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //评论列表
    private void getReviewList(int page) {
        XyqQuestionCommentListApi api = new XyqQuestionCommentListApi();
        PostRequest request = EasyHttp.post(this);
        request.api(api.setId(id).setPage(page));
        request.request(new LewisHttpCallback<HttpListData<VideoReviewData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<VideoReviewData> result) {
                try {
                    // setList places the page in the adapter using the page number; the value it
                    // returns is the page that load-more asks for next.
                    pageNum = ViewUtils.setList(adapter, result.getData().getList(), page);
                    setCommentNum(result.getData().getCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getTuijian() {
        if (item == null) return;
        // With no AI keyword, the block is hidden and no search is sent.
        if (CommonUtil.isNull(item.getAi_keyword())) {
            group_ai_tuijian.setVisibility(View.GONE);
            return;
        }

        PostRequest request = EasyHttp.post(this);
        // Searches only the first page of results for the keyword; the block is shown only if that
        // page has entries.
        request.api(new SearchApi().setKey(item.getAi_keyword()).setPage(1));
        request.request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<SuperData> result) {
                if (result.getData().getList().size() > 0) {
                    group_ai_tuijian.setVisibility(View.VISIBLE);
                    aiTuijianAdapter.setNewInstance(result.getData().getList());
                } else {
                    group_ai_tuijian.setVisibility(View.GONE);
                }
            }
        });
    }

    private void submitComment(CommentDialog commentDialog, String content) {
        review(content);
    }

    /**
     * 评论
     */
    private void review(final String content) {
        XyqQuestionCommentAddApi api = new XyqQuestionCommentAddApi();
        PostRequest request = EasyHttp.post(this);
        request.api(api.setId(id).setContent(content));
        // On success the new comment is put at the top of the list on this device, with the
        // current user's name and avatar and the time "刚刚", instead of reloading the list from the
        // server.
        request.request(new LewisHttpCallback<HttpData>(null) {
            @Override
            public void onHttpSuccess(HttpData result) {
                // A reply that reports failure leaves the dialog open, the text in it and the
                // counters unchanged.
                if (!result.isRequestSucceed()) return;

                Toaster.show("评论成功");
                commentDialog.dismiss();

                VideoReviewData comment = new VideoReviewData();
                comment.setContent(content);
                comment.setNickname(LewisUserManager.getUser().getNickname());
                comment.setAvatar(LewisUserManager.getUser().getAvatarUrl());
                comment.setCreate_time("刚刚");
                adapter.addData(0, comment);
                rv_comment.scrollToPosition(0);

                if (commentDialog != null) {
                    // The dialog text is cleared only after a successful post, so a failed post
                    // keeps what the user typed.
                    commentDialog.setText("");
                }

                //所属问题评论数+1
                item.setComment_num(item.getComment_num() + 1);

                setCommentNum(item.getComment_num());

                //评论列表页对应数据+1
                EventBusUtil.sendEvent(new HzbEvent<>(32, position, item.getId()));
            }
        });
    }

    /**
     * The label reads item's stored comment count. A count below 1 shows only "全部评论"; any other
     * count is appended after two spaces in numToWan format.
     */
    private void setCommentNum(int count) {
        if (item == null) return;
        if (item.getComment_num() < 1) {
            tv_pinglun.setText("全部评论");
        } else {
            tv_pinglun.setText("全部评论  " + CommonUtil.numToWan(item.getComment_num()));
        }
    }

    /**
     * 分享数+1，并弹出分享框
     */
    private void shareAddNet() {
        try {
            // Without loaded details there is nothing to share, so neither the request nor the
            // dialog happens.
            if (item == null) return;

            XyqQuestionShareIncApi api = new XyqQuestionShareIncApi().setId(item.getId());
            PostRequest request = EasyHttp.post(this);
            request.api(api);
            request.request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    // The count goes up by one on success only; the dialog below is shown whether
                    // or not this request succeeds.
                    item.setShare_num(item.getShare_num() + 1);
                    updateShareUI();

                    //列表页对应分享数+1
                    EventBusUtil.sendEvent(new HzbEvent<>(35, position, item.getId()));
                }
            });

            if (shareDialog == null) shareDialog = new TitleBarMoreDialog(getActivity());

            if (item != null) {
                // The dialog is shown without waiting for the share-count request. If imgs is
                // empty, no image is passed to the dialog.
                shareDialog.setData(
                        item.getShare_url(),
                        item.getNickname() + "有个农业问题需要解答",
                        item.getQuestion(),
                        item.getImgs() != null && !item.getImgs().isEmpty() ? item.getImgs().get(0) : null,
                        0);
                shareDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateShareUI() {
        if (item == null) return;
        // The share count is shown in numToWan format, the same as the like and collect counts.
        tv_fenxiang.setText(CommonUtil.numToWan(item.getShare_num()));
    }

    //ai文章
    private void updateAiUI() {
        try {
            if (item == null) return;
            // Called before any new Runnable is posted below, whichever branch runs.
            removeCallbacks();

            //ai是否已分析：文章
            if (!CommonUtil.isNull(item.getAi_response())) {
                tv_tishi_ai.setVisibility(View.VISIBLE);

                // FollowManager.isRead decides how the answer appears: questions already read show
                // the whole answer at once, others have it typed out.
                final boolean isRead = FollowManager.isRead(item.getId());
                Log.d("是否阅读过", "updateAiUI: " + isRead);
                if (isRead) {
                    markwon.setMarkdown(tv_content_ai, item.getAi_response());
                } else {
                    //未阅读过：逐字显示
                    try {
                        // The answer is split into chars once. The Runnable then adds one char
                        // every 20 ms and renders the whole prefix as Markdown each time, so a
                        // 500-character answer takes about 10 seconds to finish.
                        final char[] chars = item.getAi_response().toCharArray();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Log.d("Runnable循环1", "Runnable循环1==" + aiTextIndex);
                                    // Once every character is shown, the Runnable stops posting
                                    // itself.
                                    if (aiTextIndex >= chars.length) return;
                                    aiText += (chars[aiTextIndex]);
                                    aiTextIndex++;
                                    markwon.setMarkdown(tv_content_ai, aiText);
                                    postDelayed(this, 20);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //ai未分析：显示分析中，倒计时结束后重新获取详情
                tv_tishi_ai.setVisibility(View.GONE);
                post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.d("Runnable循环2", "Runnable循环2==" + loadAiTime);
                            // At zero the counter goes back to 50 before the details are fetched
                            // again. The new updateAiUI then either starts typing the answer or
                            // starts this countdown again.
                            if (loadAiTime <= 0) {
                                loadAiTime = 50;
                                getDetailNet(false);
                                return;
                            }
                            loadAiTime--;

                            // The dot count follows loadAiTime % 5. From 50 the first tick makes
                            // it 49, so 49 % 5 = 4 shows three dots; 48 shows four and 45 shows
                            // seven, then it repeats.
                            if (loadAiTime % 5 == 0) {
                                dotText = ".......";
                            } else if (loadAiTime % 5 == 1) {
                                dotText = "......";
                            } else if (loadAiTime % 5 == 2) {
                                dotText = ".....";
                            } else if (loadAiTime % 5 == 3) {
                                dotText = "....";
                            } else if (loadAiTime % 5 == 4) {
                                dotText = "...";
                            }

                            markwon.setMarkdown(tv_content_ai, "正在调用夜校大模型分析问题中" + dotText);
                            postDelayed(this, 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // The recommendation search runs on every updateAiUI call, whether or not an AI answer
            // is present.
            getTuijian();
        } catch (Exception e) {
            // Unlike the other handlers, a failure here is thrown again as a RuntimeException
            // instead of being printed.
            throw new RuntimeException(e);
        }
    }

    private void zanNet() {
        try {
            if (item == null) return;

            // The isLiked flag picks the request: if liked, an unlike request is sent, otherwise a
            // like request.
            IRequestApi api = item.isLiked() ? new XyqQuestionUnlikeApi().setId(item.getId())
                    : new XyqQuestionLikeApi().setId(item.getId());

            PostRequest request = EasyHttp.post(this);
            request.api(api);
            request.request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    // On success the flag is flipped and the count changes by one. For example, 9
                    // likes and not liked becomes 10 and liked; pressing again brings it back to
                    // 9.
                    if (item.isLiked()) {
                        item.setLiked(false);
                        item.setLike_num(item.getLike_num() - 1);
                        Toaster.show("取消点赞");
                    } else {
                        item.setLiked(true);
                        item.setLike_num(item.getLike_num() + 1);
                        Toaster.show("点赞成功");
                    }
                    updateZanUI();

                    //列表页对应点赞数同步
                    EventBusUtil.sendEvent(new HzbEvent<>(33, position, item.getId()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateZanUI() {
        if (item == null) return;
        tv_zan.setText(CommonUtil.numToWan(item.getLike_num()));
        // The compound drawable shows the state: zan2 when liked, zan1 when not; the count sits
        // beside it in numToWan format.
        tv_zan.setCompoundDrawables(item.isLiked() ? zan2 : zan1, null, null, null);
    }

    private void shoucangNet() {
        try {
            if (item == null) return;

            // Works like zanNet: the current isCollected flag decides whether a collect or an
            // uncollect request is sent.
            IRequestApi api = item.isCollected() ? new XyqQuestionUncollectApi().setId(item.getId())
                    : new XyqQuestionCollectApi().setId(item.getId());

            PostRequest request = EasyHttp.post(this);
            request.api(api);
            request.request(new LewisHttpCallback<HttpData>(null) {
                @Override
                public void onHttpSuccess(HttpData result) {
                    // On success the collect flag and count are changed locally; the count moves
                    // by one either way.
                    if (item.isCollected()) {
                        item.setCollected(false);
                        item.setCollect_num(item.getCollect_num() - 1);
                        Toaster.show("取消收藏");
                    } else {
                        item.setCollected(true);
                        item.setCollect_num(item.getCollect_num() + 1);
                        Toaster.show("收藏成功");
                    }
                    updateShoucangUI();

                    //列表页对应收藏数同步
                    EventBusUtil.sendEvent(new HzbEvent<>(34, position, item.getId()));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateShoucangUI() {
        if (item == null) return;
        tv_shoucang.setText(CommonUtil.numToWan(item.getCollect_num()));
        // shoucang2 marks a collected question and shoucang1 one that is not collected, with the
        // same 20 dp bounds as the like icons.
        tv_shoucang.setCompoundDrawables(item.isCollected() ? shoucang2 : shoucang1, null, null, null);
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        try {
            // Only events with code 3 or 4 start a full refresh of the details and comments; all
            // other codes are ignored here.
            if (event.getCode() == 3 || event.getCode() == 4) {
                swl.autoRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
