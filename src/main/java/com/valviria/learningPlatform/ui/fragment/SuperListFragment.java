/*
 * Shows a paged, pull-to-refresh list whose request object arrives serialized in the fragment
 * arguments. The concrete request type decides the adapter's row mode, the empty-list text, and
 * whether a banner header with a two-option switch is added. A refresh, started by lazyInit, the
 * category strip or the switch, runs loadData, which fetches the banner when the header exists and
 * then page 1. Load-more asks for pageNum, which each successful response replaces with the value
 * ViewUtils.setList returns. When categories are passed, a horizontal strip writes the chosen id
 * into the shared request before refreshing.
 */
package com.valviria.learningPlatform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.BannerData;
import com.valviria.learningPlatform.bean.CategoryData;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.HeadviewShenzaoBinding;
import com.valviria.learningPlatform.databinding.LayoutSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ListApi;
import com.valviria.learningPlatform.http.api.banner.BannerPursueApi;
import com.valviria.learningPlatform.http.api.course.CourseAllApi;
import com.valviria.learningPlatform.http.api.course.ExamResultListApi;
import com.valviria.learningPlatform.http.api.course.StudyApplyListApi;
import com.valviria.learningPlatform.http.api.course.StudyExamApi;
import com.valviria.learningPlatform.http.api.course.StudyHotApi;
import com.valviria.learningPlatform.http.api.discovery.DiscoveryCollectListApi;
import com.valviria.learningPlatform.http.api.supermarket.SupermarketListApi;
import com.valviria.learningPlatform.http.api.tv.TvHistoryApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.activity.WithFragmentActivity;
import com.valviria.learningPlatform.ui.adapter.Cate3Adapter;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.youth.banner.Banner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class SuperListFragment extends LewisBaseFragment<LayoutSmartRvBinding> {
    /**
     * One request object is reused for every call; page, id and type are written into it in place,
     * so it carries the current filter between refresh and load-more.
     */
    private ListApi api;
    private SuperAdapter adapter;

    private List<CategoryData> childCate;
    private Cate3Adapter cate3Adapter;
    private String emptyText;
    /**
     * Set to 3 only when the banner header is inflated; getBanner sends nothing unless it is 3.
     */
    private int headType = 0;

    private ImageAdapter imageAdapter;
    private Banner banner;

    public View getRv3cate() {
        return binding.rv3cate;
    }

    /**
     * The argument must implement Serializable or the cast throws ClassCastException, and initData
     * later casts it to ListApi.
     */
    public static SuperListFragment newInstance(Object api) {
        Bundle args = new Bundle();
        args.putSerializable("api", (Serializable) api);
        SuperListFragment fragment = new SuperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null category list passes the cast and leaves the strip hidden.
     */
    public static SuperListFragment newInstance(Object api, List<CategoryData> cate) {
        Bundle args = new Bundle();
        args.putSerializable("childCate", (Serializable) cate);
        args.putSerializable("api", (Serializable) api);
        SuperListFragment fragment = new SuperListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_smart_rv;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // initView branches on api and emptyText, so this must run before it.
        api = (ListApi) getArguments().getSerializable("api");
        try {
            // A wrong-typed argument only logs here and leaves childCate null, which keeps the
            // category strip unset and hidden.
            childCate = (List<CategoryData>) getArguments().getSerializable("childCate");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only this request type gets its own empty-list text; every other type passes null to
        // initEmptyView.
        if (api instanceof DiscoveryCollectListApi) {
            emptyText = "暂未收藏内容";
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Picks the starting row mode; the header branch and the TvHistoryApi check below can
        // still override it through setMode.
        if (api instanceof SupermarketListApi) {
            adapter = new SuperAdapter(SuperAdapter.viewTypeSupermarket);
        } else if (api instanceof CourseAllApi) {
            adapter = new SuperAdapter(SuperAdapter.viewTypeJob);
        } else {
            adapter = new SuperAdapter();
        }

        binding.rv.setAdapter(adapter);
        initEmptyView(adapter, binding.rv, emptyText);

        swl = binding.swl;
        // swl is the inherited refresh-layout field; every pull reloads page 1 and the banner
        // through loadData.
        swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // pageNum holds the page value stored by the last successful getList, so this continues
        // from where the list ends.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getList(pageNum);
            }
        });
        if (childCate != null && childCate.size() > 0) {
            binding.rv3cate.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            cate3Adapter = new Cate3Adapter();
            binding.rv3cate.setAdapter(cate3Adapter);
            // Overwrites the request's id in place; autoRefresh then fires the refresh listener,
            // so the list restarts at page 1 under the new category.
            cate3Adapter.setOnChooseClickListener((id, text) -> {
                api.setId(id);
                binding.swl.autoRefresh();
            });
            cate3Adapter.setNewInstance(childCate);
        }
        // Only these four study and exam requests get the banner header.
        if (api instanceof StudyHotApi|| api instanceof StudyExamApi || api instanceof StudyApplyListApi
                || api instanceof ExamResultListApi) {
            headType = 3;

            // Inflated against rv for layout params but not attached, because the adapter adds it
            // as a header itself.
            HeadviewShenzaoBinding headBinding = HeadviewShenzaoBinding.inflate(
                    LayoutInflater.from(getActivity()),
                    binding.rv,
                    false
            );
            adapter.addHeaderView(headBinding.getRoot());
            imageAdapter = new ImageAdapter(null, getActivity());
            banner = headBinding.banner;
            // The lifecycle observer ties banner playback to this fragment's lifecycle.
            banner.addBannerLifecycleObserver(this)
                    .setAdapter(imageAdapter)
                    .setIndicator(headBinding.indicator, false);
            headBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // The chosen value is read by getList only for StudyHotApi and StudyExamApi;
                    // refreshing reloads from page 1 with it.
                    if (checkedId == R.id.rb1) {
                        type = 1;
                        swl.autoRefresh();
                    } else if (checkedId == R.id.rb2) {
                        type = 2;
                        swl.autoRefresh();
                    }
                }
            });
            // These two requests never read type, so the switch is hidden for them.
            if (api instanceof StudyApplyListApi) {
                headBinding.rg.setVisibility(View.GONE);
                adapter.setMode(SuperAdapter.viewTypeNewsWide);
            } else if (api instanceof ExamResultListApi) {
                headBinding.rg.setVisibility(View.GONE);
                try {
                    if (getActivity() instanceof WithFragmentActivity) {
                        // For a host activity with this exact title the header's first child is
                        // hidden; a missing title bar or title just throws and is logged.
                        if (((WithFragmentActivity) getActivity()).getTitleBar().getTitle().equals("已学课程")) {
                            adapter.getHeaderLayout().getChildAt(0).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.setMode(SuperAdapter.viewTypeVideoLive);
            }
        }
        // TvHistoryApi is not a header type, so this mode is applied on its own.
        if(api instanceof TvHistoryApi){
            adapter.setMode(SuperAdapter.viewTypeVideoTop);
        }
    }

    /**
     * Starts at 1, the value the rb1 option selects.
     */
    private int type = 1;

    @Override
    public void lazyInit() {
        binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        getBanner();
        getList(1);
    }

    /**
     * Writes the switch value into the request, sets the page (setPage returns the request for
     * chaining), and on success hands the rows and page to ViewUtils.setList, whose return value
     * becomes pageNum for the next load-more.
     */
    private void getList(int page) {
        if (api instanceof StudyHotApi) {
            ((StudyHotApi) api).setType(type);
        } else if (api instanceof StudyExamApi) {
            ((StudyExamApi) api).setType(type);
        }
        EasyHttp.post(this)
                .api(api.setPage(page))
                .request(new LewisHttpCallback<HttpListData<SuperData>>(this) {

                    @Override
                    public void onHttpSuccess(HttpListData<SuperData> response) {
                        pageNum = ViewUtils.setList(adapter, response.getData().getList(), page);
                    }
                });
    }

    /**
     * Fallback image used when the server returns no banners.
     */
    private String xBanner = "";

    private void getBanner() {
        BannerPursueApi api = null;
        if (headType == 3) {
            api = new BannerPursueApi();
            xBanner = "android.resource://" + getActivity().getPackageName() + "/" + R.mipmap.banner_pursue;
        }
        if (api == null) {
            return;
        }
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<List<BannerData>>>(null) {
                    @Override
                    public void onHttpSuccess(HttpData<List<BannerData>> result) {
                        imageAdapter.setDatas(result.getData());
                        if (banner != null) {
                            // A null or empty result shows one local fallback slide; a result of 2
                            // entries is shown as those 2 slides.
                            if (result.getData() != null && result.getData().size() >= 1) {
                                imageAdapter.setDatas(result.getData());
                            } else {
                                imageAdapter.setDatas(Arrays.asList(new BannerData(xBanner)));
                            }
                        }
                    }
                });
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Only events with code 1 reload, and only the apply list reacts, reloading page 1.
        if (event.getCode() == 1) {
            if (api != null) {
                if (api instanceof StudyApplyListApi) {
                    getList(1);
                }
            }

        }
    }

    /**
     * The strip is visible only when flag is true and at least one category was passed; otherwise
     * it is hidden.
     */
    public void showChildCate(boolean flag) {
        if (flag && childCate != null && childCate.size() > 0) {
            binding.rv3cate.setVisibility(View.VISIBLE);
        } else {
            binding.rv3cate.setVisibility(View.GONE);
        }
    }
}
