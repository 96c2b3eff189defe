/*
 * Shows a tab page of course categories fetched over HTTP, with one child page per category in a
 * ViewPager2 and a MagicIndicator title strip above it. The flow runs initData, which prepares the
 * category request, then lazyInit, loadData, getCategory and, on success, initViewPager, which
 * finally calls initMagic. Before the pages are built, the fetched list is reshaped: the first
 * entry gets a fixed label and a synthetic entry with id -1 is inserted. mTabs is shared between
 * the page builder and the indicator adapter, so initMagic must run after mTabs and the pager
 * adapter are set. Strip and pager stay in step both ways: a title click moves the pager, and
 * pager callbacks move the indicator.
 */
package com.valviria.learningPlatform.ui.ketang;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.databinding.FragmentMainHomeSp8Binding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.skill.Sp4SkillCategoryApi;
import com.valviria.learningPlatform.http.api.skill.Sp4SkillListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.widget.indicator.Sp8HomeTitleView;
import com.valviria.learningPlatform.widget.indicator.Sp8Indicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MainKetangSp8Fragment extends LewisBaseFragment<FragmentMainHomeSp8Binding> {


    /**
     * Returns the skin config's three icons in index order 0, 1, 2 only when none of them is empty
     * by CommonUtil.isNull; otherwise it returns the three bundled drawables.
     */
    @Override
    public Object[] getIcon() {
        try {
            // Every read goes through getSkinConfig() again, so any exception from reading the
            // config is logged and the method falls through to the bundled drawables.
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_ketang_icon0) && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_ketang_icon1) && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_ketang_icon2)) {
                return new Object[]{LewisSettingManager.getSkinConfig().img_ketang_icon0, LewisSettingManager.getSkinConfig().img_ketang_icon1, LewisSettingManager.getSkinConfig().img_ketang_icon2};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Object[]{R.drawable.icon_main_ketang1_sp8, R.drawable.icon_main_ketang_sp8, R.drawable.icon_main_ketang_sp8_white};
    }

    @Override
    public String getName() {
        return "课堂";
    }


    /**
     * Created in initData; getCategory does nothing while this is still null.
     */
    private IRequestApi categoryApi;
    private FragmentStateAdapter adapter;
    private ViewPager2 view_pager;
    /**
     * Category list as shown: the server list after renaming and inserting the id -1 entry. The
     * indicator adapter and initViewPager both read it by index.
     */
    private List<CategoryData> mTabs = new ArrayList<>();
    /**
     * Built in the same order as mTabs, so pager position i always holds the page for
     * mTabs.get(i).
     */
    private List<LewisBaseFragment> fragments;

    private SuperAdapter live0Adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_live_viewpager_sp8;
    }

    @Override
    protected void initData() {
        categoryApi=new Sp4SkillCategoryApi();

    }


    /**
     * The title bar is set up before the first request, so it shows even if the category call
     * fails.
     */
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
                List<CategoryData> categories=data.getData();
                if (categories == null) categories = new ArrayList<>();
                // Only the first server category is relabelled; its id is kept, so it still loads
                // its own list.
                if (!categories.isEmpty()) categories.get(0).setName("推荐");
                //添加一个学历教育
                CategoryData indanFenleiBean=new CategoryData();
                // The negative id is the marker initViewPager checks to choose
                // KentangXueliFragment instead of a list page.
                indanFenleiBean.setId(-1);
                indanFenleiBean.setName("学历教育");
                // Inserts at index 1, or at index 0 when the list is empty. For example, [A, B, C]
                // becomes [A, X, B, C], and [] becomes [X], so at least one tab always exists.
                categories.add(Math.min(1, categories.size()),indanFenleiBean);
                // Replaced only after the list is complete, so the indicator never counts a
                // half-built list.
                mTabs = categories;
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
                // Null-safe count; getTitleView below indexes mTabs directly and relies on
                // positions staying within this count.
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

                        // The final index captured per title makes each click jump straight to its
                        // own page.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }
        });

        // Attaching the navigator reads getCount now, so mTabs must already be filled when this
        // runs.
        binding.magicIndicatorMain.setNavigator(commonNavigator);
        // 让onPageChangeListener 与 ViewPager2 导航栏监听 绑定
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The indicator has no link to ViewPager2 of its own; these three forwards are
                // what make it follow swipes and programmatic page changes.
                binding.magicIndicatorMain.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicatorMain.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicatorMain.onPageSelected(position);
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
            // A negative id marks the inserted entry; every other category gets a list page bound
            // to a request for its own id.
            if(mTabs.get(i).getId()<0){

                fragments.add(new KentangXueliFragment());
            }else {
                CategoryData categoryBean = mTabs.get(i);
                ListApi sp4SkillListApi = new Sp4SkillListApi().setId(categoryBean.getId());
                // The second argument is true only for position 0, the relabelled first category.
                fragments.add(KentangListFragment.newInstance(sp4SkillListApi,i==0));
            }
        }
        // createFragment returns the prebuilt instance at that position rather than making a new
        // one, so item count and order follow the fragments list exactly.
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
        // Starts on the first tab, the relabelled category, whenever the pager is rebuilt.
        view_pager.setCurrentItem(0);

        //MagicIndicator
        initMagic();
    }

}
