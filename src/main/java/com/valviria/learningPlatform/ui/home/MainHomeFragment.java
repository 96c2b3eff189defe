/*
 * Builds the home screen as one vertical list: a header holds a picture banner, a four-column
 * category grid, a vertical news ticker and a horizontal live list, and recommended items fill the
 * list body page by page. lazyInit sets up the adapters, the refresh and load-more listeners and
 * the scroll listener, then starts a refresh, which calls loadData. loadData fills the header
 * through getIndex and the first page through getList. Scroll events add up into scrollHeight,
 * which sets the title bar alpha in MainActivity and shows or hides the back-to-top button.
 */
package com.valviria.learningPlatform.ui.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.HomeIndexData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.FragmentMainHomeBinding;
import com.valviria.learningPlatform.databinding.HeadviewHomeBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.home.Sp2HomeIndexApi;
import com.valviria.learningPlatform.http.api.home.Sp2HomeRecommendApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

public class MainHomeFragment extends LewisBaseFragment<FragmentMainHomeBinding> {

    private SuperAdapter adapter;
    private LinearLayoutManager layoutManager;
    private HeadviewHomeBinding binding_head;
    private ImageAdapter imageAdapter;
    private HomeCateAdapter cateAdapter;
    private ZixunAdapter zixunAdapter;
    private HomeLiveAdapter liveAdapter;

    /**
     * Status bar height plus 52dp, set in lazyInit; the scroll distance over which the title bar
     * goes from transparent to opaque.
     */
    private int topHeight = 0;
    /**
     * Adds up every dy the list reports and is never reset here, so it is only correct if every
     * scroll is seen, including the upward scroll of back-to-top.
     */
    private int scrollHeight = 0; // 总滑动距离
    @Override
    public Object[] getIcon() {
        return new Object[]{R.mipmap.icon_main_shouye1,R.mipmap.icon_main_shouye};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void lazyInit() {
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        adapter = new SuperAdapter(SuperAdapter.UI_HOME);
        binding.rv.setAdapter(adapter);
        // 设置上拉加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        // 默认数据空布局
        initEmptyView(adapter, binding.rv, "");
        swl = binding.swl;
        // A pull-to-refresh reloads both the header data and page 1 through loadData.
        swl.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // Inflated against rv with attachToRoot false, so it gets RecyclerView layout params but
        // is only attached when the adapter adds it as a header.
        binding_head = HeadviewHomeBinding.inflate(LayoutInflater.from(getActivity()), binding.rv,false);
        adapter.addHeaderView(binding_head.getRoot());
        // For example, a 24px status bar plus 52dp at density 3 (156px) gives topHeight 180.
        topHeight = ImmersionBar.getStatusBarHeight(this) + CommonUtil.dip2px(getActivity(), 52.0F);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding_head.banner.getLayoutParams();
        layoutParams.topMargin =0;

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                try {
                    if (binding_head != null && binding_head.banner != null) {
                        // While the list is dragged, the banner stops looping and jumps to its
                        // current page without animation, so a half-done page turn does not run
                        // during the drag; looping starts again only at idle, and other states
                        // leave it as it is.
                        if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                            binding_head.banner.stop();
                            binding_head.banner.isAutoLoop(false);
                            binding_head.banner.setCurrentItem(binding_head.banner.getCurrentItem(), false);
                        }else if(newState == RecyclerView.SCROLL_STATE_IDLE){
                            binding_head.banner.isAutoLoop(true);
                            binding_head.banner.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // 计算标题栏透明度变化
                scrollHeight += dy;
                Log.d("滑动",scrollHeight+"===="+dy);
                // 设置渐变值
                if(scrollHeight> topHeight ){
                    setTitleBarAlpha(255);
                }else{
                    int distance = getScollYDistance();// distance :滑动的距离
                    setTitleBarAlpha( (int)(distance/(float)topHeight*255f));
                }
                // The back-to-top button shows once the total scroll passes half of the height
                // from CommonUtil.getHeight.
                if(scrollHeight> CommonUtil.getHeight(getActivity())/2 ){
                    binding.imvBacktop.setVisibility(View.VISIBLE);
                }else{
                    binding.imvBacktop.setVisibility(View.GONE);
                }
            }
        });
        // Starts with no pictures; getIndex supplies the banner list later.
        imageAdapter = new ImageAdapter(null,getActivity());
        imageAdapter.setHorizontalPadding(0);
        imageAdapter.setCornerRadius(0);
        binding_head.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(imageAdapter)
                .setIndicator(binding_head.indicator,false);
        cateAdapter = new HomeCateAdapter();
        // This local manager hides the field of the same name, so the field still refers to the
        // main list's manager that getScollYDistance reads.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),4);
        binding_head.rvCate.setLayoutManager(layoutManager);
        binding_head.rvCate.setAdapter(cateAdapter);

        zixunAdapter = new ZixunAdapter(null,getActivity());
        // Shows the marquee items as a banner that scrolls vertically.
        binding_head.banner2.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(zixunAdapter)
                .setOrientation(Banner.VERTICAL);// 垂直滚动

        liveAdapter = new HomeLiveAdapter();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        binding_head.rvLive.setLayoutManager(layoutManager2);
        binding_head.rvLive.setAdapter(liveAdapter);

        binding.imvBacktop.setOnClickListener(v->{
            binding.rv.smoothScrollToPosition(0);
        });
        // Starts the refresh animation, which calls onRefresh and so does the first data load.
        swl.autoRefresh();
    }

    /**
     * 滑动的距离
     */
    public int getScollYDistance() {
        // Guesses the offset by treating every row above the first visible one as having that
        // row's height: position 2, height 300 and top -50 give 650; at the header (position 0) it
        // is just -top.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void setTitleBarAlpha(int alpha){
        // Does nothing unless the host activity is MainActivity, which owns the title bar.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).setTitleBarAlpha(alpha);
        }
    }
    @Override
    public String getName() {
        return "首页";
    }

    @Override
    public void loadData() {
        // The two requests are sent separately and may finish in either order; one failing does
        // not stop the other.
        getIndex();
        getList(1);
    }
    // 获取首页
    private void getIndex(){
        EasyHttp.post(this).api(new Sp2HomeIndexApi())
                .request(new LewisHttpCallback<HttpData<HomeIndexData>>(null) {
                    @Override
                    public void onSucceed(HttpData<HomeIndexData> data) {
                        // Each header section is visible only when its list is non-null and
                        // non-empty, and the adapter gets the list as it came, even if it is null.
                        binding_head.banner.setVisibility(data.getData().getBanner()!=null && data.getData().getBanner().size()>0 ?View.VISIBLE:View.GONE);
                        imageAdapter.setDatas(data.getData().getBanner());
                        binding_head.rvCate.setVisibility(data.getData().getModule()!=null && data.getData().getModule().size()>0 ?View.VISIBLE:View.GONE);
                        cateAdapter.setNewInstance(data.getData().getModule());
                        binding_head.banner2.setVisibility(data.getData().getMarquee()!=null && data.getData().getMarquee().size()>0 ?View.VISIBLE:View.GONE);
                        zixunAdapter.setDatas(data.getData().getMarquee());
                        // The live title and the live list use the same test, so they show and
                        // hide together.
                        binding_head.tvNewLive.setVisibility(data.getData().getLive()!=null && data.getData().getLive().size()>0 ?View.VISIBLE:View.GONE);
                        binding_head.rvLive.setVisibility(data.getData().getLive()!=null && data.getData().getLive().size()>0 ?View.VISIBLE:View.GONE);
                        liveAdapter.setNewInstance(data.getData().getLive());
                    }
                });
    }

    // 数据
    private void getList(int page){
        // page is 1 from loadData and pageNum from load-more.
        EasyHttp.post(this).api(new Sp2HomeRecommendApi().setPage(page))
                .request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
                    @Override
                    public void onSucceed(HttpListData<SuperData> data) {
                        // Results are used only when the isTuijianHome setting is on; if it is
                        // off, a toast asks the user to turn on targeted push in privacy settings,
                        // and neither the list nor pageNum changes.
                        if(LewisSettingManager.isTuijianHome()){
                            // The value ViewUtils.setList returns becomes the page that the next
                            // load-more requests.
                            pageNum = ViewUtils.setList(adapter,data.getData().getList(),page);
                        }else{
                            toast("请去隐私设置开启定向推送/广告精准营销");
                        }
                    }
                });
    }
}
