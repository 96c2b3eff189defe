/*
 * Shows the comment list for one id passed through newInstance. Pages come from CommentListApi
 * using a last_id cursor, and single pushed messages arrive through addMessage. loadData resets
 * the cursor and fetches the newest page, jumping to the bottom. Reaching the top while scrolling
 * fetches older pages, and each page is inserted at index 0. isBottom tracks whether the list sits
 * at its end: pushed messages auto-scroll when it does, and otherwise raise unReadNum, shown on
 * tvUnread, which jumps to the end when tapped. A showing loading dialog blocks further requests,
 * so only one page request runs at a time.
 */
package com.valviria.learningPlatform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.LiveCommentData;
import com.valviria.learningPlatform.databinding.FragmentLiveCommentBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.comment.CommentListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.adapter.LiveCommentAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.OnMultiClickListener;
import com.valviria.learningPlatform.widget.dialog.LoadingDialog;
import com.orhanobut.logger.Logger;

import java.util.List;

import okhttp3.Call;

/**
 * 评论
 */
public class LiveCommentFragment extends LewisBaseFragment<FragmentLiveCommentBinding> {
    /**
     * A single request object is reused; cid, type and last_id are overwritten before each call.
     */
    private CommentListApi api;
    private int id;
    private View headView;
    private LiveCommentAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Cursor sent to the server and replaced by each response. A negative value means no older
     * comments remain; 0 asks for the newest page.
     */
    private int last_id;//分页
    private int unReadNum = 0;

    /**
     * Starts false, so messages pushed before the first jump to the end are counted as unread.
     * moveLast sets it to true and moveTop sets it to false.
     */
    private boolean isBottom = false;
    private boolean isTop = true;

    public static LiveCommentFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The id is stored under "id", and initView reads it back with a default of 0.
        args.putInt("id", id);
        LiveCommentFragment fragment = new LiveCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void addMessage(LiveCommentData data) {
        // Pushed messages are appended at the end, while fetched pages are inserted at the start.
        mAdapter.addData(data);
        if (isBottom) {
            moveLast();
        } else {
            unReadNum = unReadNum + 1;
        }
        updataUnReadUI();
    }

    /**
     * 加载评论，loadType：0 置顶，1 到底部，2 加载更早的
     */
    private void getCommentList(int loadType) {
        Logger.d("RequestUrl =" + id + "--last_id" + last_id);
        // A negative cursor stops only older-page loads. Types 0 and 1 still go out; loadData
        // first resets the cursor to 0.
        if (last_id < 0 && loadType == 2) {
            toast("没有更多了");
            return;
        }

        // The dialog is shown in onHttpStart and dismissed in onHttpEnd, so while it is visible,
        // repeated top-of-list callbacks do not start duplicate requests.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        api.setCid(id);
        api.setType(1);
        api.setLast_id(last_id);
        EasyHttp.post(this).api(api).request(new LewisHttpCallback<HttpListData<LiveCommentData>>(null) {
            @Override
            public void onHttpEnd(Call call) {
                super.onHttpEnd(call);
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpStart(Call call) {
                super.onHttpStart(call);
                try {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(HttpListData<LiveCommentData> data) {
                // The cursor is updated before the list is checked, so an empty page still moves
                // it, for example to a negative value that ends paging.
                last_id = data.getData().getLast_id();
                List<LiveCommentData> list = data.getData().getList();
                if (last_id < 0 && loadType == 2) {
                    LiveCommentFragment.this.toast("没有更多了");
                }
                try {
                    if (list != null && list.size() > 0) {
                        // All three load types insert at index 0 and differ only in scrolling:
                        // type 0 goes to the top, type 1 goes to the end, and type 2 keeps the
                        // view near where it was.
                        if (loadType == 0) {
                            mAdapter.addData(0, list);
                            moveTop(0, 0);
                            return;
                        }

                        if (loadType == 1) {
                            mAdapter.addData(0, list);
                            moveLast();
                            return;
                        }

                        if (loadType == 2) {
                            mAdapter.addData(0, list);
                            // With 20 older items loaded and the header at position 0, adapter
                            // position 20 is the last new item, placed 50px below the top, so the
                            // previously visible comments are just below it.
                            moveTop(list.size(), 50);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public String getName() {
        return "聊天";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_comment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        id = getArguments().getInt("id", 0);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(linearLayoutManager);
        mAdapter = new LiveCommentAdapter();
        binding.rv.setAdapter(mAdapter);
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.setEmptyView(R.layout.empty_view);
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.item_live_comment_head, (ViewGroup) binding.rv.getParent(), false);
        mAdapter.addHeaderView(headView);

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last reported scroll state, used by onScrolled to tell scrolling in motion from
            // callbacks that arrive while idle.
            int lastState;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastState = newState;
                // lastState == RecyclerView.SCROLL_STATE_DRAGGING 正在被外部拖拽,一般为用户正在用手指滚动
                // lastState == RecyclerView.SCROLL_STATE_SETTLING 自动滚动开始
                // lastState == RecyclerView.SCROLL_STATE_IDLE 停止滚动
                Logger.d("是否到底了:滚动状态:" + lastState + !binding.rv.canScrollVertically(1));
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.d("是否到底了:" + !binding.rv.canScrollVertically(1) + lastState);
                // Callbacks that arrive while the state is idle are ignored, so they neither
                // change isBottom nor start paging.
                if (lastState != RecyclerView.SCROLL_STATE_IDLE) {

                    isBottom = !binding.rv.canScrollVertically(1);

                    if (isBottom) {
                        unReadNum = 0;
                        updataUnReadUI();
                    }

                    // Being unable to scroll up means the top is reached, which requests older
                    // comments. The loading guard and the negative cursor limit repeats.
                    isTop = !binding.rv.canScrollVertically(-1);//不能往上就是到顶了
                    if (isTop) {
                        getCommentList(2);
                    }
                }

            }
        });

        binding.tvUnread.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                moveLast();
            }
        });
        api = new CommentListApi();
        // The dialog must exist before the first request, since getCommentList uses it both as a
        // guard and as progress UI.
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void lazyInit() {
        loadData();
    }

    @Override
    public void loadData() {
        // Resetting the cursor to 0 makes every reload start again from the newest page.
        last_id = 0;
        getCommentList(1);
    }

    public void moveLast() {
        unReadNum = 0;
        updataUnReadUI();
        try {
            // The last adapter position includes header rows: 10 messages plus 1 header gives
            // position 10.
            int last = mAdapter.getData().size() - 1 + mAdapter.getHeaderLayoutCount();
            Logger.d("主动滑动到底部" + last);
            binding.rv.scrollToPosition(last);
            isBottom = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveLast2() {
        int last = mAdapter.getData().size() - 1 + mAdapter.getHeaderLayoutCount();
        // The very large negative offset pushes the last item's top far upward, which in effect
        // aligns the bottom of the list with the view.
        linearLayoutManager.scrollToPositionWithOffset(last, -Integer.MAX_VALUE);
        isBottom = true;
    }

    public void moveTop(int position, int offset) {
        try {
            linearLayoutManager.scrollToPositionWithOffset(position, offset);
            isBottom = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showRv(boolean b) {
        binding.rv.setVisibility(b ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * 刷新未读
     */
    public void updataUnReadUI() {
        Logger.d("未读个数" + unReadNum);
        if (unReadNum > 0) {
            // The count is capped in the label: 150 unread messages show as "99+条新消息".
            if (unReadNum > 99) {
                binding.tvUnread.setText(("99+条新消息"));
            } else {
                binding.tvUnread.setText((unReadNum + "条新消息"));
            }
            binding.tvUnread.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnread.setVisibility(View.GONE);
        }
    }
}
