/*
 * Shows one TV channel's page: a header with a looping featured video and year filter chips, above
 * a paged list of that channel's items. lazyInit reads the TvData argument into tv_id and a
 * TvHistoryApi, wires refresh, load-more and the filter, builds the player, then calls loadData.
 * loadData requests the featured item through TvDefaultApi, and when that request ends playHead
 * shows or hides the player. It then marks position 0 of the filter adapter. getList posts
 * tvHistoryApi with a page number and hands the result to ViewUtils.setList. The lifecycle
 * callbacks pause, resume and release the player.
 */
package com.valviria.learningPlatform.ui.tv;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.bean.TvData;
import com.valviria.learningPlatform.databinding.HeadviewTvBinding;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.tv.TvDefaultApi;
import com.valviria.learningPlatform.http.api.tv.TvHistoryApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.Cate3Adapter;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.widget.videoplayer.LewisPlayer;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;

import okhttp3.Call;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class TvHotFragment extends LewisBaseFragment<LayoutSmartRvBinding> {

    /**
     * Channel id taken from the argument. While it is still 0, getList and the "more" button do
     * nothing.
     */
    private int tv_id = 0;
    private TvData data;

    private Cate3Adapter cate3Adapter;
    private SuperAdapter adapter;
    /**
     * Single request object that carries the channel id and the chosen year. getList changes only
     * its page, so the year filter persists across refreshes and load-more calls.
     */
    private TvHistoryApi tvHistoryApi;


    private LewisPlayer lewisPlayer;
    protected OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Featured item from the last successful TvDefaultApi response. A failed request leaves it
     * unchanged, so playHead then reuses the previous item or hides the player if there is none.
     */
    private SuperDetailData topData;

    private void getList(int page) {
        // Both guards make a call that comes before lazyInit has read the argument return without
        // sending a request.
        if (tv_id == 0) {
            return;
        }
        if (tvHistoryApi == null) {
            return;
        }
        EasyHttp.post(this)
                .api(tvHistoryApi.setPage(page))
                .request(new LewisHttpCallback<HttpListData<SuperData>>(this) {

                    @Override
                    public void onHttpSuccess(HttpListData<SuperData> data) {
                        // ViewUtils.setList fills the adapter for this page and returns the page
                        // number to request next, which the load-more listener passes back into
                        // getList.
                        pageNum = ViewUtils.setList(adapter, data.getData().getList(), page);
                    }
                });
    }

    private void getTvDefault() {
        EasyHttp.post(this)
                .api(new TvDefaultApi())
                .request(new LewisHttpCallback<HttpData<SuperDetailData>>(this) {


                    @Override
                    public void onHttpEnd(Call call) {
                        // playHead runs in onHttpEnd rather than onHttpSuccess, so the header is
                        // updated after a failed request too.
                        super.onHttpEnd(call);
                        playHead();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<SuperDetailData> data) {
                        topData = data.getData();
                    }
                });
    }

    private void playHead() {
        try {
            // With no featured item, both the player and its caption are hidden instead of showing
            // an empty player.
            if (topData == null) {
                binding_head.lewisPlayer.setVisibility(View.GONE);
                binding_head.tvDescribe.setVisibility(View.GONE);
                return;
            }
            binding_head.lewisPlayer.setVisibility(View.VISIBLE);
            binding_head.tvDescribe.setVisibility(View.VISIBLE);

            SuperData playData = topData;
            binding_head.tvDescribe.setText(playData.getTitle());

            // The cover and the playback setup sit in separate try blocks, so a failure while
            // loading the cover does not stop the video from being configured.
            try {
                // Only the first cover is used; a null or empty cover list leaves the empty
                // default.
                String cover = "";
                if (topData.getCover() != null && topData.getCover().size() > 0) {
                    cover = topData.getCover().get(0).getCover();
                }
                lewisPlayer.loadCoverImage(cover);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String url = topData.getPlay();
                // The builder configured in lazyInit is reapplied with the new URL before any
                // playback starts.
                gsyVideoOptionBuilder.setUrl(url).build(lewisPlayer);

                lewisPlayer.setLewisLoop(true);

                // Playback starts only when CommonUtil.isNull reports the URL as present;
                // otherwise the player is built but left idle.
                if (!CommonUtil.isNull(url)) {
                    lewisPlayer.startPlay();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////////
    //视频播放
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    public void initVideo() {
        //屏幕方向
        orientationUtils = new OrientationUtils(getActivity(), lewisPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        //全屏按钮
        if (lewisPlayer.getFullscreenButton() != null) {
            // The orientation helper's automatic rotation is disabled above, so this button is the
            // way into landscape, through showFull.
            lewisPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    showFull();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    private HeadviewTvBinding binding_head;

    @Override
    public void lazyInit() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SuperAdapter(SuperAdapter.viewTypeVideoTop);
        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, "");

        // Pull-to-refresh always reloads page 1 with whatever year filter is currently set.
        swl = binding.swl;
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(1);
            }
        });

        // Load-more requests pageNum, the value last returned by ViewUtils.setList.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });


        //头部视图
        binding_head = HeadviewTvBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
        binding_head.rv0.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        cate3Adapter = new Cate3Adapter();
        binding_head.rv0.setAdapter(cate3Adapter);
        // Returns early for empty text, or when tvHistoryApi is not yet created; otherwise it
        // updates the year and reloads from page 1.
        cate3Adapter.setOnChooseClickListener((type, text) -> {
            if (CommonUtil.isNull(text)) {
                return;
            }
            if (tvHistoryApi == null) {
                return;
            }
            // "全部" clears the filter to year 0, and any other text is parsed as a year, e.g.
            // "2024" sets 2024. Text that fails to parse keeps the previous year but still
            // triggers the reload below.
            if (text.equals("全部")) {
                tvHistoryApi.setYear(0);
            } else {
                try {
                    int year = Integer.parseInt(text);
                    tvHistoryApi.setYear(year);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            getList(1);
        });
        // Fixed filter options; the first one, "全部", is at the position that loadData marks with
        // selectPosition(0).
        cate3Adapter.setNewInstance(Arrays.asList(
                new CategoryData(null, "全部", null),
                new CategoryData(null, "2025", null),
                new CategoryData(null, "2024", null),
                new CategoryData(null, "2023", null),
                new CategoryData(null, "2022", null)
        ));

        //绑定播放器
        lewisPlayer = binding_head.lewisPlayer;
        // The header holds the player, so it is added as the list's header view.
        adapter.addHeaderView(binding_head.getRoot());
        // initVideo dereferences lewisPlayer, so it must run after lewisPlayer is assigned from
        // the header binding.
        initVideo();

        //播放器配置
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Turns off touch gestures, caching, auto-rotation and looping in the builder; playHead
        // switches looping on per item with setLewisLoop.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setRotateWithSystem(false)
                .setLockLand(false)
                .setLooping(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .build(lewisPlayer);

        //查看更多
        binding_head.tvMore.setOnClickListener(view -> {
            if (tv_id == 0) {
                return;
            }
            // Opens a separate list screen with a new TvHistoryApi for this channel sorted by
            // "new", so the year chosen here is not carried over.
            startActivity(WithFragmentActivity.getStarIntent(adapter.getContext(), new TvHistoryApi().setSort("new").setTv_id(tv_id), "全部视频"));
        });

        // Expects the "data" argument put there by MainTvFragment; tv_id and tvHistoryApi are only
        // valid after these lines.
        data = (TvData) getArguments().getSerializable("data");
        tv_id = data.getId();
        tvHistoryApi = new TvHistoryApi().setTv_id(tv_id);

        try {
            // Header fields that this page does not use are hidden.
            binding_head.tvTitle.setVisibility(View.GONE);
            binding_head.tvTime.setVisibility(View.GONE);
            binding_head.tvViewDetail.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadData();
    }

    @Override
    public void loadData() {
        getTvDefault();

        // Runs right after the featured request is sent, without waiting for its response.
        cate3Adapter.selectPosition(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the current player instance, then the listener held by OrientationUtils if
        // initVideo created one.
        lewisPlayer.getCurrentPlayer().release();
        if (null != orientationUtils) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Wrapped in a try, because onPause can run before lazyInit has assigned lewisPlayer;
            // the catch then swallows the failure.
            lewisPlayer.getCurrentPlayer().onVideoPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Same guard as onPause: any exception raised while resuming the player is caught and
            // printed.
            lewisPlayer.getCurrentPlayer().onVideoResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////
    //横屏
    //////////////////////////////////////////////////////////////////////////////////////////////////////
    public void showFull() {
        // 直接横屏
        if (orientationUtils.getIsLand() != 1) {
            // resolveByClick is called only when getIsLand() is not 1, so tapping while already in
            // that state does not toggle the orientation back.
            orientationUtils.resolveByClick();
        }

        // Then opens the player's own fullscreen window over the activity.
        lewisPlayer.startWindowFullscreen(getActivity(), true, true);
    }

}
