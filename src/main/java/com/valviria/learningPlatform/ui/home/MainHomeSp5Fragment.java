/*
 * Builds the home tab as a RecyclerView driven by SuperAdapter, whose header holds a top banner, a
 * 4-column category grid, a paged category banner, a vertical marquee and a live banner. lazyInit
 * wires the layout managers, adapters, pull-to-refresh and scroll listeners, then calls
 * autoRefresh. Each refresh runs loadData and then getIndex, which posts Sp4HomeIndexApi and fills
 * every header part and, when isTuijianHome holds, the sectioned list below. scrollHeight and
 * topHeight carry the scroll state that drives the back-to-top button and the host's title bar.
 */
package com.valviria.learningPlatform.ui.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.HomeIndexData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.FragmentMainHomeBinding;
import com.valviria.learningPlatform.databinding.Sp5HeadviewHomeBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.home.Sp4HomeIndexApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainHomeSp5Fragment extends LewisBaseFragment<FragmentMainHomeBinding> {

    /**
     * Main list adapter: carries the inflated header view plus the sectioned SuperData list built
     * in getIndex.
     */
    private SuperAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Feeds the 4-column rvCate grid from the response's module list on each refresh.
     */
    private HomeCateAdapter cateAdapter;
    /**
     * Header binding created in lazyInit; getIndex and the scroll listener reach every header view
     * through it, so they depend on lazyInit having run first.
     */
    private Sp5HeadviewHomeBinding binding_head;

    /**
     * Status bar height plus 52dp, computed once in lazyInit and compared against scrollHeight.
     */
    private int topHeight = 0;
    /**
     * Running sum of every dy the list reports; scrolling back up subtracts, so it tracks the
     * current offset from the top.
     */
    private int scrollHeight = 0;

    @Override
    public Object[] getIcon() {
        // Pair of mipmap ids the host uses for this tab's icon.
        return new Object[]{R.mipmap.icon_main_shouye1, R.mipmap.icon_main_shouye};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }


    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);

        adapter = new SuperAdapter(SuperAdapter.UI_HOME);
        binding.rv.setAdapter(adapter);
        // Registers the empty view on the main adapter; the next line keeps the header hidden
        // while that empty view shows.
        initEmptyView(adapter, binding.rv, "");
        adapter.setHeaderWithEmptyEnable(false);

        //下拉刷新
        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Inflated against rv with attachToRoot false, so it gets RecyclerView layout params
        // without being added directly; the adapter adds it as a header instead.
        binding_head = Sp5HeadviewHomeBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
        adapter.addHeaderView(binding_head.getRoot());

        // At a density of 3, 52dp is 156px, so with a 72px status bar topHeight is 228.
        topHeight = ImmersionBar.getStatusBarHeight(this) + CommonUtil.dip2px(getActivity(), 52);

        ((ConstraintLayout.LayoutParams) binding_head.banner.getLayoutParams()).topMargin = 0;
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    if (binding_head != null && binding_head.banner != null) {
                        // While the user drags the list, auto-loop stops and the banner snaps to
                        // its current page without animation. Auto-loop resumes once scrolling
                        // goes idle.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//滑动
                            binding_head.banner.stop();
                            binding_head.banner.isAutoLoop(false);
                            binding_head.banner.setCurrentItem(binding_head.banner.getCurrentItem(), false);
                        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停下
                            binding_head.banner.isAutoLoop(true);
                            binding_head.banner.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 300px and then up 100px leaves scrollHeight at 200.
                scrollHeight += dy;
                Log.d("滑动", scrollHeight + "====" + dy);
                if (scrollHeight > topHeight) {
                    setTitleBarAlpha(255);
                } else {
                    setTitleBarAlpha(255);
                }
                // The back-to-top button appears past half the screen height; on a 2400px-tall
                // screen that is after 1200px of scrolling.
                if (scrollHeight > CommonUtil.getHeight(getActivity()) / 2) {
                    binding.imvBacktop.setVisibility(View.VISIBLE);
                } else {
                    binding.imvBacktop.setVisibility(View.GONE);
                }
            }
        });

        // Created with null data; setDatas in getIndex supplies the banner items later.
        ImageAdapter imageAdapter = new ImageAdapter(null, getActivity());
        imageAdapter.setHorizontalPadding(0);
        imageAdapter.setCornerRadius(0);
        binding_head.banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter).setIndicator(new RectangleIndicator(getActivity()));


        cateAdapter = new HomeCateAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        binding_head.rvCate.setLayoutManager(manager);
        binding_head.rvCate.setAdapter(cateAdapter);

        BannerCate2Adapter bannerCate2Adapter = new BannerCate2Adapter(null, getActivity());
        // The page indicator is a separate view in the header layout, so the false flag keeps it
        // from being placed inside the banner.
        binding_head.bannerCate2.addBannerLifecycleObserver(this).setAdapter(bannerCate2Adapter).setIndicator(binding_head.cate2Indicator, false);

        ZixunAdapter zixunAdapter = new ZixunAdapter(null, getActivity());
        // The marquee banner pages vertically, one entry at a time.
        binding_head.bannerZixun.addBannerLifecycleObserver(this).setAdapter(zixunAdapter).setOrientation(Banner.VERTICAL);
        HomeLiveBannerAdapter liveBannerAdapter = new HomeLiveBannerAdapter(null, getActivity());
        binding_head.bannerLive.addBannerLifecycleObserver(this).setAdapter(liveBannerAdapter).setIndicator(binding_head.liveIndicator, false);

        binding.imvBacktop.setOnClickListener(view -> {
            // Smooth-scrolling to the header produces negative dy values, which bring scrollHeight
            // back toward zero and hide this button again.
            binding.rv.smoothScrollToPosition(0);
        });
        // Runs last because the refresh callback calls loadData, and getIndex writes into the
        // banners and adapters set up above.
        swl.autoRefresh();
    }

    /**
     * Forwards the alpha only when the host is MainActivity; in any other host the call does
     * nothing.
     */
    private void setTitleBarAlpha(int alpha) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitleBarAlpha(alpha);
        }
    }

    @Override
    public void loadData() {
        // Called by pull-to-refresh; all home content comes from the single getIndex request.
        getIndex();
    }

    /**
     * 获取首页内容
     */
    private void getIndex() {
        EasyHttp.post(this)
                .api(new Sp4HomeIndexApi())
                .request(new LewisHttpCallback<HttpData<HomeIndexData>>(this) {
                    @Override
                    public void onSucceed(HttpData<HomeIndexData> data) {

                        // With no banner items, the banner gets a one-item list holding a resource
                        // URI built from this app's package name, so it never goes empty.
                        if (data.getData().getBanner() != null && data.getData().getBanner().size() >= 1) {
                            binding_head.banner.setDatas(data.getData().getBanner());
                        } else {
                            String uri = "android.resource://" + getActivity().getPackageName() + "/2131689473";
                            List<BannerData> aList = Arrays.asList(new BannerData(uri));
                            binding_head.banner.setDatas(aList);
                        }
                        // Each header block is hidden when its list is null or empty, and its data
                        // is still passed to the adapter.
                        binding_head.rvCate.setVisibility(data.getData().getModule() != null && data.getData().getModule().size() > 0 ? View.VISIBLE : View.GONE);
                        cateAdapter.setNewInstance(data.getData().getModule());

                        binding_head.bannerZixun.setVisibility(data.getData().getMarquee() != null && data.getData().getMarquee().size() > 0 ? View.VISIBLE : View.GONE);
                        binding_head.bannerZixun.setDatas(data.getData().getMarquee());

                        try {
                            // Splits module2 into pages of two. For example, 5 items become 3
                            // pages of sizes 2, 2 and 1. A null list makes Guava throw; the catch
                            // prints it and leaves this banner as it was.
                            final List<? extends List<?>> cate2Rows = Lists.partition(data.getData().getModule2(), 2);
                            binding_head.bannerCate2.setVisibility(cate2Rows != null && cate2Rows.size() > 0 ? View.VISIBLE : View.GONE);
                            // The indicator shows only when there is more than one page to flip
                            // through.
                            binding_head.cate2Indicator.setVisibility(cate2Rows.size() > 1 ? View.VISIBLE : View.GONE);
                            binding_head.bannerCate2.setDatas(cate2Rows);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding_head.bannerLive.setVisibility(data.getData().getLive() != null && data.getData().getLive().size() > 0 ? View.VISIBLE : View.GONE);
                        // As with cate2, the live indicator shows only for two or more live items.
                        binding_head.liveIndicator.setVisibility(data.getData().getLive() != null && data.getData().getLive().size() > 1 ? View.VISIBLE : View.GONE);
                        binding_head.bannerLive.setDatas(data.getData().getLive());

                        // The main list is rebuilt only when this setting holds; otherwise it
                        // keeps its previous contents.
                        if (LewisSettingManager.isTuijianHome()) {
                            List<SuperData> list = new ArrayList<>();
                            // Top items are flagged is_top, get first/last styling and go first
                            // with no section header card.
                            if (data.getData().getTop() != null) {
                                for (SuperData superData : data.getData().getTop()) {
                                    superData.setIs_top(true);
                                }
                                setTopLast(data.getData().getTop(), false);
                                list.addAll(data.getData().getTop());
                            }
                            if (data.getData().getPolicy() != null && data.getData().getPolicy().size() > 0) {
                                // Each non-empty section gets a "more_home" card holding its
                                // title, an intent to WithFragmentActivity for that title and a
                                // banner image, followed by its items. With top 2, policy 3, rural
                                // 1 and the rest empty, the list holds 2+1+3+1+1 = 8 entries.
                                list.add(new SuperData("more_home", "政策资讯", WithFragmentActivity.getStarIntent(getActivity(), "政策资讯"), 0, R.mipmap.banner_zhengce3));
                                setTopLast(data.getData().getPolicy(), true);
                                list.addAll(data.getData().getPolicy());
                            }
                            if (data.getData().getSkill() != null && data.getData().getSkill().size() > 0) {
                                list.add(new SuperData("more_home", "技术学习", WithFragmentActivity.getStarIntent(getActivity(), "技术学习"), 0, R.mipmap.banner_jishu3));
                                setTopLast(data.getData().getSkill(), true);
                                list.addAll(data.getData().getSkill());
                            }
                            if (data.getData().getRural() != null && data.getData().getRural().size() > 0) {
                                list.add(new SuperData("more_home", "美丽乡村", WithFragmentActivity.getStarIntent(getActivity(), "美丽乡村"), 0, R.mipmap.banner_xiangcun3));
                                setTopLast(data.getData().getRural(), true);
                                list.addAll(data.getData().getRural());
                            }
                            if (data.getData().getJob() != null && data.getData().getJob().size() > 0) {
                                list.add(new SuperData("more_home", "求职应聘", WithFragmentActivity.getStarIntent(getContext(), "求职应聘"), 0, R.mipmap.banner_qiuzhi3));
                                setTopLast(data.getData().getJob(), true);
                                list.addAll(data.getData().getJob());
                            }
                            // Replaces the whole list on every refresh rather than appending.
                            adapter.setNewInstance(list);
                        }
                    }
                });
    }

    /**
     * Marks the last item of a section with last_ui. The first item gets top_ui only when
     * isMoreSection is false, because "more" sections already open with a header card. Null or
     * empty lists are left untouched.
     */
    private void setTopLast(List<SuperData> list, boolean isMoreSection) {
        if (list != null && list.size() > 0) {
            if (!isMoreSection) {
                list.get(0).setTop_ui(true);
            }
            list.get(list.size() - 1).setLast_ui(true);
        }
    }

    @Override
    public String getName() {
        // Display name of this tab.
        return "首页";
    }
}
