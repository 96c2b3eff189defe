/*
 * Shows a three-column grid of video covers with like counts, loaded page by page from whatever
 * list API is passed in. newInstance stores the API in the fragment arguments and initData reads
 * it back. lazyInit triggers the refresh layout, whose listener calls loadData, which fetches page
 * 1. Load-more fetches pageNum, the value ViewUtils.setList returned after the last response.
 * Tapping a cover opens a video list screen with every loaded item and the tapped position.
 */
package com.valviria.learningPlatform.ui.quan.author;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.sp8.video.QuanVideoData;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.HzbEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

/**
 * 描述：每个老哥的视频列表
 */
public class Video3ListFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registers for events, but onMessageEvent ignores all of them.
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
    }

    /**
     * The argument must be both Serializable, for the cast here, and a ListApi, for the cast in
     * initData; anything else throws ClassCastException.
     */
    public static Video3ListFragment newInstance(Object api) {
        Bundle args = new Bundle();
        args.putSerializable("api", (Serializable) api);
        Video3ListFragment fragment = new Video3ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ListApi api;

    @Override
    protected void initData() {
        // The same api object is reused for every request; only its page is changed.
        api = (ListApi) getArguments().getSerializable("api");
    }

    @Override
    public void loadData() {
        // Refresh always starts from page 1.
        getList(1);
    }

    private void getList(int page) {
        EasyHttp.post(this).api(api.setPage(page)).request(new LewisHttpCallback<HttpListData<QuanVideoData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<QuanVideoData> data) {
                // setList gets the requested page so it can tell a first page from an appended
                // one; its return value becomes pageNum for the next load-more.
                pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
            }
        });
    }

    private Video3Adapter adapter;

    @Override
    protected void initView(View root) {
        super.initView(root);
        adapter = new Video3Adapter();
        // Three covers per row.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rv.setAdapter(adapter);
        // The refresh layout is kept in swl before its listener is set.
        swl = binding.swl;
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
    }

    @Override
    public void lazyInit() {
        // Starting a refresh runs onRefresh, so the first load goes through loadData and page 1.
        binding.swl.autoRefresh();
    }

    public class Video3Adapter extends BaseQuickAdapter<QuanVideoData, BaseViewHolder> implements LoadMoreModule {
        /**
         * Both icons are created when the adapter is built in initView, which needs the fragment
         * to be attached to an activity.
         */
        private Drawable unlikedIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan_white));
        private Drawable likedIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.drawable.icon_tiwen_zan2));

        public Video3Adapter() {
            super(R.layout.item_quan_video3);
            // setCompoundDrawables uses a drawable's bounds as given, so both icons are fixed at
            // 20 dp square here; without bounds they would not appear.
            unlikedIcon.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));
            likedIcon.setBounds(0, 0, CommonUtil.dip2px(getActivity(), 20), CommonUtil.dip2px(getActivity(), 20));
        }

        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
            // Implementing LoadMoreModule with this factory is what makes getLoadMoreModule
            // available in initView.
            return new BaseLoadMoreModule(adapter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, QuanVideoData data) {
            ImageLoader.load(getContext(), data.getCover(), holder.getView(R.id.imv));
            final TextView tv_zan = holder.getView(R.id.tv_zan);
            // The like count goes through CommonUtil.numToWan before it is shown.
            tv_zan.setText(CommonUtil.numToWan(data.getLike_num()));
            // A liked video shows the liked icon; any other shows the white one.
            tv_zan.setCompoundDrawables(data.isLiked() ? likedIcon : unlikedIcon, null, null, null);
            holder.itemView.setOnClickListener(v -> openVideoList(holder, v));
        }

        private void openVideoList(BaseViewHolder holder, View v) {
            // The position is read at click time with getBindingAdapterPosition, so it still
            // matches getData() after pages are appended.
            Intent intent = WithFragmentActivity.getStarVideoListIntent(getActivity(), "视频列表", "TA发布的视频", getData(), holder.getBindingAdapterPosition());
            startActivity(intent);
        }
    }
}
