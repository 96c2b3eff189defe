/*
 * Shows a helpline question: a list header with title, author, time and either HTML content or a
 * video, followed by a paged list of replies. initData builds the detail and collect requests from
 * the Intent extras and calls getNet; initView builds the list, its header and the dialogs. When
 * the detail arrives, getNet fills the header, reply badge, collect icon and share menu, starts
 * the content, then loads the first page of replies. The NewsDetail kept in data is read by every
 * later handler; posting a reply reloads the list and collecting flips a flag inside it.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.ReviewData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineReviewApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineReviewListApi;
import com.valviria.learningPlatform.http.api.user.CollectApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.base.AppVideoBaseActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.widget.BrowserView;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialogUtil;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.valviria.learningPlatform.widget.js.JavascriptHandler;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class HelplineDetailActivity extends AppVideoBaseActivity {

    private LewisPlayer lewisPlayer;
    private BrowserView webView;
    protected CollectApi collectApi;
    private ImageView imv_collect;
    private TextView tv_message_num;

    private RecyclerView rv;
    private ReviewAdapter adapter;
    private View headview;

    protected int pageNum;
    private NewsDetail data;

    private TextView tv_title, tv_user, tv_time;
    private ImageView imv_head;
    private TextView review_title;
    protected TitleBarMoreDialog moreDialog;


    private ResourceDetailApi api;
    private View add_comment;

    private CommentDialog commentDialog;

    private void getNet() {
        Log.d("参数", api.getId()+"--"+api.getCategory_id()+"--"+api.getResource_type());
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<NewsDetail>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<NewsDetail> result) {
                        // Every step below reads the stored detail, and getReviewList dereferences
                        // data, so reply loading starts only once data has been set.
                        data = result.getData();
                        updateUI();
                        setMessageNum();
                        upDateCollectUI();
                        playVideo();
                        getReviewList(1);
                    }
                });
    }

    private void getReviewList(int page) {
        // A missing detail means no question id to list replies for, so no request is sent.
        if (data.getDetail() == null) return;
        EasyHttp.post(this)
                .api(new HelplineReviewListApi().setId(data.getDetail().getId()).setPage(page))
                .request(new LewisHttpCallback<HttpListData<ReviewData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<ReviewData> result) {
                        // setList receives the requested page with the rows; its return value
                        // becomes the page that load-more asks for next.
                        pageNum = ViewUtils.setList(adapter, result.getData().getList(), page);
                    }
                });
    }

    private void playVideo() {
        try {
            // The player and web view are both hidden and the player reset first, so a reload
            // never leaves earlier content showing; at most one of them is made visible below.
            lewisPlayer.setVisibility(View.GONE);
            lewisPlayer.onVideoReset();
            webView.setVisibility(View.GONE);

            if (data.getDetail() == null) return;

            // An empty play address means text content: the HTML goes into the web view and no
            // video is set up.
            if (CommonUtil.isNull(data.getDetail().getPlay())) {
                webView.setVisibility(View.VISIBLE);
                String content = data.getDetail().getContent();
                webView.loadHtmlData(content);

                return;
            }
            String play = data.getDetail().getPlay();
            if (CommonUtil.isNull(play)) return;
            lewisPlayer.setVisibility(View.VISIBLE);
            getGSYVideoOptionBuilder()
                    .setUrl(play)
                    .build(lewisPlayer);

            // Cover errors are caught separately so that a bad cover entry still lets startPlay
            // run.
            try {
                String cover = "";
                // Only the first cover entry is used; a null or empty list leaves cover empty and
                // no cover image is loaded.
                if (data.getDetail().getCover() != null && data.getDetail().getCover().size() > 0) {
                    cover = data.getDetail().getCover().get(0).getCover();
                }
                if (!CommonUtil.isNull(cover))
                    lewisPlayer.loadCoverImage(cover);

            } catch (Exception e) {
                e.printStackTrace();
            }
            lewisPlayer.startPlay();

        } catch (Exception e) {
            // Any failure in the sequence is only printed, leaving the views as far as they got.
            e.printStackTrace();
        }
    }

    private void review(String content) {
        // The reply targets the question by the id from the Intent, with an empty pid.
        EasyHttp.post(this)
                .api(new HelplineReviewApi().setId(api.getId()).setPid("").setContent(content))
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpSuccess(HttpData result) {
                        // Only a response that reports success clears and closes the dialog and
                        // reloads replies from page 1; otherwise the typed text stays.
                        if (result.isRequestSucceed()) {
                            toast("发布成功");
                            commentDialog.dismiss();
                            commentDialog.setText("");
                            commentDialog.setHint("输入你的回复");
                            getReviewList(1);
                        }
                    }
                });
    }

    private void setMessageNum() {
        if (data.getDetail() == null) return;
        // A count of 5 shows "5", 120 shows "99+", and 0 hides the badge.
        if (data.getDetail().getReview_count() > 0) {
            tv_message_num.setVisibility(View.VISIBLE);
            tv_message_num.setText(data.getDetail().getReview_count() > 99 ? "99+" : "" + data.getDetail().getReview_count());
        } else tv_message_num.setVisibility(View.GONE);

    }

    public static void start(Context context, int id, int[] category_id, int resource_type) {
        // A zero id or resource type gives nothing to load, so no activity is started.
        if (id == 0 || resource_type == 0) return;
        Intent intent = new Intent(context, HelplineDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void upDateCollectUI() {
        try {
            // A true is_collect selects icon_collect3, false selects icon_collect2; a null detail
            // throws here and is only printed.
            imv_collect.setImageResource(data.getDetail().isIs_collect() ? R.mipmap.icon_collect3 : R.mipmap.icon_collect2);
            if (moreDialog != null) {
                moreDialog.setState_collect(data.getDetail().isIs_collect());
                // The more menu gets its collect state and share data from the detail, so it is
                // complete only after getNet succeeds.
                moreDialog.setData(data.getDetail().getShare_url(), data.getDetail().getTitle(), data.getDetail().getDescribe(), data.getDetail().getShare_cover(), data.getDetail().getShare_type());
                Logger.d("分享图片" + data.getDetail().getShare_cover());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUI() {
        try {
            if (data.getDetail() == null) return;
            tv_title.setText(data.getDetail().getTitle());
            try {
                // Without a user avatar the empty URL is passed to the loader; the name starts as
                // the anonymous-user label.
                String avatarUrl = "", userName = "匿名用户";
                try {
                    if (data.getDetail().getUser() != null && data.getDetail().getUser().getAvatar() != null) {
                        avatarUrl = data.getDetail().getUser().getAvatarUrl();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The displayed name comes from the author field, not from the user object that
                // supplied the avatar.
                if (!CommonUtil.isNull(data.getDetail().getAuthor())) userName = data.getDetail().getAuthor();

                tv_user.setText(userName);
                ImageLoader.loadCircle(this, avatarUrl, imv_head);
            } catch (Exception e) {
                e.printStackTrace();
            }

            tv_time.setText(data.getDetail().getCreate_time());

            // A review count of 3 gives "回答 3"; zero or less gives the bare label.
            if (data.getDetail().getReview_count() > 0) review_title.setText("回答 " + data.getDetail().getReview_count());
            else review_title.setText("回答");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a login, a loaded detail and the collectApi from initData; if any is missing
     * nothing is sent.
     */
    public void collectNet() {
        if (!LewisUserManager.checkLogin(this)) return;
        if (data == null || data.getDetail() == null) return;

        if (collectApi == null) return;
        EasyHttp.post(this)
                .api(collectApi)
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpSuccess(HttpData result) {
                        // The toast is chosen from the state before the flip: a true flag means
                        // this post removed the item.
                        if (data.getDetail().isIs_collect())
                            toast("已取消关注");
                        else
                            toast("关注成功\n已加入关注列表");

                        // The flag is flipped locally rather than refetched, and the same
                        // collectApi is posted for both directions.
                        data.getDetail().setIs_collect(!data.getDetail().isIs_collect());
                        upDateCollectUI();
                    }
                });
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Touch gestures, caching, auto rotation and looping are off; playVideo adds the URL and
        // builds this onto the header player.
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
    protected int getLayoutId() {
        return R.layout.activity_detail_helpline;
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0; start never launches with a zero id or type.
        api = new ResourceDetailApi();
        api.setId(getIntent().getIntExtra("id", 0));
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(getIntent().getIntExtra("resource_type", 0));

        // Built once here and reused by every collectNet call from the icon or the more menu.
        collectApi = new CollectApi().setId(api.getId()).setResource_type(api.getResource_type());
        getNet();

    }

    @Override
    protected void initView() {
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReviewAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getReviewList(pageNum);
            }
        });
        rv.setAdapter(adapter);

        // Inflated with the list as parent but not attached, so it gets RecyclerView layout params
        // before addHeaderView makes it the first row.
        headview = LayoutInflater.from(this).inflate(R.layout.headview_detail_helpline, rv, false);
        adapter.addHeaderView(headview);
        initEmptyView(adapter, rv, "暂无用户回复此问题");
        tv_title = headview.findViewById(R.id.tv_title);
        tv_user = headview.findViewById(R.id.tv_user);
        tv_time = headview.findViewById(R.id.tv_time);
        imv_head = headview.findViewById(R.id.imv_head);
        webView = headview.findViewById(R.id.webView);

        webView.setLifecycleOwner(this);

        webView.addJavascriptInterface(new JavascriptHandler(this, webView), "handler");
        lewisPlayer = headview.findViewById(R.id.lewisPlayer);
        review_title = headview.findViewById(R.id.review_title);

        imv_collect = findViewById(R.id.imv_collect);
        imv_collect.setOnClickListener(v -> collectNet());

        tv_message_num = findViewById(R.id.tv_message_num);

        ((View) tv_message_num.getParent()).setOnClickListener(v -> {
            // Position 1 is the first reply, because the header takes position 0.
            rv.smoothScrollToPosition(1);

        });

        add_comment = findViewById(R.id.add_comment);
        commentDialog = new CommentDialog(this);
        commentDialog.setListener(new CommentDialog.OnListener() {

            @Override
            public void onCancel(BaseDialog dialog) {
                // Cancelling hands the dialog to CommentDialogUtil instead of posting anything.
                CommentDialogUtil.notifyDismiss(this, dialog);
            }

            @Override
            public void onCompleted(CommentDialog dialog, String text) {
                review(text);
            }
        });
        add_comment.setOnClickListener(v -> {
            // The dialog opens only for a logged-in user; otherwise checkLogin handles it and
            // nothing is shown.
            if (!LewisUserManager.checkLogin(this)) return;
            commentDialog.show();
        });
        // Tapping a reply opens its thread with the reply id and the question id; replies exist
        // only after a detail loaded, so data.getDetail() is set here.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> CommentDetailActivity.start(this, adapter.getItem(position).getId(), data.getDetail().getId()));

        moreDialog = new TitleBarMoreDialog(this);
        // The menu's collect button goes through the same collectNet as the toolbar icon.
        moreDialog.setCollectClick(new TitleBarMoreDialog.CollectClick() {
            @Override
            public void collect() {
                collectNet();
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The more menu opens only once a detail has loaded, since its share data is filled from
        // it.
        if (data != null && data.getDetail()!=null && moreDialog != null) {
            moreDialog.show();
        }
    }

}
