/*
 * Builds the home tab: a vertical list of recommended content, with a scrollable header of
 * banners, category grid, news ticker and live row, and a footer of two horizontal shop rows.
 * lazyInit wires every view and adapter and then calls swl.autoRefresh(), which goes through the
 * refresh listener to loadData and getIndex. The index response fills all of these areas in one
 * pass. While the list scrolls, onScrolled uses the shared scrollHeight and topHeight values to
 * fade the host activity's title bar and to show or hide the back-to-top button.
 */
package com.valviria.learningPlatform.ui.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.HomeIndexData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.FootviewHomeBinding;
import com.valviria.learningPlatform.databinding.FragmentMainHomeBinding;
import com.valviria.learningPlatform.databinding.HeadviewHomeBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.home.Sp4HomeClassRoomApi;
import com.valviria.learningPlatform.http.api.home.Sp4HomeIndexApi;
import com.valviria.learningPlatform.http.api.home.Sp4HomeRichApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainHomeSp4Fragment extends LewisBaseFragment<FragmentMainHomeBinding> {
    /**
     * Main list adapter: the header and footer bindings below are attached to it, and getIndex
     * replaces its items.
     */
    private SuperAdapter adapter;

    private HeadviewHomeBinding binding_head;
    private FootviewHomeBinding binding_foot;

    private LinearLayoutManager layoutManager;

    private HomeCateAdapter cateAdapter;
    private HomeLiveAdapter liveAdapter;

    private HomeShopAdapter shopAdapter1;
    private HomeShopAdapter shopAdapter2;

    /**
     * Scroll distance over which the title bar goes from transparent to opaque: the status bar
     * height plus 52dp, set once in lazyInit.
     */
    private int topHeight = 0;
    /**
     * Running total of every vertical dy reported by onScrolled since lazyInit. It is never reset,
     * so it tracks the net scroll offset of the list.
     */
    private int scrollHeight = 0;

    /**
     * Returns two icon resources to the hosting tab container, which decides how it uses them.
     */
    @Override
    public Object[] getIcon() {
        return new Object[]{R.mipmap.icon_main_shouye1, R.mipmap.icon_main_shouye};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    /**
     * Wiring order matters: the refresh listener must be set before the closing autoRefresh call
     * so that the first load runs. The header and footer bindings must be inflated before any code
     * reads their views.
     */
    @Override
    public void lazyInit() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);

        adapter = new SuperAdapter(SuperAdapter.UI_HOME);
        binding.rv.setAdapter(adapter);
        // Registers an empty view for the main list, using an empty string as its text.
        initEmptyView(adapter, binding.rv, "");

        // swl is a field of the base class; assigning it here gives the base class access to this
        // refresh layout.
        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Inflated with the RecyclerView as the parent but not attached, so the adapter owns the
        // header view and the layout params match the list.
        binding_head = HeadviewHomeBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
        adapter.addHeaderView(binding_head.getRoot());

        binding_foot = FootviewHomeBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
        adapter.addFooterView(binding_foot.getRoot());


        // Example: a 72px status bar plus 52dp at 3x density (156px) gives topHeight = 228.
        topHeight = ImmersionBar.getStatusBarHeight(this) + CommonUtil.dip2px(getActivity(), 52);

        // Changes the margin directly on the header banner's existing layout params object, so its
        // top margin becomes zero.
        ConstraintLayout.LayoutParams paramsIM = (ConstraintLayout.LayoutParams) binding_head.banner.getLayoutParams();
        paramsIM.topMargin = 0;

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    if (binding_head != null && binding_head.banner != null) {
                        // When the user starts dragging the list, the banner's auto-loop is
                        // stopped so it does not page while the finger is down. It restarts once
                        // scrolling settles to idle.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            binding_head.banner.stop();
                            binding_head.banner.isAutoLoop(false);
                            // Jumps to the current page with no animation, which ends any page
                            // transition that was in progress.
                            binding_head.banner.setCurrentItem(binding_head.banner.getCurrentItem(), false);
                        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            binding_head.banner.isAutoLoop(true);
                            binding_head.banner.start();
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward later items and negative when scrolling
                // back.
                scrollHeight += dy;
                Log.d("滑动", "" + scrollHeight + "====" + dy);
                // Once the accumulated scroll passes topHeight, the title bar is fully opaque.
                // Below that, its alpha comes from the measured offset rather than the accumulated
                // total.
                if (scrollHeight > topHeight) {
                    setTitleBarAlpha(255);
                } else {
                    // Linear ramp. With topHeight 228 and a measured offset of 114, the result is
                    // (int)(0.5 × 255) = 127.
                    int alpha = (int) ((float) (getScollYDistance()) / topHeight * 255.0f);
                    setTitleBarAlpha(alpha);
                }


                // The back-to-top button appears only after the list has scrolled more than half
                // the screen height.
                if (scrollHeight > CommonUtil.getHeight(getActivity()) / 2) {
                    binding.imvBacktop.setVisibility(View.VISIBLE);
                } else {
                    binding.imvBacktop.setVisibility(View.GONE);
                }
            }
        });


        // Both the image adapter and the ticker adapter start with null data. Their real items
        // arrive through setDatas in getIndex.
        ImageAdapter imageAdapter = new ImageAdapter(null, getActivity());
        imageAdapter.setHorizontalPadding(0);
        imageAdapter.setCornerRadius(0);
        binding_head.banner
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(imageAdapter).setIndicator(binding_head.indicator, false);

        cateAdapter = new HomeCateAdapter();

        // Category modules are laid out four to a row.
        GridLayoutManager cateLayoutM = new GridLayoutManager(getActivity(), 4);
        binding_head.rvCate.setLayoutManager(cateLayoutM);

        binding_head.rvCate.setAdapter(cateAdapter);

        // Builds an android.resource URI from the app package name and a numeric resource id, then
        // loads it with 10px rounded corners.
        String imageUrl1 = "android.resource://" + getActivity().getPackageName() + "/2131689521";
        ImageLoader.loadRounded(getActivity(), imageUrl1, binding_head.imvCate1, 10);
        binding_head.imvCate1.setOnClickListener(view -> {
            startActivity(WithFragmentActivity.getStarIntent(adapter.getContext(), new Sp4HomeRichApi(), "夜校帮忙团"));
        });
        String imageUrl2 = "android.resource://" + getActivity().getPackageName() + "/2131689664";
        ImageLoader.loadRounded(getActivity(), imageUrl2, binding_head.imvCate2, 10);
        binding_head.imvCate2.setOnClickListener(view -> {
            startActivity(WithFragmentActivity.getStarIntent(adapter.getContext(), new Sp4HomeClassRoomApi(), "省外动态"));
        });

        // The second banner scrolls vertically and is filled with the marquee list from the index
        // response.
        ZixunAdapter zixunAdapter = new ZixunAdapter(null, getActivity());
        binding_head.banner2
                .addBannerLifecycleObserver(this)
                .setAdapter(zixunAdapter).setOrientation(Banner.VERTICAL); // vertical

        liveAdapter = new HomeLiveAdapter();

        LinearLayoutManager llMg = new LinearLayoutManager(getActivity());
        llMg.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding_head.rvLive.setLayoutManager(llMg);
        binding_head.rvLive.setAdapter(liveAdapter);

        shopAdapter1 = new HomeShopAdapter();
        shopAdapter2 = new HomeShopAdapter();

        binding_foot.rvShop1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding_foot.rvShop1.setAdapter(shopAdapter1);
        binding_foot.rvShop2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding_foot.rvShop2.setAdapter(shopAdapter2);

        // The same listener is shared by the footer image and both "more" labels, so all three
        // open the same titled page.
        View.OnClickListener cloudMarketListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithFragmentActivity.start(getActivity(), "云超市");
            }
        };
        binding_foot.imv1.setOnClickListener(cloudMarketListener);
        binding_foot.tvMoreGo.setOnClickListener(cloudMarketListener);
        binding_foot.tvMoreGo2.setOnClickListener(cloudMarketListener);

        // Smooth scroll to the first position. The header is item 0, so this returns to the very
        // top.
        binding.imvBacktop.setOnClickListener(view -> {
            binding.rv.smoothScrollToPosition(0);
        });

        // Shows the refresh animation and fires onRefresh, which starts the first index request.
        swl.autoRefresh();
    }

    /**
     * 这是兼容的 LinearLayoutManager
     */
    public int getScollYDistance() {
        // Estimates the scroll offset as the first visible position times that item's height,
        // minus its top. Example: position 2, height 300, top −50 gives 650. The estimate is exact
        // only when every item above has the same height.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only acts when hosted by MainActivity; in any other host the fade has no effect.
     */
    private void setTitleBarAlpha(int alpha) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitleBarAlpha(alpha);
        }
    }

    /**
     * Called by pull-to-refresh and by the initial autoRefresh. It reloads everything from one
     * index request.
     */
    @Override
    public void loadData() {
        getIndex();
    }

    private void getIndex() {
        // The request is bound to this fragment. LewisHttpCallback receives the fragment as well.
        EasyHttp.post(this).api(new Sp4HomeIndexApi()).request(new LewisHttpCallback<HttpData<HomeIndexData>>(this) {

            @Override
            public void onSucceed(HttpData<HomeIndexData> data) {
                // If the banner list is null or empty, a one-item list with a bundled local image
                // is shown, so the banner is never left empty.
                if (data.getData().getBanner() == null || data.getData().getBanner().size() < 1) {
                    String imageUrl1 = "android.resource://" + getActivity().getPackageName() + "/2131689473";

                    List<BannerData> lst = new ArrayList<>();
                    lst.add(new BannerData(imageUrl1));

                    binding_head.banner.setDatas(lst);
                } else {
                    binding_head.banner.setDatas(data.getData().getBanner());
                }

                // Each header section is hidden when its list is null or empty. The adapter still
                // receives that list, null included.
                binding_head.rvCate.setVisibility(data.getData().getModule() != null && data.getData().getModule().size() > 0 ? View.VISIBLE : View.GONE);
                cateAdapter.setNewInstance(data.getData().getModule());

                binding_head.banner2.setVisibility(data.getData().getMarquee() != null && data.getData().getMarquee().size() > 0 ? View.VISIBLE : View.GONE);
                // The ticker is given the marquee list even when it has been hidden because that
                // list is empty.
                binding_head.banner2.setDatas(data.getData().getMarquee());

                binding_head.tvNewLive.setVisibility(data.getData().getLive() != null && data.getData().getLive().size() > 0 ? View.VISIBLE : View.GONE);
                binding_head.rvLive.setVisibility(data.getData().getLive() != null && data.getData().getLive().size() > 0 ? View.VISIBLE : View.GONE);
                liveAdapter.setNewInstance(data.getData().getLive());


                // The recommended list and the shop footer are rebuilt only when this setting is
                // enabled. Otherwise both keep their previous contents and a toast is shown.
                if (LewisSettingManager.isTuijianHome()) {
                    List<SuperData> superDataList = new ArrayList<>();

                    // Top items are flagged as pinned before being added, so the adapter can style
                    // them. They always come first in the list.
                    if (data.getData().getTop() != null) {
                        for (SuperData temp : data.getData().getTop()) {
                            temp.setIs_top(true);
                        }
                        superDataList.addAll(data.getData().getTop());
                    }

                    // Each non-empty section adds a "more2" header entry with an icon, a banner
                    // image and an intent for its titled page, followed by its items. Example: 2
                    // top, 3 policy, 0 skill and 1 rural items give 2 + 1 + 3 + 1 + 1 = 8 entries.
                    if (data.getData().getPolicy() != null && data.getData().getPolicy().size() > 0) {
                        superDataList.add(new SuperData("more2", "政策资讯", WithFragmentActivity.getStarIntent(getActivity(), "政策资讯"), R.mipmap.icon_news_small, R.mipmap.banner_zhengce2));
                        superDataList.addAll(data.getData().getPolicy());
                    }
                    if (data.getData().getSkill() != null && data.getData().getSkill().size() > 0) {
                        superDataList.add(new SuperData("more2", "技术学习", WithFragmentActivity.getStarIntent(getActivity(), "技术学习"), R.mipmap.icon_technology_small, R.mipmap.banner_jishu2));
                        superDataList.addAll(data.getData().getSkill());
                    }
                    if (data.getData().getRural() != null && data.getData().getRural().size() > 0) {
                        superDataList.add(new SuperData("more2", "美丽乡村", WithFragmentActivity.getStarIntent(getActivity(), "美丽乡村"), R.mipmap.icon_country_small, R.mipmap.banner_xiangcun2));
                        superDataList.addAll(data.getData().getRural());
                    }
                    // Replaces the whole list. With no top items and every section empty, the list
                    // becomes empty.
                    adapter.setNewInstance(superDataList);

                    //云超市数据
                    try {
                        // Each shop row and its label container are shown only when that list has
                        // items. A hidden row's adapter keeps its old data.
                        if (data.getData().getSupermarket_sell() != null && data.getData().getSupermarket_sell().size() > 0) {
                            binding_foot.ll1.setVisibility(View.VISIBLE);
                            binding_foot.rvShop1.setVisibility(View.VISIBLE);
                            shopAdapter1.setNewInstance(data.getData().getSupermarket_sell());
                        } else {
                            binding_foot.ll1.setVisibility(View.GONE);
                            binding_foot.rvShop1.setVisibility(View.GONE);
                        }

                        if (data.getData().getSupermarket_buy() != null && data.getData().getSupermarket_buy().size() > 0) {
                            binding_foot.ll2.setVisibility(View.VISIBLE);
                            binding_foot.rvShop2.setVisibility(View.VISIBLE);
                            shopAdapter2.setNewInstance(data.getData().getSupermarket_buy());
                        } else {
                            binding_foot.ll2.setVisibility(View.GONE);
                            binding_foot.rvShop2.setVisibility(View.GONE);
                        }

                        // The shared footer image is visible if either shop list has at least one
                        // item.
                        if ((data.getData().getSupermarket_sell() != null && data.getData().getSupermarket_sell().size() >= 1) || (data.getData().getSupermarket_buy() != null && data.getData().getSupermarket_buy().size() >= 1)) {
                            binding_foot.imv1.setVisibility(View.VISIBLE);

                            String imageUrl1 = "android.resource://" + getActivity().getPackageName() + "/2131689480";
                            ImageLoader.loadRounded(getActivity(), imageUrl1, binding_foot.imv1, 5);
                        } else {
                            binding_foot.imv1.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {
                    // Toast asking the user to turn on targeted push and ad marketing in the
                    // privacy settings.
                    toast("请去隐私设置开启定向推送/广告精准营销");
                }
            }
        });
    }

    /**
     * Returns the tab title string for this page.
     */
    @Override
    public String getName() {
        return "首页";
    }
}
