/*
 * Builds the recommendation home screen: a RecyclerView whose header holds several banners, filled
 * from one index request and refreshed by pull-to-refresh. lazyInit wires the list, header, scroll
 * listener and banner adapters, then starts a refresh that calls loadData and getIndex. getIndex
 * spreads the response across the header banners and sends the module list as an event. Only when
 * LewisSettingManager.isTuijianHome() holds does it flatten the top and section lists into the
 * adapter and then request the global config. Scrolling updates the shared scrollHeight, which
 * drives the title bar alpha in MainActivity and the back-to-top button.
 */
package com.valviria.learningPlatform.ui.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.GrayscaleData;
import com.valviria.learningPlatform.bean.HomeIndexData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.FragmentMainHomeBinding;
import com.valviria.learningPlatform.databinding.Sp8HeadviewHomeBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.configure.GetGlobalConfigApi;
import com.valviria.learningPlatform.http.api.home.Sp4HomeIndex2Api;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTuijianFragment extends LewisBaseFragment<FragmentMainHomeBinding> {

    private LinearLayoutManager layoutManager;
    /**
     * The header binding is only set in lazyInit, so getIndex relies on lazyInit having run first.
     */
    private Sp8HeadviewHomeBinding binding_head;
    private HomeCateAdapter cateAdapter;
    private int topHeight = 0;//标题栏的高度
    /**
     * A running sum of every dy seen in onScrolled; nothing resets it, so it follows the list
     * offset only through the deltas the listener receives.
     */
    private int scrollHeight = 0;//滑动到高度
    private SuperAdapter adapter;

    /**
     * Each part of the success handler sits in its own try block, so a missing or malformed
     * section is printed and skipped while the other parts still render.
     */
    private void getIndex() {
        EasyHttp.post(this)
                .api(new Sp4HomeIndex2Api())
                .request(new LewisHttpCallback<HttpData<HomeIndexData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<HomeIndexData> data) {
                        try {
                            binding_head.banner.setDatas(data.getData().getBanner());
                            // Swipe interception is turned on only when there is more than one
                            // banner item.
                            binding_head.banner.setIntercept(data.getData().getBanner().size() > 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The module list is not bound here; it goes out as an HzbEvent with
                            // code 18 to whichever subscriber handles it.
                            EventBusUtil.sendEvent(new HzbEvent<>(18, data.getData().getModule()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            List<BannerData> cateList = data.getData().getModule2();
                            // Groups the module2 items into pages of three. E.g. 7 items give
                            // pages of 3, 3 and 1, so the category banner and its indicator show
                            // and interception is on, while 2 items give a single page and the
                            // indicator is hidden. A null list makes partition throw, and the
                            // catch skips the whole block.
                            List<List<BannerData>> cateList3 = Lists.partition(cateList, 3);
                            binding_head.bannerCate2.setVisibility((cateList3 != null && cateList3.size() > 0) ? View.VISIBLE : View.GONE);
                            binding_head.cate2Indicator.setVisibility(cateList3.size() > 1 ? View.VISIBLE : View.GONE);
                            if (cateList3.size() > 1) {
                                binding_head.bannerCate2.setIntercept(true);
                            } else {
                                binding_head.bannerCate2.setIntercept(false);
                            }
                            binding_head.bannerCate2.setDatas(cateList3);
                            // The label follows the raw list, so it is hidden only when module2 is
                            // empty.
                            binding_head.tvCate2.setVisibility(cateList.isEmpty() ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The live banner is shown only with at least one item, and
                            // interception is on only with more than one.
                            binding_head.bannerLive.setVisibility(null != data.getData().getLive() && data.getData().getLive().size() > 0 ? View.VISIBLE : View.GONE);
                            binding_head.bannerLive.setDatas(data.getData().getLive());
                            binding_head.bannerLive.setIntercept(data.getData().getLive().size() > 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //如果是推荐模板
                        if (LewisSettingManager.isTuijianHome()) {
                            // The flat list for the adapter holds the top items first, then each
                            // non-empty section as a more_home header item followed by its
                            // entries.
                            List<SuperData> datas = new ArrayList<>();
                            try {
                                // Top items are flagged with setIs_top. Through setTopLast(false),
                                // the first of them also gets top_ui and the last gets last_ui.
                                for (SuperData topItem : data.getData().getTop()) {
                                    topItem.setIs_top(true);
                                }
                                setTopLast(data.getData().getTop(), false);
                                datas.addAll(data.getData().getTop());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                //如果有广告数据 显示
                                binding_head.bannerZixun.setVisibility(null == data.getData().getMarquee() || data.getData().getMarquee().size() <= 0 ? View.GONE : View.VISIBLE);
                                binding_head.bannerZixun.setDatas(data.getData().getMarquee());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (null != data.getData().getPolicy() && data.getData().getPolicy().size() > 0) {
                                    // Each section header is a SuperData built from the section
                                    // title, an intent from WithFragmentActivity.getStarIntent for
                                    // that title, 0 and a banner image. setTopLast(true) then
                                    // flags only the section's last entry with last_ui.
                                    datas.add(new SuperData("more_home", "政策资讯", WithFragmentActivity.getStarIntent(getActivity(), "政策资讯"), 0, R.mipmap.banner_zhengce_sp8));
                                    setTopLast(data.getData().getPolicy(), true);
                                    datas.addAll(data.getData().getPolicy());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (null != data.getData().getSkill() && data.getData().getSkill().size() > 0) {
                                    datas.add(new SuperData("more_home", "技术学习", WithFragmentActivity.getStarIntent(getActivity(), "技术学习"), 0, R.mipmap.banner_jishu_sp8));
                                    setTopLast(data.getData().getSkill(), true);
                                    datas.addAll(data.getData().getSkill());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (null != data.getData().getRural() && data.getData().getRural().size() > 0) {
                                    datas.add(new SuperData("more_home", "美丽乡村", WithFragmentActivity.getStarIntent(getActivity(), "美丽乡村"), 0, R.mipmap.banner_xiangcun_sp8));
                                    setTopLast(data.getData().getRural(), true);
                                    datas.addAll(data.getData().getRural());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                //如果有求职应聘数据 显示
                                if (null != data.getData().getJob() && data.getData().getJob().size() > 0) {
                                    datas.add(new SuperData("more_home", "求职应聘", WithFragmentActivity.getStarIntent(getContext(), "求职应聘"), 0, R.mipmap.banner_qiuzhi3));
                                    setTopLast(data.getData().getJob(), true);
                                    datas.addAll(data.getData().getJob());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // This replaces the list data in one go; the header view added in
                            // lazyInit is not part of this list.
                            adapter.setNewInstance(datas);
                            // The config request is sent only after a successful index load in
                            // this template branch.
                            saveConfigNet();
                        }
                    }
                });
    }

    /**
     * 网络请求配置
     */
    private void saveConfigNet() {
        Log.d(TAG, "请求配置接口:getConfigNet");
        // The callback is given null instead of the fragment. The response is saved through
        // LewisSettingManager.saveConfig only when it carries data.
        EasyHttp.post(this)
                .api(new GetGlobalConfigApi())
                .request(new LewisHttpCallback<HttpData<GrayscaleData>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<GrayscaleData> data) {
                        if (null != data.getData()) {
                            Log.d(HomeTuijianFragment.this.TAG, "保存配置到本地");
                            LewisSettingManager.saveConfig(data.getData());
                        }
                    }
                });
    }


    /**
     * The alpha is forwarded only when the host activity is a MainActivity; in any other host the
     * call does nothing.
     */
    private void setTitleBarAlpha(int alpha) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitleBarAlpha(alpha);
        }
    }


    @Override
    public String getName() {
        return "推荐";
    }

    @Override
    public Object[] getIcon() {
        return new Object[]{R.mipmap.icon_main_shouye1, R.mipmap.icon_main_shouye};
    }

    /**
     * Estimates the vertical scroll offset from the first visible row, treating every row as being
     * as tall as that one; e.g. first visible position 2, height 300px and top -50 give 2*300 -
     * (-50) = 650. It needs layoutManager from lazyInit and at least one visible row.
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiblechildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiblechildView.getHeight();
        return (position) * itemHeight - firstVisiblechildView.getTop();
    }

    @Override
    public void lazyInit() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        adapter = new SuperAdapter(SuperAdapter.viewTypeCourse);
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, "");
        // With header-with-empty off, an empty list shows only the empty view and not the header.
        adapter.setHeaderWithEmptyEnable(false);
        // This is stored in the base class field swl, and the final autoRefresh goes through it.
        swl = binding.swl;
        binding.swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // The header is inflated against the RecyclerView for its layout params but not attached;
        // addHeaderView attaches it.
        binding_head = Sp8HeadviewHomeBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
        adapter.addHeaderView(binding_head.getRoot());
        try {
            //没有首页标签图片则隐藏
            if (CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_home_tag)) {
                binding_head.imvLeft.setVisibility(View.GONE);
            } else {
                binding_head.imvLeft.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), LewisSettingManager.getSkinConfig().img_home_tag, binding_head.imvLeft, -1, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The title bar threshold is the status bar height plus 52dp; e.g. a 72px status bar plus
        // 52dp at density 3 (156px) gives 228px.
        topHeight = ImmersionBar.getStatusBarHeight(this) + CommonUtil.dip2px(getActivity(), 52);
        ((ConstraintLayout.LayoutParams) binding_head.banner.getLayoutParams()).topMargin = 0;
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //拖动时停止轮播，停止滚动后恢复
                try {
                    if (null != binding_head && null != binding_head.banner) {
                        // While the list is dragged, autoplay stops and the current page is set
                        // again without animation so the banner settles on a whole page. Once the
                        // list is idle, autoplay resumes; other states, such as settling, change
                        // nothing.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            binding_head.banner.stop();
                            binding_head.banner.isAutoLoop(false);
                            binding_head.banner.setCurrentItem(binding_head.banner.getCurrentItem(), false);
                        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            binding_head.banner.isAutoLoop(true);
                            binding_head.banner.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Because dy is negative when scrolling up, the sum falls again on the way back.
                // E.g. with topHeight 228, reaching 229 makes the title bar opaque (255), and
                // returning to 228 makes it transparent (0).
                scrollHeight += dy;
                Log.d("滑动", scrollHeight + "====" + dy);
                if (scrollHeight > topHeight) {
                    setTitleBarAlpha(255);
                } else {
                    setTitleBarAlpha(0);
                }
                // The back-to-top button appears once the offset passes half of
                // CommonUtil.getHeight; e.g. with 2000 it shows from 1001 and hides again at 1000
                // or less.
                if (scrollHeight > CommonUtil.getHeight(getActivity()) / 2) {
                    binding.imvBacktop.setVisibility(View.VISIBLE);
                } else {
                    binding.imvBacktop.setVisibility(View.GONE);
                }
            }
        });
        // Each banner gets its adapter with null data and the fragment as lifecycle observer;
        // getIndex supplies the data later.
        BannerSp8Adapter adapterSp8 = new BannerSp8Adapter(null, getActivity());
        binding_head.banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapterSp8)
                .setIndicator(new RectangleIndicator(getActivity()));
        ZixunAdapter adapterZixun = new ZixunAdapter(null, getActivity());
        binding_head.bannerZixun
                .addBannerLifecycleObserver(this)
                .setAdapter(adapterZixun)
                .setOrientation(Banner.VERTICAL);
        HomeLiveBannerAdapter liveBannerAdapter = new HomeLiveBannerAdapter(null, getActivity());
        binding_head.bannerLive
                .addBannerLifecycleObserver(this)
                .setAdapter(liveBannerAdapter)
                .setIndicator(new RectangleIndicator(getActivity()));
        BannerCate2Adapter adapterCate = new BannerCate2Adapter(null, getActivity());
        // The header's own cate2Indicator view is passed with false for the attach flag, so it is
        // not placed inside the banner; getIndex toggles its visibility.
        binding_head.bannerCate2
                .addBannerLifecycleObserver(this)
                .setAdapter(adapterCate)
                .setIndicator(binding_head.cate2Indicator, false);
        binding.imvBacktop.setOnClickListener(view -> {
            // The negative dy values from this scroll bring scrollHeight back down, which hides
            // the button again.
            binding.rv.smoothScrollToPosition(0);

        });
        // Called last, so every view and adapter exists by the time the refresh calls loadData.
        swl.autoRefresh();
    }

    /**
     * The last item always gets last_ui, and the first gets top_ui only when isFirstTop is false.
     * A one-item list passed with false gets both flags on the same item, and null or empty lists
     * are left alone.
     */
    private void setTopLast(List<SuperData> list, boolean isFirstTop) {
        if (null != list && list.size() > 0) {
            if (!isFirstTop) {
                list.get(0).setTop_ui(true);
            }
            list.get(list.size() - 1).setLast_ui(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void loadData() {
        // Every refresh, including the first autoRefresh, reloads the whole index.
        getIndex();
    }
}
