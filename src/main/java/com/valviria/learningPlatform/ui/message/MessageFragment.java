/*
 * Shows a paged, pull-to-refresh list of notification messages and keeps an unread count in the
 * host activity's title bar. lazyInit reads the starting count from the "num" argument and hooks
 * the title bar's right icon to cleanRead. It wires refresh to loadData, which loads page 1, and
 * load-more to getList with the pageNum field, then triggers an automatic refresh. getList hands
 * each page to ViewUtils.setList, whose return value becomes the page to request next. Tapping an
 * item opens its detail and, if it was unread, marks that row read and lowers the count in the
 * title.
 */
package com.valviria.learningPlatform.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.message.CleanPushReadApi;
import com.valviria.learningPlatform.http.api.message.PushListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.adapter.SuperItemUtil;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.ViewUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 消息
 */
public class MessageFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    /**
     * Base title text; setNum appends the unread count in parentheses, and cleanRead sets it back
     * without a count.
     */
    public static final String TONGZHI_XIAOXI = "通知消息";
    private SuperAdapter adapter;
    /**
     * Unread count shown in the title, taken from the "num" argument and lowered by read; it only
     * reaches the screen through setNum.
     */
    private int num;
    /**
     * Set only when the host is a WithFragmentActivity; otherwise it stays null and setNum returns
     * without doing anything.
     */
    private TitleBar titleBar;

    /**
     * 将所有消息标记为已读
     */
    private void cleanRead() {
        // Marks every loaded row read locally before the request, so the list updates without
        // waiting for the server; rows on pages not yet loaded are not touched here.
        List<SuperData> allData = adapter.getData();
        for (SuperData datum : allData) {
            datum.setIs_read(true);
            adapter.notifyDataSetChanged();
        }
        EasyHttp.post(this)
                .api(new CleanPushReadApi())
                .request(new LewisHttpCallback<HttpData>(this) {
                    @Override
                    public void onHttpSuccess(HttpData data) {
                        // On success the title loses its count suffix.
                        titleBar.setTitle(TONGZHI_XIAOXI);
                        toast(data.getMessage());
                    }
                });
    }

    private void getList(int page) {
        EasyHttp.post(this)
                .api(new PushListApi().setPage(page))
                .request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<SuperData> data) {
                        // The value returned by setList is kept in the inherited pageNum, and the
                        // load-more listener passes it to the next getList call.
                        pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                    }
                });
    }

    /**
     * Carries the initial unread count in the arguments Bundle under "num", which lazyInit reads
     * back with a default of 0.
     */
    public static MessageFragment newInstance(int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.setArguments(bundle);
        return messageFragment;
    }

    /**
     * Updates only the tapped row and subtracts one from the count; for example, with num at 3,
     * opening an unread item changes the title to the base text followed by " (2)".
     */
    private void read(int position) {
        adapter.getData().get(position).setIs_read(true);
        adapter.notifyItemChanged(position);
        num--;
        setNum();
    }

    private void setNum() {
        if (titleBar == null) return;
        // A count of zero or less shows the plain title, so the title never shows a negative
        // number.
        if (num > 0) {
            titleBar.setTitle(TONGZHI_XIAOXI + " (" + num + ")");
        } else {
            titleBar.setTitle(TONGZHI_XIAOXI);
        }
    }


    @Override
    public void lazyInit() {
        // The try covers missing arguments and the title bar setup; any exception is only logged,
        // and the list setup below still runs.
        try {
            num = getArguments().getInt("num", 0);
            if (getActivity() instanceof WithFragmentActivity) {
                titleBar = ((WithFragmentActivity) getActivity()).getTitleBar();
                titleBar.setVisibility(View.VISIBLE);
                titleBar.setRightIcon(R.mipmap.icon_clean_message);
                titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cleanRead();
                    }
                });
            }
            setNum();
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SuperAdapter(SuperAdapter.viewTypeMusic);
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, "暂无通知消息");
        // Stores the refresh layout in the inherited swl field before its listener is attached.
        swl = binding.swl;
        binding.rv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.line2));
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        // The first load goes through the refresh listener, so page 1 is fetched by loadData.
        binding.swl.autoRefresh();
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item from the fragment's adapter field rather than the wildcard-typed
                // parameter so it comes back as SuperData.
                SuperData data = MessageFragment.this.adapter.getItem(position);
                SuperItemUtil.goToDetail(getActivity(), data);
                // Items already read leave the count alone, so opening the same row again does not
                // lower the title count a second time.
                if (!data.isIs_read()) {
                    read(position);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // A refresh always starts again at page 1.
        getList(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

}
