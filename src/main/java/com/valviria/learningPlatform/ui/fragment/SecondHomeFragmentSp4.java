/*
 * Builds a section home screen with a banner, an optional grid of top categories, and a tab bar
 * over a ViewPager2 of list pages, all chosen by the section name passed to newInstance. initData
 * reads that name and picks the banner and category APIs. lazyInit then wires the views, fills the
 * top grid, and calls loadData. When the category request returns, initViewPager builds one tab
 * and one SuperListFragment per category. The up/down button and the page-change callback share
 * now_position and show3cate to show or hide the current page's child-category panel.
 */
package com.valviria.learningPlatform.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.request.PostRequest;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.CoverData;
import com.valviria.learningPlatform.databinding.LayoutBannerCateTabViewpagerBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.banner.BannerPolicyApi;
import com.valviria.learningPlatform.http.api.banner.BannerRuralApi;
import com.valviria.learningPlatform.http.api.banner.BannerStudyApi;
import com.valviria.learningPlatform.http.api.community.CommunityBannerApi;
import com.valviria.learningPlatform.http.api.community.CommunityCategoryApi;
import com.valviria.learningPlatform.http.api.community.CommunityListApi;
import com.valviria.learningPlatform.http.api.course.SkillCategoryApi;
import com.valviria.learningPlatform.http.api.information.InformationFarmApi;
import com.valviria.learningPlatform.http.api.information.InformationRuralApi;
import com.valviria.learningPlatform.http.api.music.MusicListApi;
import com.valviria.learningPlatform.http.api.policy.Sp4PolicyCategoryApi;
import com.valviria.learningPlatform.http.api.policy.Sp4PolicyListApi;
import com.valviria.learningPlatform.http.api.rural.Sp4RuralCategoryApi;
import com.valviria.learningPlatform.http.api.rural.Sp4RuralListApi;
import com.valviria.learningPlatform.http.api.skill.Sp4SkillCategoryApi;
import com.valviria.learningPlatform.http.api.skill.Sp4SkillListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.course.CourseCateAdapter;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.ui.rural.RuralCateAdapter;
import com.valviria.learningPlatform.widget.XCollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Also listens for the collapsing toolbar's scrim so the title bar switches between a light style
 * over the banner and a dark style once collapsed.
 */
public class SecondHomeFragmentSp4 extends LewisBaseFragment<LayoutBannerCateTabViewpagerBinding> implements XCollapsingToolbarLayout.OnScrimsListener {

    /**
     * Arrow icons for the up/down button. They are created in lazyInit, and show3cate uses them.
     */
    private Drawable icon_packup;
    private Drawable icon_open;

    /**
     * Stays null for sections other than MEILI_XIANGCUN and JISHU_XUEXI, because initCate1 only
     * assigns it in those two branches.
     */
    private BaseQuickAdapter cateAdapter;
    /**
     * Parallel to fragments: index i in both refers to the same category, and the tab and page
     * callbacks index them by the same position.
     */
    private List<CategoryData> mTabs = new ArrayList<>();
    private List<SuperListFragment> fragments;
    private String name;

    /**
     * initData and initViewPager compare the name argument against these values with switch, so a
     * caller must pass one of them exactly.
     */
    public static final String JISHU_XUEXI = "技术学习";
    public static final String ZHENG_CE_ZI_XUN = "政策资讯";
    public static final String SHEQU_JIAOYU = "社区教育";
    public static final String MEILI_XIANGCUN = "美丽乡村";


    private IRequestApi bannerApi;
    private IRequestApi categoryApi;
    /**
     * Local fallback banner image URI, set in initData and shown by getBanner when the server
     * returns no banners.
     */
    private String bannerImg = "";
    /**
     * Category id whose tab should open first. Zero means no preselection, because initViewPager
     * only matches when gotoId > 0.
     */
    private int gotoId = 0;

    /**
     * Index of the selected page, updated in onPageSelected and read by show3cate to reach the
     * right SuperListFragment.
     */
    private int now_position;
    private TabLayout tab_layout;
    private ViewPager2 view_pager;

    private FragmentStateAdapter adapter;

    /**
     * Puts the section name and target category id into the arguments, which initData later reads
     * back.
     */
    public static SecondHomeFragmentSp4 newInstance(String name,int gotoId) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("gotoId", gotoId);
        SecondHomeFragmentSp4 fragment = new SecondHomeFragmentSp4();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // Assumes newInstance created the fragment, so the arguments and the "name" key exist.
        name = getArguments().getString("name");
        gotoId = getArguments().getInt("gotoId",0);
        // A name that matches no case leaves bannerApi and categoryApi null, and getBanner and
        // getCategory then return without a request.
        switch (name) {
            case JISHU_XUEXI:
                bannerApi = new BannerStudyApi();
                categoryApi = new Sp4SkillCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/"
                        + R.mipmap.ic_banner_study;
                break;

            case ZHENG_CE_ZI_XUN:
                bannerApi = new BannerPolicyApi();
                categoryApi = new Sp4PolicyCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/"
                        + R.mipmap.ic_banner_policy;
                break;

            case SHEQU_JIAOYU:
                bannerApi = new CommunityBannerApi();
                categoryApi = new CommunityCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/"
                        + R.mipmap.ic_banner_community;
                break;

            case MEILI_XIANGCUN:
                bannerApi = new BannerRuralApi();
                categoryApi = new Sp4RuralCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/"
                        + R.mipmap.ic_banner_rural;
                break;

        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_banner_cate_tab_viewpager;
    }

    @Override
    public void lazyInit() {
        // The search icon is set here and again in onScrimsStateChange just below, which then
        // replaces it with the scrim-specific variant.
        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView()
                .setOnClickListener(view -> {

                    startActivity(new Intent(getActivity(), SearchActivity.class));
                });

        // Applies the expanded (white) title style before the first scroll event.
        // onScrimsStateChange does not read its layout argument, so passing null is accepted.
        onScrimsStateChange(null, false);
        binding.collapsingToolbar.setOnScrimsListener(this);

        // banner
        ImageAdapter adapter = new ImageAdapter(null,getActivity());
        adapter.setHorizontalPadding(0);
        adapter.setCornerRadius(0);
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(binding.indicator, false);

        //tablayout
        tab_layout = binding.tabLayout;

        // category
        binding.btnUpDown.setOnClickListener(view -> {
            // Flips the desired state, and show3cate applies it to the page at now_position.
            show3cate = !show3cate;
            show3cate();
        });
        binding.btnUpDown.setVisibility(View.VISIBLE);
        icon_packup = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_packup);
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so without these
        // setBounds calls the arrow would have no size.
        icon_packup.setBounds(0, 0, icon_packup.getMinimumWidth(), icon_packup.getMinimumHeight());

        icon_open = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_open);
        icon_open.setBounds(0, 0, icon_open.getMinimumWidth(), icon_open.getMinimumHeight());

        // 初始化一级分类
        initCate1();

        // Called after initCate1 and after tab_layout is assigned, because the category callback's
        // initViewPager adds tabs to tab_layout.
        loadData();

    }

    /**
     * Fills the three-column top-category grid. MEILI_XIANGCUN uses three fixed local entries,
     * each carrying its own list API. JISHU_XUEXI asks the server for skill categories with a
     * limit of 3. Other sections leave the grid untouched.
     */
    protected void initCate1() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        binding.rvCate.setLayoutManager(manager);

        if (name.equals(MEILI_XIANGCUN)) {
            cateAdapter = new RuralCateAdapter();
            binding.rvCate.setAdapter(cateAdapter);
            CoverData musicCover = new CoverData("android.resource://" + getActivity().getPackageName() + "/"
                    + R.mipmap.btn_rural_music);
            CoverData farmCover = new CoverData("android.resource://" + getActivity().getPackageName() + "/"
                    + R.mipmap.btn_rural_farm);
            CoverData ruralCover = new CoverData("android.resource://" + getActivity().getPackageName() + "/"
                    + R.mipmap.btn_rural_voice);
            cateAdapter.setNewInstance(Arrays.asList(
                    new CategoryData(new MusicListApi(), "优秀歌曲", musicCover),
                    new CategoryData(new InformationFarmApi(), "共享农庄", farmCover),
                    new CategoryData(new InformationRuralApi(), "乡村振兴\n公益宣传", ruralCover))
            );
            // Called right after setting the fixed list. In the JISHU_XUEXI branch it is called
            // only in the success callback, once the data has arrived.
            showCate();
        } else if (name.equals(JISHU_XUEXI)) {
            cateAdapter = new CourseCateAdapter();
            binding.rvCate.setAdapter(cateAdapter);
            EasyHttp.post(this)
                    .api(new SkillCategoryApi().setLimit(3))
                    .request(new LewisHttpCallback<HttpData<List<CategoryData>>>(null) {
                        @Override
                        public void onSucceed(HttpData<List<CategoryData>> data) {
                            cateAdapter.setNewInstance(data.getData());
                            showCate();
                        }
                    });
        }
    }

    /**
     * Hides both the divider and the grid when the adapter is empty, for example when the server
     * returns an empty list.
     */
    private void showCate() {
        if (cateAdapter.getData().size() > 0) {
            binding.line.setVisibility(View.VISIBLE);
            binding.rvCate.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
            binding.rvCate.setVisibility(View.GONE);
        }
    }




    /**
     * Opens or collapses the child-category panel of the current page and swaps the button label
     * and arrow to match. If fragments has not been built yet or the index is out of range, the
     * exception is caught and printed, and the button stays unchanged.
     */
    protected void show3cate() {
        try {
            if (show3cate) {
                fragments.get(now_position).showChildCate(true);
                binding.btnUpDown.setText("收起分类");
                binding.btnUpDown.setCompoundDrawablesRelative(null, null, icon_packup, null);
            } else {
                fragments.get(now_position).showChildCate(false);
                binding.btnUpDown.setText("展开分类");
                binding.btnUpDown.setCompoundDrawablesRelative(null, null, icon_open, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean show3cate;

    @Override
    public void loadData() {
        getBanner();
        getCategory();
    }

    /**
     * Shows the server banners when at least one comes back. An empty or null list shows a single
     * banner built from bannerImg, so the banner area is never left blank.
     */
    protected void getBanner() {
        if (bannerApi == null) {
            return;
        }
        EasyHttp.post(this)
                .api(bannerApi)
                .request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {
                    @Override
                    public void onSucceed(HttpData<List<BannerData>> data) {
                        if (data.getData() != null && data.getData().size() >= 1) {
                            binding.banner.setDatas(data.getData());
                        } else {
                            binding.banner.setDatas(Arrays.asList(new BannerData(bannerImg)));
                        }
                    }
                });
    }

    protected void getCategory() {
        if (categoryApi == null) {
            return;
        }
        EasyHttp.post(this)
                .api(categoryApi)
                .request(new LewisHttpCallback<HttpData<List<CategoryData>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<CategoryData>> data) {
                        // A null payload becomes an empty list, so initViewPager still runs and
                        // builds zero tabs and pages.
                        mTabs = data.getData() != null ? data.getData() : new ArrayList<>();
                        initViewPager();
                    }
                });
    }

    /**
     * Builds the tabs and pages from mTabs and picks the start page. Example: tab ids [5, 8, 12]
     * with gotoId 8 give gotoPosition 1, and that tab is selected at the end. If several ids
     * match, the last one wins because the loop keeps overwriting.
     */
    protected void initViewPager() {
        fragments = new ArrayList<>();
        int gotoPosition = 0;
        for (int i = 0; i < mTabs.size(); i++) {
            TabLayout.Tab tab = tab_layout.newTab();
            CategoryData data = mTabs.get(i);

            if (gotoId > 0 && data.getId() == gotoId) {
                gotoPosition = i;
            }

            tab.setText(data.getName());
            tab_layout.addTab(tab);

            // Each section maps to its own list API, seeded with this category's id. The page
            // fragment gets that API together with the category's children for its child-category
            // panel.
            ListApi api = null;
            switch (name) {
                case JISHU_XUEXI:
                    api = new Sp4SkillListApi().setId(data.getId());
                    break;

                case ZHENG_CE_ZI_XUN:
                    api = new Sp4PolicyListApi().setId(data.getId());
                    break;

                case SHEQU_JIAOYU:
                    api = new CommunityListApi().setId(data.getId());
                    break;

                case MEILI_XIANGCUN:
                    api = new Sp4RuralListApi().setId(data.getId());
                    break;
            }


            fragments.add(SuperListFragment.newInstance(api, data.getChildren()));
        }

        // Hands out the prebuilt fragments by position, so createFragment returns the same
        // instance each time instead of creating a new one.
        adapter = new FragmentStateAdapter(SecondHomeFragmentSp4.this) {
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
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(0);

        // The mediator ties tab clicks and page swipes together and labels each tab from mTabs at
        // the same index.
        new TabLayoutMediator(tab_layout, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position).getName());
            }
        }).attach();


        view_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                now_position = position;

                // The up/down button group is shown only for categories that have children. Pages
                // without children hide it.
                if (mTabs.get(position).getChildren() != null && mTabs.get(position).getChildren().size() > 0) {
                    binding.btnUpDownGroup.setVisibility(View.VISIBLE);
                    try {
                        // A page that is not yet attached has no views to inspect. The method
                        // returns early here, leaving show3cate unchanged, and the group stays
                        // visible.
                        if (!fragments.get(position).isAdded()) {
                            return;
                        }
                        // Reads the page's real panel visibility into show3cate, so the button
                        // label and arrow match what the newly selected page shows.
                        if (fragments.get(position).getRv3cate() != null && fragments.get(position).getRv3cate().getVisibility() == View.VISIBLE) {
                            show3cate = true;
                        } else {
                            show3cate = false;
                        }
                        show3cate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    binding.btnUpDownGroup.setVisibility(View.GONE);
                }
            }
        });
        // Selecting the tab also moves the pager through the mediator. Position 0 needs no call
        // because setCurrentItem(0) already shows it.
        if(gotoPosition != 0){
            binding.tabLayout.getTabAt(gotoPosition).select();
        }
    }


    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
        binding.titleBar.setTitleColor(ContextCompat.getColor(getActivity(), shown ? R.color.text_title : R.color.white));
        binding.titleBar.setLeftIcon(shown ? R.mipmap.btn_return : R.mipmap.btn_return_white);
        binding.titleBar.setRightIcon(shown ? R.mipmap.icon_secondary_search : R.mipmap.icon_secondary_search_white);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the page adapter from the pager as the fragment is destroyed.
        binding.viewPager.setAdapter(null);
    }
}
