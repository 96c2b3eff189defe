/*
 * Shows a paged two-column grid of items fetched through a ListApi passed to newInstance, with an
 * optional one-slide banner header built from the first page. newInstance stores the api and a
 * banner flag in the arguments, and initData reads them back. initView wires the grid,
 * pull-to-refresh and load-more. Refresh asks getList for page 1 and load-more asks for pageNum.
 * getList sets the page on the shared api object before posting, and on success passes the rows to
 * ViewUtils.setList, whose return value becomes the new pageNum.
 */
package com.valviria.learningPlatform.ui.ketang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.HeadviewKetangBinding;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class KentangListFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    /**
     * Shared request object: getList sets its page on every call, so refresh and load-more reuse
     * and overwrite the same instance.
     */
    private ListApi api;
    private SuperAdapter adapter;
    /**
     * When true, initView adds the banner header and getList fills it from page 1. When false,
     * banner and imageAdapter stay null and the banner code in getList returns before touching
     * them.
     */
    private boolean is_banner;

    private Banner banner;

    private ImageAdapter imageAdapter;

    /**
     * The api argument must be Serializable, or this cast throws ClassCastException before any
     * fragment is created.
     */
    public static KentangListFragment newInstance(Object api, boolean is_banner) {
        Bundle args = new Bundle();
        args.putSerializable("api", (Serializable) api);
        args.putBoolean("is_banner", is_banner);
        KentangListFragment fragment = new KentangListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    protected void initData() {
        try {
            // A missing arguments bundle ends in the catch, which leaves api null, so getList
            // sends nothing.
            api = (ListApi) getArguments().getSerializable("api");
            is_banner = getArguments().getBoolean("is_banner");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        adapter = new SuperAdapter(SuperAdapter.viewTypeExtra);

        binding.rv.setPadding(CommonUtil.dip2px(getActivity(), 9), 0, CommonUtil.dip2px(getActivity(), 7), 0);
        // Two vertical columns; the staggered layout lets cells of different heights pack without
        // lining up in rows.
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rv.setAdapter(adapter);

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
                // pageNum holds whatever the last ViewUtils.setList call returned.
                getList(pageNum);
            }
        });
        //轮播图
        if (is_banner) {
            // Inflated against binding.rv without attaching it, so the adapter can own it as a
            // header row above the grid.
            HeadviewKetangBinding headviewKetangBinding = HeadviewKetangBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
            adapter.addHeaderView(headviewKetangBinding.getRoot());
            // Starts with no data; getList fills it from the first page.
            imageAdapter = new ImageAdapter(null, getActivity());
            imageAdapter.setHorizontalPadding(5);
            imageAdapter.setCornerRadius(8);
            banner = headviewKetangBinding.banner;
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(imageAdapter)
                    .setIndicator(new RectangleIndicator(getActivity()));
        }

    }

    @Override
    public void lazyInit() {
        // Fires the refresh listener above, so the first load goes through loadData and getList(1)
        // with the refresh animation.
        binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        getList(1);
    }

    private void getList(final int page) {
        // api is null when initData could not read the arguments; no request is sent and the list
        // stays empty.
        if (api == null) return;
        EasyHttp.post(this).api(api.setPage(page)).request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<SuperData> data) {

                // Runs before the banner code, so the list still updates when the banner step
                // returns early or throws.
                pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                //设置轮播图
                try {
                    if (!is_banner) return;
                    List<SuperData> superDataList = data.getData().getList();
                    // Needs at least five rows on page 1, yet only the first four are compared;
                    // later pages never change the banner.
                    if (page == 1 && superDataList.size() > 4) {
                        SuperData maxObject = null;
                        // Keeps the earliest row with the highest getVirtual_view, because ties
                        // don't replace it. Example: views 10, 30, 30, 5, 50 pick index 1, since
                        // index 4 is outside the four compared.
                        for (int i = 0; i < 4; i++) {
                            if (maxObject == null) {
                                maxObject = superDataList.get(i);
                            } else if (superDataList.get(i).getVirtual_view() > maxObject.getVirtual_view()) {
                                maxObject = superDataList.get(i);
                            }
                        }
                        List<BannerData> bannerDataList = new ArrayList<>();
                        BannerData bannerData = new BannerData();
                        // An empty cover list throws here and is caught below, which leaves the
                        // previous banner unchanged.
                        bannerData.setCover(maxObject.getCover().get(0).getDir());
                        bannerData.setLink_type("1");
                        // The link opens the chosen item by its id and resource_type.
                        bannerData.setLink("detail?id=" + maxObject.getId() + "&resource_type=" + maxObject.getResource_type());
                        bannerDataList.add(bannerData);
                        banner.setDatas(bannerDataList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
