/*
 * Builds a home screen whose tabs come from category lists delivered on the event bus: one fixed
 * first tab always leads, and each category with a recognised url adds one more tab. The
 * MagicIndicator navigator and the ViewPager2 share the mTabs and fragments lists. Every rebuild
 * replaces both lists, and notifyDataSetChanged then pushes them to the title adapter and the page
 * adapter together. lazyInit must create both adapters before loadData runs, because
 * notifyDataSetChanged dereferences both.
 */
package com.valviria.learningPlatform.ui.home;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.databinding.FragmentMainHomeSp8Binding;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.dating.DatingHomeFragment;
import com.valviria.learningPlatform.ui.fragment.SecondHomeFragmentSp8;
import com.valviria.learningPlatform.ui.helpline.HelplineHomeFragment;
import com.valviria.learningPlatform.ui.job.JobHomeFragmentSp4;
import com.valviria.learningPlatform.ui.supermarket.SuperMarketHomeFragmentSp4;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.indicator.Sp8HomeTitleView;
import com.valviria.learningPlatform.widget.indicator.Sp8Indicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MainHomeSp8Fragment extends LewisBaseFragment<FragmentMainHomeSp8Binding> {
    /**
     * Titles and pages are parallel lists: mTabs at index i names the page at index i of
     * fragments, so they must only ever be added to together, as setNewFrag does.
     */
    private List<String> mTabs = new ArrayList<>();
    private CommonNavigatorAdapter magicAdapter;
    private HomeFragmentStateAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    private void initMagic() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setLeftPadding(UIUtil.dip2px(getActivity(), 10.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(getActivity(), 20.0));
        magicAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                Sp8Indicator indicator = new Sp8Indicator(context);
                indicator.setMode(Sp8Indicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                Sp8HomeTitleView titleView = new Sp8HomeTitleView(context);
                titleView.setText(mTabs.get(position));
                // Each title view captures its own position, and a click moves the pager. The
                // pager callback registered below then moves the indicator, so the two stay in
                // step whichever side the change starts from.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        };
        commonNavigator.setAdapter(magicAdapter);
        binding.magicIndicatorMain.setNavigator(commonNavigator);

        // The navigator does not listen to the pager itself, so these callbacks forward every
        // scroll state, offset and selection to make the indicator follow swipes.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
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

    private void initOneFragment() {
        // Starting state before any category event: one tab and one page. The HomeTuijianFragment
        // created here is kept in a field and reused by every later rebuild, so the first page is
        // never recreated.
        mTabs = new ArrayList<>();
        mTabs.add("推荐");
        fragments = new ArrayList<>();
        homeTuijianFragment = new HomeTuijianFragment();
        fragments.add(homeTuijianFragment);
        notifyDataSetChanged();
    }

    /**
     * The category list last applied by onMessageEvent. It is null until the first changed list
     * arrives, and isAllEqual treats null as empty.
     */
    private List<CategoryData> addList;

    //判断2个集合里数据的url是否一模一样
    private boolean isAllEqual(List<CategoryData> list) {
        // Compares by position and url only. The same urls in a new order count as different,
        // while changed names with unchanged urls count as equal. Null on either side is treated
        // as empty, so two empty lists give true. An exception while comparing, such as a null url
        // on the stored side, also ends in true.
        try {
            if (list == null) {
                list = new ArrayList<>();
            }
            if (addList == null) {
                addList = new ArrayList<>();
            }
            if (addList.size() != list.size()) {
                return false;
            }
            if (addList.size() == list.size()) {
                for (int i = 0; i < addList.size(); i++) {
                    if (!addList.get(i).getUrl().equals(list.get(i).getUrl())) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private void setNewFrag(List<CategoryData> data) {
        // Both lists are rebuilt from scratch with the kept first fragment at index 0. For
        // example, urls [job, unknown, rural] give three tabs: the fixed first tab plus job and
        // rural, because makeFragment returns null for the unknown url.
        if (data == null) {
            data = new ArrayList<>();
        }
        mTabs = new ArrayList<>();
        mTabs.add("推荐");
        fragments = new ArrayList<>();
        fragments.add(homeTuijianFragment);
        if (!data.isEmpty()) {
            for (CategoryData category : data) {
                // makeFragment runs twice for each accepted category. The first result only tests
                // that the url is recognised and is dropped; the second, separate instance is the
                // page that gets added.
                if (makeFragment(category) != null) {
                    mTabs.add(category.getName());
                    Log.d(TAG, "setNewFrag: 添加了" + category.getName());
                    fragments.add(makeFragment(category));
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * A null or unknown url returns null, and each call creates a fresh fragment.
     */
    private LewisBaseFragment makeFragment(CategoryData categoryData) {
        switch (categoryData.getUrl() == null ? "" : categoryData.getUrl()) {
            case "dating":
                return new DatingHomeFragment();
            case "job":
                return new JobHomeFragmentSp4();
            case "supermarket":
                return new SuperMarketHomeFragmentSp4();
            case "hotline":
                return new HelplineHomeFragment();
            case "skill":
                return SecondHomeFragmentSp8.newInstance("技术学习", 0);
            case "policy":
                return SecondHomeFragmentSp8.newInstance("政策资讯", 0);
            case "community":
                return SecondHomeFragmentSp8.newInstance("驻村干部政策培训", 0);
            case "rural":
                return SecondHomeFragmentSp8.newInstance("美丽乡村", 0);
        }
        return null;
    }

    /**
     * Both adapters must already exist. The page adapter receives the new fragments list before it
     * is told to refresh.
     */
    private void notifyDataSetChanged() {
        magicAdapter.notifyDataSetChanged();
        adapter.setFragments(fragments);
        adapter.notifyDataSetChanged();
    }

    private HomeTuijianFragment homeTuijianFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_sp8;
    }

    @Override
    public String getName() {
        return "首页";
    }

    @Override
    public Object[] getIcon() {
        // The three skin config values replace the bundled icons only when all three are non-empty
        // according to CommonUtil.isNull. If any is missing, or reading the skin config throws,
        // the three bundled drawables are returned instead.
        try {
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_shouye_icon0)
                    && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_shouye_icon1)
                    && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_shouye_icon2)) {
                return new Object[]{LewisSettingManager.getSkinConfig().img_shouye_icon0,
                        LewisSettingManager.getSkinConfig().img_shouye_icon1,
                        LewisSettingManager.getSkinConfig().img_shouye_icon2,};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Object[]{R.drawable.icon_main_shouye1_sp8, R.drawable.icon_main_shouye_sp8, R.drawable.icon_main_shouye_sp8_white};
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void lazyInit() {
        // Order matters: initMagic creates magicAdapter, and the page adapter is created next,
        // both before loadData reaches notifyDataSetChanged.
        initTitleBar(binding.titleBar);

        initMagic();

        adapter = new HomeFragmentStateAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(adapter);
        // A limit of 20 keeps up to 20 pages on each side of the current one attached, so
        // switching tabs normally does not recreate them.
        binding.viewPager.setOffscreenPageLimit(20);

        loadData();
    }

    @Override
    public void loadData() {
        initOneFragment();
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        try {
            // Code 18 carries the category list. The instanceof check covers only the list, and
            // its elements are cast unchecked. addList is updated only after a changed list has
            // been applied, so repeating an identical event does nothing.
            if (event.getCode() == 18) {
                if (event.getData() != null && event.getData() instanceof List) {
                    List<CategoryData> data = (List<CategoryData>) event.getData();
                    Log.d(TAG, "onMessageEvent: " + data.size());
                    if (!isAllEqual(data)) {
                        setNewFrag(data);
                        addList = data;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
