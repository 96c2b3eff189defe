/*
 * Builds a section screen whose banner, category tabs and per-tab list pages all depend on the
 * section title passed in the arguments. initData picks the banner and category request objects
 * and a fallback banner image from that title. lazyInit then wires the banner, the expand/collapse
 * button and the optional three-column shortcut grid, and loadData fires the banner and category
 * requests. When categories arrive, initViewPager builds one SuperListFragment per category, each
 * with a list request keyed by the category id, attaches them to the pager and tab strip, and
 * jumps to the tab matching gotoId. The button handler and the page callback share show3cate,
 * now_position and fragments, so the button reflects the current page's child-category grid.
 */
package com.valviria.learningPlatform.ui.fragment;

import android.content.Context;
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
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.databinding.LayoutBannerCateTabViewpagerSp8Binding;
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
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.course.CourseCateAdapter;
import com.valviria.learningPlatform.ui.rural.RuralCateAdapter;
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

/**
 * Registers itself as the collapsing toolbar's scrim listener in lazyInit; the handler body is
 * empty.
 */
public class SecondHomeFragmentSp8 extends LewisBaseFragment<LayoutBannerCateTabViewpagerSp8Binding> implements XCollapsingToolbarLayout.OnScrimsListener {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_banner_cate_tab_viewpager_sp8;
    }

    /**
     * Assigned only in initViewPager, so it stays null until the first category response succeeds.
     */
    private ViewPager2 view_pager;


    /**
     * Recreated on every successful category response, replacing the previous pager adapter.
     */
    private FragmentStateAdapter adapter;


    /**
     * Written by the page-selected callback and read by show3cate to pick which page fragment to
     * toggle; starts at 0.
     */
    private int now_position;//当前tab

    /**
     * Replaced wholesale by each category response; a null payload becomes an empty list, so after
     * loading it is never null.
     */
    private List<CategoryData> mTabs = new ArrayList<>();

    /**
     * Parallel to mTabs: the fragment at index i was built from mTabs index i, which lets the page
     * callback use one position for both lists.
     */
    private List<SuperListFragment> fragments;

    /**
     * Chosen from the section name in initData; it stays null for a name that matches no constant,
     * and getBanner then does nothing.
     */
    private IRequestApi bannerApi;

    /**
     * Chosen alongside bannerApi; when null, getCategory returns early and no tabs are ever built.
     */
    private IRequestApi categoryApi;

    // 分类标题
    public static final String MEILI_XIANGCUN = "美丽乡村";
    /**
     * The section name argument must equal one of these constants exactly for the switches in
     * initData, initCate1 and initViewPager to select any requests.
     */
    public static final String JISHU_XUEXI = "技术学习";
    public static final String SHEQU_JIAOYU = "驻村干部政策培训";
    public static final String ZHENG_CE_ZI_XUN = "政策资讯";

    private String name; //接收名称

    /**
     * Local image URI shown as the only banner when the banner response is empty; set per section
     * in initData.
     */
    private String bannerImg = "";

    /**
     * The name selects the section, and the id is the category to open first; 0 or a negative id
     * leaves the first tab selected, because initViewPager only matches when gotoId > 0.
     */
    public static SecondHomeFragmentSp8 newInstance(String name, int id) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putInt("gotoId", id);
        SecondHomeFragmentSp8 fragment = new SecondHomeFragmentSp8();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned only in initCate1, and only for the MEILI_XIANGCUN and JISHU_XUEXI sections.
     */
    private BaseQuickAdapter cateAdapter;

    /**
     * Shows or hides the divider and the grid together from the adapter's item count; for example,
     * an empty skill-category response leaves both gone.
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


    @Override
    protected void initData() {
        // The name is read first because the switch below and every later lookup depend on it; a
        // switch on a null String throws NullPointerException, so the argument must be set, as
        // newInstance does.
        name = getArguments().getString("name");
        gotoId = getArguments().getInt("gotoId", 0);

        //转接口、banner、分类接口，标题栏
        switch (name) {
            case JISHU_XUEXI: //技术学习
                bannerApi = new BannerStudyApi();
                categoryApi = new Sp4SkillCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/2131755013";
                break;
            case MEILI_XIANGCUN: //美丽乡村
                bannerApi = new BannerRuralApi();
                categoryApi = new Sp4RuralCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/2131755021";
                break;
            case SHEQU_JIAOYU: //驻村干部政策培训
                bannerApi = new CommunityBannerApi();
                categoryApi = new CommunityCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/2131755017";
                break;
            case ZHENG_CE_ZI_XUN: //政策资讯
                bannerApi = new BannerPolicyApi();
                categoryApi = new Sp4PolicyCategoryApi();
                bannerImg = "android.resource://" + getActivity().getPackageName() + "/2131755027";
                break;
            default:
                break;
        }

        // Inside MainActivity the title bar is hidden, but it is still initialized below, so the
        // search listener exists either way.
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


        //监听折叠工具栏的状态变化
        binding.collapsingToolbar.setOnScrimsListener(this);

        // The banner starts with no data; getBanner fills it once the response arrives.
        BannerSp8SecondAdapter bannerSp8Adapter = new BannerSp8SecondAdapter(null, getActivity());
        binding.banner.addBannerLifecycleObserver(this).setAdapter(bannerSp8Adapter).setIndicator(new RectangleIndicator(getActivity()));


        // Each tap flips the flag and applies it to the page at now_position; before the tabs
        // load, show3cate catches the failure.
        binding.btnUpDown.setOnClickListener(view -> {
            show3cate = !show3cate;
            show3cate();
        });

        binding.btnUpDown.setVisibility(View.VISIBLE);

        icon_packup = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_packup);
        // 这一步必须要做,否则不会显示.     getMinimumWidth     getMinimumHeight
        icon_packup.setBounds(0, 0, icon_packup.getMinimumWidth(), icon_packup.getMinimumHeight());

        icon_open = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_open);
        // 这一步必须要做,否则不会显示.     getMinimumWidth     getMinimumHeight
        icon_open.setBounds(0, 0, icon_open.getMinimumWidth(), icon_open.getMinimumHeight());


        // Runs after initData has set name, which it switches on, and before the requests, so the
        // grid adapter exists when the skill-category response arrives.
        initCate1();

        loadData();
    }


    @Override
    public void loadData() {
        // The two requests are independent and may finish in either order; neither callback
        // touches the other's views.
        getBanner();
        getCategory();
    }


    protected void getBanner() {
        if (bannerApi == null)
            return;
        EasyHttp.post(this).api(bannerApi).request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {
            @Override
            public void onHttpSuccess(HttpData<List<BannerData>> bean) {
                // A null or empty list becomes a one-item list holding the fallback image, so the
                // banner never stays blank.
                if (bean.getData() == null || bean.getData().size() < 1) {
                    binding.banner.setDatas(Arrays.asList(new BannerData(bannerImg)));
                } else {
                    binding.banner.setDatas(bean.getData());
                }
                // Traced: one banner gives false, three give true, and null data also falls to the
                // else branch and gives true.
                if (bean.getData() != null && bean.getData().size() <= 1)
                    binding.banner.setIntercept(false);
                else {
                    binding.banner.setIntercept(true);
                }
            }
        });
    }

    protected void getCategory() {
        if (categoryApi == null) return;
        EasyHttp.post(this)
                .api(categoryApi)
                .request(new LewisHttpCallback<HttpData<List<CategoryData>>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<CategoryData>> bean) {

                        // Each success replaces the tab list and rebuilds the pager, fragments and
                        // tab strip from scratch.
                        mTabs = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        initViewPager();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pager adapter is detached when the fragment is destroyed, so the pager no longer
        // refers to the page fragments.
        binding.viewPager.setAdapter(null);
    }

    @Override
    public String getName() {
        return name;
    }

    protected void initCate1() {
        // The layout manager is set for every section, but only two sections get an adapter and
        // data.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvCate.setLayoutManager(gridLayoutManager);
        if (name.equals(MEILI_XIANGCUN)) {
            cateAdapter = new RuralCateAdapter();
            binding.rvCate.setAdapter(cateAdapter);
            VideoData musicCover = new VideoData("android.resource://" + getActivity().getPackageName() + "/2131755036");
            VideoData farmCover = new VideoData("android.resource://" + getActivity().getPackageName() + "/2131755037");
            VideoData ruralCover = new VideoData("android.resource://" + getActivity().getPackageName() + "/2131755038");
            // Three fixed shortcuts, each carrying its own list request, label and local cover
            // image; showCate then makes the grid visible because the list is non-empty.
            cateAdapter.setNewInstance(Arrays.asList(new CategoryData(new MusicListApi(), "优秀歌曲", musicCover), new CategoryData(new InformationFarmApi(), "共享农庄", farmCover), new CategoryData(new InformationRuralApi(), "乡村振兴\n公益宣传", ruralCover)));
            showCate();

        } else if (name.equals(JISHU_XUEXI)) {
            cateAdapter = new CourseCateAdapter();
            binding.rvCate.setAdapter(cateAdapter);
            // The limit of 3 is requested for the three-column grid; the result replaces the
            // adapter data when it arrives.
            EasyHttp.post(this).api(new SkillCategoryApi().setLimit(3)).request(new LewisHttpCallback<HttpData<List<CategoryData>>>(null) {

                @Override
                public void onHttpSuccess(HttpData<List<CategoryData>> result) {
                    cateAdapter.setNewInstance(result.getData());
                    showCate();

                }
            });
        }

    }

    private Drawable icon_packup;
    private Drawable icon_open;

    /**
     * True when the current page's child-category grid should be shown; it is resynced from the
     * page whenever a page is selected.
     */
    private boolean show3cate;
    /**
     * Category id to open first, read from the arguments in initData and matched against tab ids
     * in initViewPager.
     */
    private int gotoId = 0; //前往的 id

    protected void initViewPager() {
        fragments = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < mTabs.size(); i++) {
            CategoryData cate = mTabs.get(i);
            // Example: tab ids [5, 8, 12] with gotoId 8 give position 1; if ids repeat, the last
            // match wins.
            if (gotoId > 0 && cate.getId() == gotoId) {
                position = i;
            }
            ListApi api = null;

            // Mirrors the section switch in initData, pairing each section's category request with
            // its list request built for this tab's id.
            switch (name) {
                case MEILI_XIANGCUN: //美丽乡村
                    api = new Sp4RuralListApi().setId(cate.getId());
                    break;
                case JISHU_XUEXI: //技术学习
                    api = new Sp4SkillListApi().setId(cate.getId());
                    break;
                case SHEQU_JIAOYU: //驻村干部政策培训
                    api = new CommunityListApi().setId(cate.getId());
                    break;
                case ZHENG_CE_ZI_XUN: //政策资讯
                    api = new Sp4PolicyListApi().setId(cate.getId());
                    break;
                default:
                    break;
            }

            // The tab's children are passed along so the page can build its own child-category
            // grid.
            fragments.add(SuperListFragment.newInstance(api, cate.getChildren()));
        }


        // createFragment hands back the prebuilt instances instead of new ones, so the page
        // callback can query them by position.
        adapter = new FragmentStateAdapter(this) {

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
        view_pager.setAdapter(adapter);
        // Selects page 0 before the callbacks below are registered; a non-zero start is applied at
        // the end instead.
        view_pager.setCurrentItem(0);
        initMagic();
        view_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                now_position = position;
                // The expand button group is shown only for tabs that have child categories.
                if (mTabs.get(position).getChildren() != null && mTabs.get(position).getChildren().size() > 0) {
                    binding.btnUpDownGroup.setVisibility(View.VISIBLE);
                    try {
                        // If the page is not attached yet, this returns before touching show3cate,
                        // so the flag and the button keep their previous values.
                        if (!fragments.get(position).isAdded())
                            return;
                        // The flag is read back from the page's own grid visibility, so switching
                        // tabs shows the correct label and icon for each page.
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

        // The pager is moved to the requested tab, and the strip follows through the page change
        // callbacks. Position 0 needs no call because both start there.
        if (position != 0) {
            try {
                view_pager.setCurrentItem(position, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
    }

    /**
     * Applies show3cate to the page at now_position and swaps the button text and end icon to
     * match; an exception, such as fragments still being null before the tabs load, is caught and
     * printed.
     */
    protected void show3cate() {
        try {
            if (show3cate) {
                fragments.get(now_position).showChildCate(true);
                binding.btnUpDown.setText("收起");
                binding.btnUpDown.setCompoundDrawablesRelative(null, null, icon_packup, null);
            } else {
                fragments.get(now_position).showChildCate(false);
                binding.btnUpDown.setText("展开");
                binding.btnUpDown.setCompoundDrawablesRelative(null, null, icon_open, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tab strip: the tab count comes from mTabs, a tap on a title moves the pager, and
     * the pager's callbacks are forwarded so the strip tracks swipes.
     */
    private void initMagic() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // 15dp of side padding, converted to pixels for the current screen density.
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 15.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 15.0));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // The filled background behind the selected title uses the section tab accent
                // color.
                indicator.setFillColor(ContextCompat.getColor(getActivity(), R.color.colorAccentSp8Tab));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Sp8TabChildView childView = new Sp8TabChildView(context);
                // The index ranges over 0 to getCount() - 1, so it is always a valid mTabs
                // position.
                childView.setText(mTabs.get(index).getName());
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return childView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Relays scroll state, offsets and selection to the strip; without this, swiping the pager
        // would not move the highlighted tab.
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
}
