/*
 * Hotline home screen: a refreshable list of helpline questions, with a header that holds a banner
 * and the hotline number. lazyInit builds the list adapter, the header binding and the banner's
 * ImageAdapter, then starts an automatic refresh. Each refresh runs loadData, which sends the
 * config request (HelplineConfigCallback fills the header from it) and asks for page 1 of the
 * list. Later pages come from the adapter's load-more hook, which reads the pageNum field that
 * each list response updates.
 */
package com.valviria.learningPlatform.ui.helpline;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.databinding.HeadviewHelplineBinding;
import com.valviria.learningPlatform.databinding.LayoutTitlebarSmartRvBinding;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.helpline.HelplineConfigApi;
import com.valviria.learningPlatform.http.api.helpline.HelplineListApi;
import com.valviria.learningPlatform.http.model.HttpListData;
import com.valviria.learningPlatform.ui.MainActivity;
import com.valviria.learningPlatform.ui.activity.SearchActivity;
import com.valviria.learningPlatform.ui.adapter.SuperAdapter;
import com.valviria.learningPlatform.ui.base.LewisBaseFragment;
import com.valviria.learningPlatform.ui.home.ImageAdapter;
import com.valviria.learningPlatform.utils.ViewUtils;
import com.youth.banner.Banner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HelplineHomeFragment extends LewisBaseFragment<LayoutTitlebarSmartRvBinding> {
    private SuperAdapter adapter;
    public static final String REXIAN_QIUZHU = "热线求助";

    /**
     * Package-visible so that HelplineConfigCallback can replace the banner pages; it stays null
     * until lazyInit runs.
     */
    ImageAdapter imageAdapter;

    /**
     * Header binding that HelplineConfigCallback writes the hotline number, the tips and the call
     * click into; it is created in lazyInit.
     */
    HeadviewHelplineBinding binding_head;
    private Banner banner;

    @Override
    public String getName() {
        return REXIAN_QIUZHU;
    }

    @Override
    protected void initData() {
        // Inside MainActivity the title bar is hidden, but the code below still configures it.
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
        binding.rv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.line2));
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SuperAdapter(SuperAdapter.viewTypeHelpline);
        binding.rv.setAdapter(adapter);
        // The lambda reads the pageNum field when load-more fires, so it requests whatever page
        // the last list response stored.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getList(pageNum));

        initEmptyView(adapter, binding.rv, "暂无人提问");

        // Hands the refresh layout to the base fragment's swl field.
        swl = binding.swl;
        binding.swl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });


        // 头部banner
        binding_head = HeadviewHelplineBinding.inflate(LayoutInflater.from(getActivity()), binding.rv, false);
        // The header becomes part of the adapter, so adapter positions of list items are shifted
        // by the header count.
        adapter.addHeaderView(binding_head.getRoot());

        // The banner starts with no pages; the config response supplies them.
        imageAdapter = new ImageAdapter(null, getActivity());
        banner = binding_head.banner;
        banner.addBannerLifecycleObserver(this)
                .setAdapter(imageAdapter)
                .setIndicator(binding_head.indicator, false);


        // This must run last, because the refresh calls loadData and its config response writes
        // into binding_head and imageAdapter, which are created above.
        binding.swl.autoRefresh();
    }

    @Override
    public void loadData() {
        getBanner();
        // A refresh always restarts the list at page 1, while load-more passes the stored page.
        getList(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_titlebar_smart_rv;
    }

    private void getList(int pageNum) {
        EasyHttp.post(this)
                .api(new HelplineListApi().setPage(pageNum))
                .request(new LewisHttpCallback<HttpListData<SuperData>>(this) {
                    @Override
                    public void onHttpSuccess(@NonNull HttpListData<SuperData> result) {
                        // The parameter shadows the inherited pageNum field, so the field needs
                        // the qualified name; ViewUtils.setList returns the value the next
                        // load-more passes to getList.
                        HelplineHomeFragment.this.pageNum = ViewUtils.setList(adapter, result.getData().getList(), pageNum);
                    }
                });
    }


    // 获取banner
    private void getBanner() {
        EasyHttp.post(this)
                .api(new HelplineConfigApi())
                .request(new HelplineConfigCallback(this, null));
    }
}
