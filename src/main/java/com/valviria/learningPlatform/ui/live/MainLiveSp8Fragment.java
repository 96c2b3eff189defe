/*
 * Main live page with a category pager below and a live-course section on top. The pager side
 * fetches skill categories, relabels the first one, and builds one LiveListFragment per category.
 * It skips the rebuild when the category count is unchanged and more than one tab already exists.
 * The top section, a banner of live courses and a horizontal list of upcoming ones, is filled by
 * getLiveStatus01List. That call runs only when event code 19 arrives, and LiveListFragment posts
 * this event after each page-1 load, so every child refresh also refreshes the top section. mTabs
 * is shared by the page builder and the indicator adapter, and initMagic runs only after the pager
 * adapter is set.
 */
package com.valviria.learningPlatform.ui.live;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.databinding.FragmentMainLiveViewpagerSp8Binding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.course.CourseAllApi;
import com.valviria.learningPlatform.http.api.skill.Sp4SkillCategoryApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.HomeLiveBannerAdapter;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.indicator.Sp8HomeTitleView;
import com.valviria.learningPlatform.widget.indicator.Sp8Indicator;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MainLiveSp8Fragment extends LewisBaseFragment<FragmentMainLiveViewpagerSp8Binding> {


    /**
     * Uses the skin config's three live icons only when all three are non-empty; any exception
     * while reading them falls back to the bundled drawables.
     */
    @Override
    public Object[] getIcon() {
        try {
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_live_icon0) && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_live_icon1) && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_live_icon2)) {
                return new Object[]{LewisSettingManager.getSkinConfig().img_live_icon0, LewisSettingManager.getSkinConfig().img_live_icon1, LewisSettingManager.getSkinConfig().img_live_icon2};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Object[]{R.drawable.icon_main_live1_sp8, R.drawable.icon_main_live_sp8, R.drawable.icon_main_live_sp8_white};
    }

    @Override
    public String getName() {
        return "直播";
    }


    private IRequestApi categoryApi;
    private FragmentStateAdapter adapter;
    private ViewPager2 view_pager;
    /**
     * Read by both the indicator adapter and initViewPager, and compared by size in getCategory to
     * decide whether to rebuild.
     */
    private List<CategoryData> mTabs = new ArrayList<>();
    private List<LiveListFragment> fragments;

    private SuperAdapter live0Adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_live_viewpager_sp8;
    }

    @Override
    protected void initData() {
        categoryApi = new Sp4SkillCategoryApi();
        // The banner starts with no data; getLiveStatus01List later supplies items through
        // setDatas.
        HomeLiveBannerAdapter homeLiveBannerAdapter = new HomeLiveBannerAdapter(null, getActivity());

        // The banner is tied to this fragment's lifecycle, so its auto-scroll follows the
        // fragment's start and stop.
        binding.bannerLive1.addBannerLifecycleObserver(this).setAdapter(homeLiveBannerAdapter).setIndicator(new RectangleIndicator(getActivity()));
        //直播预告横向滚动列表
        live0Adapter = new SuperAdapter(SuperAdapter.viewTypeDating);
        // A horizontal linear layout makes the upcoming-course list scroll sideways rather than
        // stack.
        binding.rvLive0.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.rvLive0.setAdapter(live0Adapter);


    }

    /**
     * Must return true for onMessageEvent to receive the code-19 refresh events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent event) {

        // Code 19 is the event LiveListFragment posts after loading its first page; any other code
        // is ignored here.
        if (event.getCode() == 19) {
            //主直播页面 ，更新 直播列表显示滚动条
            getLiveStatus01List();


        }
    }

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        loadData();
    }

    @Override
    public void loadData() {
        getCategory();

    }

    protected void getCategory() {
        if (categoryApi == null) return;

        EasyHttp.post(this).api(categoryApi).request(new LewisHttpCallback<HttpData<List<CategoryData>>>(this) {
            @Override
            public void onHttpSuccess(HttpData<List<CategoryData>> data) {
                //类目数量未变时不重新初始化页面
                try {
                    // Skips the rebuild when more than one tab exists and the new count matches.
                    // For example, 5 shown and 5 returned means no change, while 6 returned
                    // rebuilds. Same-count changes in names or order are therefore not applied. If
                    // data.getData() is null, the exception is logged and the code goes on to
                    // rebuild.
                    if (mTabs!=null&&mTabs.size()>1&&data.getData().size()==mTabs.size()){
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Copies into a new list rather than keeping the response list, and a null
                // response leaves it empty.
                mTabs = new ArrayList<>();

                if (data.getData() != null) {
                    for (CategoryData category : data.getData()) {
                        mTabs.add(category);
                    }
                }
                if (!mTabs.isEmpty()) {
                    // Only the first category is relabelled, and its id still drives its
                    // LiveListFragment.
                    mTabs.get(0).setName("回看");
                }
                // Rebuilding replaces the fragments list and the pager adapter, and initMagic
                // resets the indicator.
                initViewPager();
            }
        });
    }

    //MagicIndicator初始化
    private void initMagic() {

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 10));//左右偏移量
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 20));
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Null-safe count; getTitleView indexes mTabs directly within this range.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                Sp8Indicator indicator = new Sp8Indicator(context);
                indicator.setMode(Sp8Indicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                //设置标题
                Sp8HomeTitleView simplePagerTitleView = new Sp8HomeTitleView(context);
                simplePagerTitleView.setText(mTabs.get(index).getName());
                //点击 切换ViewPager 下标
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });

        // Setting the navigator reads getCount immediately, so mTabs has to be filled by now.
        binding.magicIndicator.setNavigator(commonNavigator);
        // 让onPageChangeListener 与 ViewPager2 导航栏监听 绑定
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The strip follows the pager only through these forwarded callbacks.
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

    /**
     * Viewpager 添加页面
     */
    protected void initViewPager() {
        //Viewpager绑定 frament
        fragments = new ArrayList<>();

        for (int i = 0; i < mTabs.size(); i++) {
            CategoryData categoryBean = mTabs.get(i);

            // Each page is built from its category id; LiveListFragment reads it from arguments in
            // its own initData.
            fragments.add(LiveListFragment.newInstance(categoryBean.getId()));
        }
        // Returns the prebuilt fragment at each position, so the count and order match mTabs.
        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                return fragments.get(i);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        view_pager = binding.viewPager;
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(0);

        //MagicIndicator
        initMagic();
    }


    private boolean haveTop;

    private boolean show3cate;

    private Drawable icon_open, icon_packup;

    private String bannerImg = "";

    private List<SuperData> livingList = new ArrayList<>();
    private List<SuperData> yugaoList = new ArrayList<>();


    /**
     * Fetches courses with live status 0 and 1 and type 1, keeps only those passing the type and
     * type_xml checks below, and splits them by status into the banner and the horizontal list.
     */
    private void getLiveStatus01List() {

        EasyHttp.post(this).api(new CourseAllApi().setLive_status(new int[]{0, 1}).setType(1)).request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
            @Override
            public void onHttpSuccess(HttpListData<SuperData> data) {

                // Fresh lists for each reply, so items from an earlier event never carry over.
                livingList = new ArrayList<>();
                yugaoList = new ArrayList<>();
                for (SuperData superData : data.getData().getList()) {

                    if (superData.getType() == 1) {
                        // Items that are not type 1, or whose type_xml is empty or not "course",
                        // are skipped.
                        if (!CommonUtil.isNull(superData.getType_xml()) && superData.getType_xml().equals("course")) {

                        } else {
                            continue;
                        }
                        // Status 1 goes to the banner and status 0 to the upcoming list; any other
                        // status is dropped even though it passed the checks above.
                        if (superData.getLive_status() == 1) {
                            livingList.add(superData);
                        } else if (superData.getLive_status() == 0) {
                            yugaoList.add(superData);
                        }
                    }
                }

                // toastDebug shows the live and upcoming counts.
                toastDebug(livingList.size() + "个直播中--" + yugaoList.size() + "个预告");


                // A section with no items is hidden, so an empty reply hides both the banner and
                // the horizontal list with its heading.
                binding.bannerLive1.setDatas(livingList);
                binding.bannerLive1.setVisibility(livingList.size() > 0 ? View.VISIBLE : View.GONE);

                live0Adapter.setNewInstance(yugaoList);
                binding.rvLive0.setVisibility(yugaoList.size() > 0 ? View.VISIBLE : View.GONE);
                binding.tvLive0.setVisibility(yugaoList.size() > 0 ? View.VISIBLE : View.GONE);


                // Fill-and-stroke with a 2 px stroke draws the heading text bolder than its normal
                // weight.
                binding.tvLive0.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                binding.tvLive0.getPaint().setStrokeWidth(2);
                try {
                    // True when at least one live or upcoming item was kept.
                    if (livingList.size() < 1 && yugaoList.size() < 1) {
                        haveTop = false;
                    } else {
                        haveTop = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Builds a standalone item from plain strings. The cover is wrapped in a single-element
     * VideoData list, the live status is passed through as given, and both resource type and type
     * are fixed at "1".
     */
    public static SuperData makejiaLive(String id, String title, String cover, String live_status) {
        SuperData superData = new SuperData();

        superData.setTitle(title);
        VideoData videoData = new VideoData();
        videoData.setCover(cover);
        superData.setCover(Arrays.asList(videoData));
        superData.setLive_status(live_status);
        superData.setResource_type("1");
        superData.setType("1");
        superData.setId(id);

        return superData;

    }
}
