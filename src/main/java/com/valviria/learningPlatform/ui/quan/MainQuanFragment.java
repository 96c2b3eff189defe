/*
 * Shows two pages, a video list and a question home, in a ViewPager2 with a MagicIndicator tab
 * strip, plus search and add buttons in a title bar. lazyInit fits the title bar under the status
 * bar, builds the pager, and then calls loadData, which does nothing. The pager's page-change
 * callback forwards every scroll event to the indicator. On each selection it switches the title
 * bar's colours and the add button's visibility, then asks a hosting MainActivity to refresh its
 * immersion bar. getIcon and isBlack expose the tab icons and the current colour mode to the host.
 */
package com.valviria.learningPlatform.ui.quan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.databinding.FragmentMainQuanGroupBinding;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.quan.question.CreateTiwenActivity;
import com.valviria.learningPlatform.ui.quan.question.TiwenHomeFragment;
import com.valviria.learningPlatform.ui.quan.video.QuanVideoListFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.widget.indicator.Sp8QuanTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 描述：校友圈
 */
public class MainQuanFragment extends LewisBaseFragment<FragmentMainQuanGroupBinding> {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public String getName() {
        return "校友圈";
    }

    private FragmentStateAdapter adapter;
    private List<LewisBaseFragment> fragments;
    private List<String> mTabs = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // Search opens without a login check; only the add button below goes through creatTiwen's
        // check.
        binding.imvSearch.setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        binding.imvAdd.setOnClickListener(v -> creatTiwen());
    }

    private void creatTiwen() {
        // When checkLogin returns false, the question-creation screen is not opened.
        if (!LewisUserManager.checkLogin(getActivity())) return;
        startActivity(new Intent(getActivity(), CreateTiwenActivity.class));
    }

    protected void initViewPager() {
        // Both page fragments are created once and kept in this list, so createFragment hands back
        // the same instance for a position rather than a new one.
        fragments = new ArrayList<>();
        fragments.add(new QuanVideoListFragment());
        fragments.add(new TiwenHomeFragment());

        // Tab titles line up with fragments by index: 0 is the video list, 1 is the question home;
        // the two lists must stay the same length.
        mTabs = Arrays.asList("视频", "提问");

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
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // initMagic must run after mTabs is assigned, because the navigator adapter reads the tab
        // count and titles from it.
        initMagic();
    }

    private void initMagic() {
        //indicator
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        CommonNavigatorAdapter magicAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Guards against a null list so the navigator shows no tabs instead of throwing.
                return mTabs == null ? 0 : mTabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator view is supplied, so only the title views mark the selected tab.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                Sp8QuanTitleView commonPagerTitleView = new Sp8QuanTitleView(context);
                commonPagerTitleView.setText(mTabs.get(index));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title only moves the pager; the page-change callback below
                        // then updates the indicator and the title bar.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }
        };
        commonNavigator.setAdapter(magicAdapter);
        binding.magicIndicatorQuan.setNavigator(commonNavigator);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.magicIndicatorQuan.onPageScrollStateChanged(state);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicatorQuan.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.magicIndicatorQuan.onPageSelected(position);
                // Page 0 (video) uses a black bar with white icons and hides the add button; every
                // other page, here only the question page, uses a transparent bar with black icons
                // and shows it.
                if (position == 0) {
                    setIconBlack(true);
                    binding.imvAdd.setVisibility(View.GONE);
                } else {
                    setIconBlack(false);
                    binding.imvAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 修改图标为黑色或白色
     */
    private void setIconBlack(boolean blackIcon) {
        // The two steps are wrapped separately so a failure while tinting still lets the host's
        // immersion bar refresh run.
        try {
            if (blackIcon) {
                binding.titleBar.setBackgroundColor(Color.BLACK);
                binding.imvSearch.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                binding.imvAdd.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            } else {
                binding.titleBar.setBackgroundColor(Color.TRANSPARENT);
                binding.imvSearch.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                binding.imvAdd.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Only a MainActivity host is asked to refresh; other hosts keep their bar as it is.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setImmersionBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public Object[] getIcon() {
        try {
            // All three skin icon values must be non-empty to be used; if any is empty, or reading
            // the skin config throws, the built-in drawables below are returned instead.
            if (!CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_quan_icon0) && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_quan_icon1) && !CommonUtil.isNull(LewisSettingManager.getSkinConfig().img_quan_icon2)) {
                return new Object[]{
                        LewisSettingManager.getSkinConfig().img_quan_icon0,
                        LewisSettingManager.getSkinConfig().img_quan_icon1,
                        LewisSettingManager.getSkinConfig().img_quan_icon2
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback icons in the same three-slot order as the skin fields 0, 1 and 2.
        return new Object[]{
                R.drawable.icon_main_quan1_sp8,
                R.drawable.icon_main_quan_sp8,
                R.drawable.icon_main_quan1_sp8_green
        };
    }

    /**
     * 是否黑色
     */
    public boolean isBlack() {
        // True while the first (video) page is showing, which is also the page that setIconBlack
        // paints black.
        return binding.viewPager != null && binding.viewPager.getCurrentItem() == 0;
    }

    @Override
    public void lazyInit() {
        // The title bar is fitted to the status bar before the pager and its colour switching are
        // set up.
        ImmersionBar.setTitleBar(this, binding.titleBar);
        initViewPager();
        loadData();
    }
}
