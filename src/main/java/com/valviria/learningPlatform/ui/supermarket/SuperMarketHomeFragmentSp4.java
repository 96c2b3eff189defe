/*
 * Builds a page with a collapsing banner header above two tabbed list pages. lazyInit sets up the
 * banner adapter and creates two SuperListFragment instances that differ only in list type, 1 and
 * 2, then hands them to a ViewPager2. initMagic then links the tab strip and the pager in both
 * directions, and loadData fetches the banner images. mTabs and fragments are parallel lists, so
 * tab i shows page i. onScrimsStateChange swaps the title-bar colours and icons as the collapsing
 * toolbar's scrim appears or disappears.
 */
package com.valviria.learningPlatform.ui.supermarket;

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
import com.valviria.learningPlatform.http.api.supermarket.SupermarketBannerApi;
import com.valviria.learningPlatform.http.api.supermarket.SupermarketListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;
import com.valviria.learningPlatform.widget.indicator.Sp8TabChildView;
import com.youth.banner.Banner;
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

public class SuperMarketHomeFragmentSp4 extends LewisBaseFragment<LayoutBannerCateTabViewpagerSp8Binding>
        implements XCollapsingToolbarLayout.OnScrimsListener {


    /**
     * getName returns this as the fragment's name.
     */
    public static final String YUN_CHAO_SHI = "云超市";

    /**
     * Tab labels; their order must match the fragments added in lazyInit, since tapping tab i
     * selects page i.
     */
    private List<String> mTabs = Arrays.asList(
            "租赁",
            "求购"
    );

    private Banner banner;
    private List<Fragment> fragments;
    private ViewPager2 view_pager;
    private void getBanner() {
        EasyHttp.post(this)
                .api(new SupermarketBannerApi())
                .request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<List<BannerData>> result) {
                        // A null or empty result falls back to a single local resource URI, built
                        // from the package name and a fixed numeric id, so the banner is never
                        // left empty.
                        if (result.getData() == null || result.getData().size() < 1) {

                            //没有数据时显示默认图片
                            String uriString = "android.resource://" +
                                    getActivity().getPackageName() + "/2131755022";
                            binding.banner.setDatas(Arrays.asList(new BannerData(uriString)));
                        } else {
                            binding.banner.setDatas(result.getData());
                        }

                    }
                });
    }


    //初始化 magic  indicator
    private void initMagic() {

        // Padding of 15 dp on each side, converted to pixels for this screen.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 15.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 15.0));

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from mTabs alone, not from the fragment list.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(ContextCompat.getColor(
                        getActivity(), R.color.colorAccentSp8Tab));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Sp8TabChildView childView = new Sp8TabChildView(context);
                childView.setText(mTabs.get(index));
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap moves the pager, and the pager callback below then moves the
                        // indicator, so taps and swipes end in the same state.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return childView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);

        // Each ViewPager2 callback is forwarded to the indicator so it follows swipes as well as
        // taps.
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
    public String getName() {
        return YUN_CHAO_SHI;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_banner_cate_tab_viewpager_sp8;
    }

    @Override
    protected void initData() {
        //在主页中隐藏标题栏
        if (getActivity() instanceof MainActivity) {
            binding.titleBar.setVisibility(View.GONE);
        }
        initTitleBar(binding.titleBar);

        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });

    }

    @Override
    public void lazyInit() {

        binding.collapsingToolbar.setOnScrimsListener(this);
        ImageAdapter adapter = new ImageAdapter(null, getActivity());
        // Zero padding and corner radius let images fill the banner edge to edge.
        adapter.setHorizontalPadding(0);
        adapter.setCornerRadius(0);
        banner = binding.banner;

        banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(new RectangleIndicator(getActivity()));

        fragments = new ArrayList<>();

        // List type 1 sits at position 0 and type 2 at position 1, matching the tab labels.
        fragments.add(SuperListFragment.newInstance(new SupermarketListApi().setType(1)));
        fragments.add(SuperListFragment.newInstance(new SupermarketListApi().setType(2)));


        // createFragment returns the prebuilt instances by position instead of creating new ones.
        FragmentStateAdapter adapterViewPager2 = new FragmentStateAdapter(this) {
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
        view_pager.setAdapter(adapterViewPager2);
        // A limit of 2 keeps both pages created while either one is shown.
        view_pager.setOffscreenPageLimit(2);

        initMagic();

        loadData();
    }

    @Override
    public void loadData() {
        getBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the adapter detaches the pager from it and from the fragments it serves.
        binding.viewPager.setAdapter(null);
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout collapsingToolbarLayout, boolean shown) {


        // When the scrim is shown, the title and icons use dark variants; otherwise they use white
        // versions for display over the banner image.
        binding.titleBar.setTitleColor(ContextCompat.getColor(getActivity(), shown ? R.color.text_title : R.color.white));
        binding.titleBar.setLeftIcon(shown ? R.mipmap.btn_return : R.mipmap.btn_return_white);
        binding.titleBar.setRightIcon(shown ? R.mipmap.icon_secondary_search : R.mipmap.icon_secondary_search_white);
    }

}
