/*
 * Fetches the list of TV channels when the fragment is lazily initialised and builds one tab and
 * one TvHotFragment page per channel. lazyInit sets up the title bar and calls loadData, which
 * posts TvListApi. A non-empty result is stored in dataList, and initFragment turns it into two
 * parallel lists, mTabs and fragments, that share the same position index. Those lists back a
 * ViewPager2 adapter and a TabLayoutMediator that labels each tab by its position.
 */
package com.valviria.learningPlatform.ui.tv;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.TvData;
import com.valviria.learningPlatform.databinding.FragmentMainTvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.tv.TvListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 电视台
 */
public class MainTvFragment extends LewisBaseFragment<FragmentMainTvBinding> {


    /**
     * Tab titles, one per channel, kept in the same order as fragments so one position indexes
     * both lists.
     */
    private List<String> mTabs;
    private List<Fragment> fragments;

    /**
     * Channel list from the last successful non-empty response; it stays null until such a
     * response arrives.
     */
    private List<TvData> dataList;

    private void getTvData() {
        EasyHttp.post(this)
                .api(new TvListApi())
                .request(new LewisHttpCallback<HttpListData<TvData>>(this) {
                    @Override
                    public void onHttpSuccess(HttpListData<TvData> data) {
                        // A null or empty list skips initFragment, so the pager keeps whatever it
                        // showed before, or stays empty on the first load.
                        if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                            dataList = data.getData().getList();
                            initFragment();
                        }
                    }
                });

    }

    private void initFragment() {
        mTabs = new ArrayList<>();
        fragments = new ArrayList<>();

        for (TvData data : dataList) {
            mTabs.add(data.getName());
            //添加Fragment
            Bundle bundle = new Bundle();
            // Each page gets its channel under the key "data", and TvHotFragment reads it back
            // with the same key in lazyInit, so both places must change together.
            bundle.putSerializable("data", data);  //这个data实现了Serializable这个接口
            Fragment fragment = new TvHotFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        for (String s : mTabs) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(s);
            binding.tabLayout.addTab(tab);
        }
        // The tab strip is shown only when there is more than one channel, e.g. a one-item list
        // gives GONE and a two-item list gives VISIBLE.
        binding.tabLayout.setVisibility(mTabs.size() > 1 ? View.VISIBLE : View.GONE);

        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built above rather than a new one, so each page keeps the
                // arguments set for its channel.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the visible one alive, so nearby channel pages are
        // created before the user swipes to them.
        binding.viewPager.setOffscreenPageLimit(2); //设置预加载
        // attach() fills the tab strip from the adapter and keeps tab selection and page swipes in
        // step, taking each title from mTabs by position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabs.get(position));
            }
        }).attach();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_tv;
    }

    @Override
    public Object[] getIcon() {
        return new Object[]{R.drawable.icon_main_tv1_sp8, R.drawable.icon_main_tv_sp8, R.drawable.icon_main_tv_sp8_white};
    }

    @Override
    public String getName() {
        return "看夜校";
    }

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);

        loadData();
    }

    /**
     * Reissues the channel request; a successful response rebuilds both lists and installs a new
     * adapter.
     */
    @Override
    public void loadData() {
        getTvData();
    }


}
