/*
 * Hosts a dating home screen made of an image banner, a vertically scrolling strip of recent
 * activity notices, and a two-tab pager of list fragments. Views are built in lazyInit, which ends
 * by calling loadData. loadData fires the banner and notice requests, and the notice response
 * fills the strip adapter and starts a Handler loop that advances the strip every four seconds.
 * Event-bus messages can insert one notice at the top or refetch the whole strip, and onDestroy
 * drops pending loop callbacks. The adapters, handler and step counter are fields shared by these
 * paths, so the requests and events rely on lazyInit having run first.
 */
package com.valviria.learningPlatform.ui.dating;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.LoveToastData;
import com.valviria.learningPlatform.databinding.FragmentLoveHomeBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.dating.DatingBannerApi;
import com.valviria.learningPlatform.http.api.dating.DatingFeedbackApi;
import com.valviria.learningPlatform.http.api.dating.DatingListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatingHomeFragment extends LewisBaseFragment<FragmentLoveHomeBinding> {

    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    /**
     * Tab labels, matched by position to the fragments list built in lazyInit; the mediator reads
     * them by the pager position, so both lists must keep the same order and length.
     */
    private List<String> mTabs = Arrays.asList("找媳妇", "找老公");
    private List<Fragment> fragments;


    /**
     * Returned by getName as this fragment's name.
     */
    public static final String XIANGQIN_XIANGAI = "乡亲相爱";

    private Banner banner;

    private ImageAdapter imageAdapter;

    /**
     * Requests banner entries; a null or empty result is replaced by one entry pointing at a
     * resource URI inside the app package, so an empty response still leaves one image to show.
     */
    private void getBanner() {
        EasyHttp.post(this)
                .api(new DatingBannerApi())
                .request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<List<BannerData>> result) {
                        if (result.getData() != null && result.getData().size() >= 1) {
                            imageAdapter.setDatas(result.getData());
                        } else {
                            String uriString = "android.resource://" + getActivity().getPackageName() + "/2131755258";
                            imageAdapter.setDatas(Arrays.asList(new BannerData(uriString)));
                        }
                    }
                });
    }

    /**
     * Replaces the strip's contents with the fetched notices and restarts the scroll loop; it runs
     * again whenever an event with code 6 arrives.
     */
    private void getBanner2() {
        EasyHttp.post(this)
                .api(new DatingFeedbackApi())
                .request(new LewisHttpCallback<HttpData<List<LoveToastData>>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<List<LoveToastData>> result) {
                        adapter.setNewInstance(result.getData());
                        startLoop();
                    }
                });
    }

    private RecyclerView banner2;
    private BaseQuickAdapter<LoveToastData, BaseViewHolder> adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Pixel distance of one scroll step, converted from 35dp in lazyInit.
     */
    private int dp_love_height;
    Handler handler;
    Runnable runnable;
    /**
     * Scroll steps taken since the strip was last reset to the top; the loop compares it with the
     * list size to decide when to jump back.
     */
    int showP;

    /**
     * Creates the handler and one self-reposting runnable only on first use, then removes any
     * pending post before posting again, so repeated calls from each notice refresh keep a single
     * loop running rather than stacking several.
     */
    private void startLoop() {
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // With 10 notices the bound is 5: steps run while showP goes from 0 to 5,
                    // ending at 6, and the next tick scrolls to the top and resets to 0. With 5
                    // notices it steps once, then resets; with 4 or fewer every tick resets, since
                    // 0 already exceeds size minus 5.
                    if (showP > adapter.getData().size() - 5) {
                        showP = 0;
                        banner2.smoothScrollToPosition(0);
                    } else {
                        banner2.smoothScrollBy(0, dp_love_height);
                        showP++;
                    }
                    Log.d("滚动", "" + showP);
                    // Reposts itself, so the loop keeps going until removeCallbacks or onDestroy
                    // clears it.
                    handler.postDelayed(this, 4000);
                }
            };
        }
        handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 4000);
    }

    @Override
    public String getName() {
        return XIANGQIN_XIANGAI;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_love_home;
    }

    @Override
    protected void initData() {
        // Inside MainActivity the title bar is hidden; the setup below runs either way.
        if (getActivity() instanceof MainActivity) {
            binding.titleBar.setVisibility(View.GONE);
        }
        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
    }

    /**
     * Builds the banner, the notice strip and the tabbed pager, then triggers the first data load;
     * the fields set here are used by the request callbacks and event handling.
     */
    @Override
    public void lazyInit() {
        dp_love_height = CommonUtil.dip2px(getActivity(), 35);
        imageAdapter = new ImageAdapter(null, getActivity());
        banner = binding.banner;
        banner.addBannerLifecycleObserver(this)
                .setAdapter(imageAdapter)
                .setIndicator(binding.indicator, false);

        adapter = new BaseQuickAdapter<LoveToastData, BaseViewHolder>(R.layout.item_love_toast) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, LoveToastData item) {
                holder.setText(R.id.tv1, item.getName());
                // Type 1 passes false to setGone for the icon and third text, type 2 passes true;
                // any other type sets neither, leaving the second text and those views as the
                // recycled holder last had them.
                if (item.getType() == 1) {
                    holder.setText(R.id.tv2, "获得一个");
                    holder.setGone(R.id.imv1, false);
                    holder.setGone(R.id.tv3, false);
                } else if (item.getType() == 2) {
                    holder.setText(R.id.tv2, "收到留言");
                    holder.setGone(R.id.imv1, true);
                    holder.setGone(R.id.tv3, true);
                }

            }
        };
        banner2 = binding.banner2;
        linearLayoutManager = new LinearLayoutManager(getActivity());
        banner2.setLayoutManager(linearLayoutManager);
        banner2.setAdapter(adapter);


        tab_layout = binding.tabLayout;
        fragments = new ArrayList<>();
        // Position 0 lists sex 2 and position 1 sex 1, lining up with the first and second labels
        // in mTabs.
        fragments.add(SuperListFragment.newInstance(new DatingListApi().setSex(2)));
        fragments.add(SuperListFragment.newInstance(new DatingListApi().setSex(1)));
        // These tabs are rebuilt once the TabLayoutMediator attaches, since attaching repopulates
        // the tabs from the pager adapter using the labels from mTabs.
        for (String s : mTabs) {
            TabLayout.Tab tab = tab_layout.newTab();
            tab.setText(s);
            tab_layout.addTab(tab);
        }
        // Hands out the pre-built fragment instances by position instead of creating new ones on
        // each call.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        view_pager = binding.viewPager;
        view_pager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both of them alive.
        view_pager.setOffscreenPageLimit(2);
        new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position));
            }
        }).attach();

        loadData();
    }


    @Override
    public void loadData() {
        getBanner();
        getBanner2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, which stops the scroll loop
        // after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Code 7 carries a single notice to prepend; the strip jumps to the top and the step
        // counter restarts from 0. Code 6 refetches the whole strip, and other codes are ignored.
        if (event.getCode() == 7) {
            adapter.addData(0, (LoveToastData) event.getData());
            banner2.smoothScrollToPosition(0);
            showP = 0;
        } else if (event.getCode() == 6) {
            getBanner2();     //刷新顶部轮播
        }
    }
}
