/*
 * Builds a job home page with a banner above a ViewPager2 that holds one job list page. initData
 * sets up the title bar, hiding it when hosted in MainActivity, and makes its right icon open
 * search. lazyInit wires scrim events from the collapsing toolbar, the banner adapter, the list
 * fragment, the pager and the tab indicator, then calls loadData to fetch banners. The indicator
 * and up/down button are hidden because there is a single tab, though the indicator still receives
 * pager scroll events. If the banner response is empty or missing, one local placeholder image is
 * shown instead.
 */
package com.valviria.learningPlatform.ui.job;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.databinding.LayoutBannerCateTabViewpagerSp8Binding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.job.JobBannerApi;
import com.valviria.learningPlatform.http.api.job.JobListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.BannerSp8SecondAdapter;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.valviria.learningPlatform.widget.indicator.Sp8TabChildView;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class JobHomeFragmentSp4 extends LewisBaseFragment<LayoutBannerCateTabViewpagerSp8Binding> implements XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Returned by getName as this fragment's display name.
     */
    public final static String QIUZHI_YINGPIN = "求职应聘";
    private List<Fragment> fragments;
    /**
     * Tab titles for initMagic; index i names page i of fragments, so both lists must keep the
     * same length and order.
     */
    private List<String> mTabs = Arrays.asList("招聘");
    private ViewPager2 view_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_banner_cate_tab_viewpager_sp8;
    }

    @Override
    public String getName() {
        return QIUZHI_YINGPIN;
    }

    @Override
    protected void initData() {
        if (getActivity() instanceof MainActivity)
            binding.titleBar.setVisibility(View.GONE);

        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });


    }


    @Override
    public void lazyInit() {

        binding.collapsingToolbar.setOnScrimsListener(this);


        BannerSp8SecondAdapter adapter = new BannerSp8SecondAdapter(null, getActivity());
        binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter).setIndicator(new RectangleIndicator(getActivity()));


        fragments = new ArrayList<>();
        // The only page: a SuperListFragment driven by a JobListApi with type 1.
        fragments.add(SuperListFragment.newInstance(new JobListApi().setType(1)));
        binding.magicIndicator.setVisibility(View.GONE);
        binding.btnUpDown.setVisibility(View.GONE);
        // Sets a 10dp minimum height, converted to pixels for the current screen.
        binding.lineTop.setMinimumHeight(CommonUtil.dip2px(getActivity(), 10));


        // Serves pages straight from the fragments list by position, so the page count always
        // equals fragments.size().
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            @NonNull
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
        // Keeps up to two pages on each side of the current one alive; with a single page this
        // changes nothing.
        view_pager.setOffscreenPageLimit(2);
        initMagic();

        // Runs after the banner adapter is set, so banner data from the response have an adapter
        // to go into.
        loadData();
    }


    @Override
    public void loadData() {
        getBanner();
    }


    private void getBanner() {

        EasyHttp.post(this)
                .api(new JobBannerApi())
                .request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {

                    @Override
                    public void onHttpSuccess(HttpData<List<BannerData>> data) {
                        if (data.getData() == null || data.getData().size() < 1) {
                            // 没有轮播数据时显示本地占位图
                            String url = ContentResolver.SCHEME_ANDROID_RESOURCE
                                    + "://" + getActivity().getPackageName() + "/" +
                                    R.mipmap.base_banner_placeholder_sp4;
                            binding.banner.setDatas(Arrays.asList(new BannerData(url)));
                        } else
                            binding.banner.setDatas(data.getData());
                    }
                });


    }


    private void initMagic() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 15));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 15));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null tab list yields zero titles instead of throwing.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a filled background behind the selected title, using the tab accent color.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(ContextCompat.getColor(getActivity(), R.color.colorAccentSp8Tab));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                Sp8TabChildView titleView = new Sp8TabChildView(context);
                titleView.setText(mTabs.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking a title switches the pager to the page at the same index.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });


        binding.magicIndicator.setNavigator(commonNavigator);
        // 将 ViewPager2 的滑动状态同步给指示器
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicator.onPageSelected(position);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the fragment adapter from the pager once the fragment is destroyed.
        binding.viewPager.setAdapter(null);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        // When the scrim is shown, the title bar uses the dark title color and dark return and
        // search icons; when it is hidden, it uses white versions of each.
        binding.titleBar.setTitleColor(ContextCompat.getColor(getActivity(), shown ? R.color.text_title : R.color.white));
        binding.titleBar.setLeftIcon(shown ? R.mipmap.btn_return : R.mipmap.btn_return_white);
        binding.titleBar.setRightIcon(shown ? R.mipmap.icon_secondary_search : R.mipmap.icon_secondary_search_white);

    }


}
