/*
 * Builds the supermarket screen: a banner on top and two tabs, each a SuperListFragment over
 * SupermarketListApi with type 1 or 2, shown in a ViewPager2 tied to a TabLayout. lazyInit sets up
 * the search icon, which opens SearchActivity, along with the banner, the tabs and the pager, and
 * finishes by calling loadData. loadData posts SupermarketBannerApi, and the reply fills
 * imageAdapter; an empty or null list is replaced by a single bundled image. The order matters,
 * because the adapter and the pager must exist before the request and the mediator use them.
 */
package com.valviria.learningPlatform.ui.supermarket;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.databinding.LayoutBannerTabViewpagerBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.supermarket.SupermarketBannerApi;
import com.valviria.learningPlatform.http.api.supermarket.SupermarketListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.fragment.SuperListFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SuperMarketHomeFragment extends LewisBaseFragment<LayoutBannerTabViewpagerBinding> {

    public final static String YUN_CHAO_SHI = "云超市";
    private Banner banner;
    private ImageAdapter imageAdapter;
    /**
     * Tab labels matched by index to fragments; the mediator calls mTabs.get(position) for each
     * page, so both lists must stay the same length, two here.
     */
    private List<String> mTabs = Arrays.asList(
            "租赁",
            "求购"
    );
    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_banner_tab_viewpager;
    }

    @Override
    public void loadData() {
        getBanner();
    }

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(view -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        // Starts empty and is shared with getBanner, which replaces its data once the server
        // answers.
        imageAdapter = new ImageAdapter(null, getActivity());
        banner = binding.banner;
        // The banner pauses and resumes with this fragment's lifecycle, and the indicator stays in
        // the layout's own view instead of being attached to the banner.
        banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter).setIndicator(binding.indicator, false);

        tab_layout = binding.tabLayout;
        fragments = new ArrayList<>();
        fragments.add(SuperListFragment.newInstance(new SupermarketListApi().setType(1)));
        fragments.add(SuperListFragment.newInstance(new SupermarketListApi().setType(2)));
        for (String tab : mTabs) {
            final TabLayout.Tab newTab = tab_layout.newTab();
            newTab.setText(tab);
            tab_layout.addTab(newTab);
        }
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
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
        view_pager.setAdapter(fragmentStateAdapter);
        // A limit of 2 covers both pages, so neither list is destroyed when the user switches
        // between them.
        view_pager.setOffscreenPageLimit(2);

        // attach needs the adapter already set on view_pager, because it builds the tabs from the
        // adapter's item count and then keeps tab and page selection in step.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tab_layout,
                view_pager, new TabLayoutMediator.TabConfigurationStrategy() {

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position));
            }
        });
        tabLayoutMediator.attach();
        // Called last so that the reply has a ready imageAdapter to write into.
        loadData();
    }

    @Override
    public String getName() {
        return YUN_CHAO_SHI;
    }

    private void getBanner() {
        // The request is scoped to this fragment's lifecycle through EasyHttp.post(this), and only
        // a successful reply reaches onSucceed.
        EasyHttp.post(this).api(new SupermarketBannerApi()).request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {

            @Override
            public void onSucceed(HttpData<List<BannerData>> data) {
                // Both a missing list and a list of size 0 fall into this branch.
                if (data.getData() == null || data.getData().size() < 1) {
                    // No banners from the server: show a bundled placeholder image
                    String imageUrl = "android.resource://" + getActivity().getPackageName() + "/2131689479";
                    imageAdapter.setDatas(Arrays.asList(new BannerData(imageUrl)));
                } else {
                    imageAdapter.setDatas(data.getData());
                }
            }
        });
    }
}
