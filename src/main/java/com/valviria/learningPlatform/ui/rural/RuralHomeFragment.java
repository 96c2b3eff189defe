/*
 * Builds the rural home screen as a pull-to-refresh list whose header holds an image banner and a
 * three-column category grid, and whose rows come from a paged request. lazyInit wires the views,
 * adapters and listeners once, then starts an automatic refresh. Each refresh runs loadData, which
 * reloads the banner and fetches page 1. Scrolling to the end calls getList with the inherited
 * pageNum, and each successful list response overwrites that value.
 */
package com.valviria.learningPlatform.ui.rural;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.CoverData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.HeadviewRuralBinding;
import com.valviria.learningPlatform.databinding.LayoutTitlebarSmartRvBinding;
import com.valviria.learningPlatform.http.api.RuralApi;
import com.valviria.learningPlatform.http.api.banner.BannerRuralApi;
import com.valviria.learningPlatform.http.api.information.InformationFarmApi;
import com.valviria.learningPlatform.http.api.information.InformationRuralApi;
import com.valviria.learningPlatform.http.api.music.MusicListApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.List;

/**
 * 美丽乡村
 */
public class RuralHomeFragment extends LewisBaseFragment<LayoutTitlebarSmartRvBinding> {

    /**
     * Title text returned by getName.
     */
    public static final String MEILI_XIANGCUN = "美丽乡村";

    private Banner banner;
    /**
     * Created with null data and filled only by getBanner, so the banner shows nothing until the
     * first banner response arrives.
     */
    private ImageAdapter imageAdapter;
    /**
     * Shared by the list request, the load-more listener and the header view.
     */
    private SuperAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }

    @Override
    public void lazyInit() {
        initTitleBar(binding.titleBar);
        binding.titleBar.setRightIcon(R.mipmap.icon_search2);
        binding.titleBar.getRightView().setOnClickListener(view -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SuperAdapter();
        binding.rv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses pageNum as last set in getList's success callback, so paging depends on an
                // earlier list response.
                getList(pageNum);
            }
        });
        initEmptyView(adapter, binding.rv, "");
        // Stores the refresh layout in the inherited swl field before attaching the listener.
        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down reloads both the banner and the first page of the list.
                loadData();
            }
        });

        // This local variable named binding shadows the fragment's field, so the fragment's own
        // views are reached through this.binding from here on. Passing rv with false supplies
        // layout parameters without attaching the view; addHeaderView does the attaching.
        HeadviewRuralBinding binding = HeadviewRuralBinding.inflate(LayoutInflater.from(getActivity()), this.binding.rv, false);
        adapter.addHeaderView(binding.getRoot());

        imageAdapter = new ImageAdapter(null, getActivity());
        banner = binding.banner;
        // Registering the fragment as lifecycle observer ties the banner to this fragment's
        // lifecycle.
        banner.addBannerLifecycleObserver(this).setAdapter(imageAdapter).setIndicator(binding.indicator, false);

        RuralCateAdapter rca = new RuralCateAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvCate.setLayoutManager(gridLayoutManager);
        binding.rvCate.setAdapter(rca);
        // An android.resource URI, in the form package name then resource id, lets bundled images
        // be passed as cover strings.
        CoverData musicCover = new CoverData("android.resource://" + getActivity().getPackageName() + "/" + R.mipmap.bg_cate_gequ);
        CoverData nongzhuangCover = new CoverData("android.resource://" + getActivity().getPackageName() + "/" + R.mipmap.bg_cate_pic);
        CoverData xiangcunCover = new CoverData("android.resource://" + getActivity().getPackageName() + "/" + R.mipmap.bg_cate_xiangcun);
        // Each category pairs a request object with its label and cover. The third label contains
        // a newline, so it shows on two lines.
        rca.setNewInstance(Arrays.asList(
                new CategoryData(new MusicListApi(), "优秀歌曲", musicCover),
                new CategoryData(new InformationFarmApi(), "共享农庄", nongzhuangCover),
                new CategoryData(new InformationRuralApi(), "乡村振兴\n公益宣传", xiangcunCover)
        ));
        // Fires the refresh listener, so the first load runs through loadData just like a manual
        // pull.
        this.binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        getBanner();
        getList(1);
    }


    private void getBanner() {
        EasyHttp.post(this)
                .api(new BannerRuralApi())
                .request(new HttpCallback<HttpData<List<BannerData>>>(null) {
                    @Override
                    public void onSucceed(HttpData<List<BannerData>> data) {
                        // A null or empty result falls back to one default image, so the banner is
                        // never left empty after a successful response.
                        if (data.getData() == null || data.getData().size() < 1) {

                            String uri = "android.resource://" + getActivity().getPackageName() + "/" + R.mipmap.default_banner;

                            imageAdapter.setDatas(Arrays.asList(new BannerData(uri)));
                        } else {
                            imageAdapter.setDatas(data.getData());
                        }
                    }
                });
    }


    /**
     * page is 1 when called from loadData and pageNum when called from the load-more listener.
     */
    private void getList(int page) {
        EasyHttp.post(this)
                .api(new RuralApi().setPage(page))
                .request(new HttpCallback<HttpListData<SuperData>>(this) {
                    @Override
                    public void onSucceed(HttpListData<SuperData> data) {
                        // setList receives the rows and the requested page, and its return value
                        // becomes pageNum for the next load-more.
                        pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                    }
                });
    }

    @Override
    public String getName() {
        return MEILI_XIANGCUN;
    }
}
