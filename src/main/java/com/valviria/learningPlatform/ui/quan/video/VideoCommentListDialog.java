/*
 * Shows a bottom dialog, 70% of the screen high, that lists one video's comments and lets a
 * logged-in user add one. showForVideo selects the video: a new id clears the list and starts a
 * refresh, and the refresh listener calls loadComments(1). Load-more then requests the page number
 * that ViewUtils.setList returned on the previous load. A successful post inserts the new comment
 * locally at the top. When the list was empty, the emptyListInsert flag makes the next load result
 * be dropped, so that result cannot replace the local row. The comment header goes through
 * updateCommentNum, which never lowers the count unless forced.
 */
package com.valviria.learningPlatform.ui.quan.video;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.VideoReviewData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoCommentAddApi;
import com.valviria.learningPlatform.http.api.sp8.xyq.video.XyqVideoCommentListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import okhttp3.Call;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class VideoCommentListDialog extends BaseDialog {
    private int videoId;
    private int commentCount;
    /**
     * The adapter and views are only assigned in onCreate, so showForVideo relies on show() having
     * run onCreate before it touches them.
     */
    private ReviewQuanAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the page to request on the next load-more; only the value returned by
     * ViewUtils.setList after a successful load updates it.
     */
    private int page;
    private CommentDialog commentDialog;
    private TextView commentNumText;
    private RecyclerView recyclerView;
    /**
     * The list position of the video in the calling screen, passed back in the event sent after a
     * successful post.
     */
    private int targetPosition;
    private boolean emptyListInsert = false;//set when a comment is added to an empty list; the next load result is then skipped

    public VideoCommentListDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public VideoCommentListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The layout is set in the constructor, so the findViewById calls in onCreate find their
        // views.
        setContentView(R.layout.dialog_video_comment_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // The height is 70% of the value returned by CommonUtil.getHeight, truncated to an int;
        // together with BOTTOM gravity the dialog sits as a sheet along the screen's lower edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (CommonUtil.getHeight(getContext()) * 0.7f));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReviewQuanAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.swl);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh, and the autoRefresh started by showForVideo, always reload
                // from page 1.
                loadComments(1);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This uses the field, not a constant, so each load-more asks for the page that
                // the previous load returned.
                loadComments(page);
            }
        });
        adapter.setEmptyView(R.layout.empty_view);
        commentNumText = findViewById(R.id.tv_comment_num);
        findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.add_comment).setOnClickListener(this::showCommentDialog);

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void loadComments(int page) {
        // Fires on every load, not just when the dialog is shown.
        Log.d("显示了", "show: 显示了");
        // Without a valid video id no request is sent; ending the refresh here stops the spinner
        // started by autoRefresh.
        if (videoId <= 0) {
            refreshLayout.finishRefresh();
            return;
        }
        // Cancelling is blocked while the request runs; onHttpEnd turns it back on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        EasyHttp.post(this)
                .api(new XyqVideoCommentListApi()
                        .setId(videoId)
                        .setPage(page))
                .request(new LewisHttpCallback<HttpListData<VideoReviewData>>(null) {
                    @Override
                    public void onHttpEnd(Call call) {
                        // onHttpEnd also clears the refresh spinner; it is where cancelling is
                        // turned back on after a load.
                        super.onHttpEnd(call);
                        try {
                            if (refreshLayout != null && refreshLayout.isRefreshing()) {
                                refreshLayout.finishRefresh();
                            }
                            setCancelable(true);
                            setCanceledOnTouchOutside(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onHttpSuccess(HttpListData<VideoReviewData> data) {
                        try {
                            // After a local insert into an empty list, this result is discarded
                            // and paging is marked finished, so the server list does not replace
                            // the inserted comment; the flag clears itself after one use.
                            if (emptyListInsert) {
                                emptyListInsert = false;
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                // Inside the callback, `page` is the method parameter (it shadows
                                // the field), so the field has to be written with the qualified
                                // name. setList's return value becomes the page for the next
                                // load-more.
                                VideoCommentListDialog.this.page = ViewUtils.setList(adapter, data.getData().getList(), page);
                                // The count update is not forced, so a server total lower than the
                                // count already shown (for example after a local post) leaves the
                                // header unchanged.
                                updateCommentNum(data.getData().getTotal(), false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    private void onCommentSubmit(CommentDialog dialog, String content) {
        postComment(content);
    }

    /**
     * Calls show() first, so onCreate has created the views before this method reads them; any
     * exception is only logged.
     */
    public void showForVideo(int id, int commentNum, int position) {
        targetPosition = position;
        try {
            show();
            if (videoId == id && refreshLayout != null && adapter != null) {
                //如果的id相同的话 避免重新刷新请求列表 只更新評論數就可以
                updateCommentNum(commentNum, false);
            } else {
                //清空数据重新获取
                adapter.setNewInstance(new ArrayList<>());
                videoId = id;
                emptyListInsert = false;
                // autoRefresh triggers onRefresh, which loads page 1 for the id just stored.
                refreshLayout.autoRefresh();
                if (commentDialog != null) {
                    commentDialog.setText("");
                }
                // Forcing the update lets a new video's count replace a larger count left over
                // from the previous video.
                updateCommentNum(commentNum, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showCommentDialog(View view) {
        // Returns early when not logged in, so the comment input only opens for a logged-in user.
        boolean check = LewisUserManager.checkLogin(getActivity());
        if (!check) {
            return;
        }
        // The input dialog is created once and reused, so an unsent draft survives closing it
        // until a post succeeds or another video is chosen.
        if (commentDialog == null) {
            commentDialog = new CommentDialog(getContext());
            commentDialog.setListener((dialog, comment) -> onCommentSubmit(dialog, comment));
        }
        commentDialog.show();
    }


    private void postComment(final String content) {
        EasyHttp.post(this)
                .api(new XyqVideoCommentAddApi().setId(videoId).setContent(content))
                .request(new LewisHttpCallback<HttpData>(null) {
                    @Override
                    public void onHttpSuccess(HttpData data) {
                        // Only a response marked as successful triggers the local insert;
                        // otherwise nothing in the dialog changes.
                        if (data.isRequestSucceed()) {
                            Toaster.show("评论成功");
                            commentDialog.dismiss();
                            // The new comment is built from the sent text and the current user's
                            // profile and shown with a relative-time label, without reloading the
                            // list.
                            VideoReviewData comment = new VideoReviewData();
                            comment.setContent(content);
                            comment.setNickname(LewisUserManager.getUser().getNickname());
                            comment.setAvatar(LewisUserManager.getUser().getAvatarUrl());
                            comment.setCreate_time("刚刚");
                            // An empty list at this point means the next load result should be
                            // dropped.
                            if (adapter.getData().size() < 1) {
                                emptyListInsert = true;
                                Log.d("哈啊哈哈", "出发特殊逻辑: " + emptyListInsert);
                            }
                            adapter.addData(0, comment);
                            recyclerView.scrollToPosition(0);
                            if (commentDialog != null) {
                                commentDialog.setText("");
                            }
                            // The post-increment passes the old value but raises the field first:
                            // with a count of 5, the field becomes 6, the unforced check (5 > 6)
                            // fails, and the header shows 6.
                            updateCommentNum(commentCount++, false);
                            // Sends the caller's list position so the owning screen can react to
                            // the new comment.
                            EventBusUtil.sendEvent(new HzbEvent(24, targetPosition));
                        }
                    }
                });
    }

    /**
     * With isForce the value always replaces the stored count; otherwise only a larger value does,
     * so the shown count can only grow until the next forced update.
     */
    private void updateCommentNum(int commentCount, boolean isForce) {
        Log.d("setCommentNum", "传来的值:" + commentCount + "==原有的值:" + this.commentCount);
        if (isForce) {
            this.commentCount = commentCount;
        } else {
            if (commentCount > this.commentCount) {
                this.commentCount = commentCount;
            }
        }
        Log.d("setCommentNum", "最终的值:" + this.commentCount);
        // Zero or negative counts show the invitation text instead of a number; other counts are
        // formatted by CommonUtil.numToWan before the suffix is added.
        if (this.commentCount < 1) {
            commentNumText.setText("期待您的评论");
        } else {
            commentNumText.setText(CommonUtil.numToWan(this.commentCount) + "条评论");
        }

    }
}
