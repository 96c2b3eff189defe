/*
 * Shows the detail page of a job training resource. start puts an id, category ids and a resource
 * type into the intent; initData copies them into a ResourceDetailApi, and getNet posts it. On
 * success the detail is stored in item, updateUI fills the views and updateCollectUI sets up
 * sharing. Until then item is null, and the call button, the title-bar more button and the address
 * dialog all do nothing. Map navigation is offered only when the detail has both coordinates.
 */
package com.valviria.learningPlatform.ui.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.MapGotoUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MenuDialog;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.orhanobut.logger.Logger;

import java.util.Arrays;
import java.util.List;

/**
 * description: 职业培训详情
 **/
public class Job1DetailActivity extends AppActivity {

    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_info;
    private TextView tv_content;
    private TextView tv_company;
    private TextView tv_address;
    private TextView tv_daohang;
    private TextView tv_company_title;
    private RecyclerView rv_welfare;
    //需传的参数
    private ResourceDetailApi api;
    /**
     * The loaded detail, null until the request succeeds. updateUI, isOKLatLng, the call button
     * and onRightClick each check it before use.
     */
    private SuperDetailData item;

    private void getNet() {
        Log.d("参数", api.getId() + "--" + api.getCategory_id() + "--" + api.getResource_type());
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<NewsDetail>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<NewsDetail> data) {
                        // updateUI fills the body views. updateCollectUI handles only the title
                        // bar and the share dialog, so the two are independent.
                        item = data.getData().getDetail();
                        updateUI();
                        updateCollectUI();
                    }
                });
    }

    private boolean isOKLatLng() {
        try {
            // Both coordinates must be non-empty according to CommonUtil.isNull. The same check
            // hides the navigation label in updateUI and blocks the map dialog.
            return item != null && !CommonUtil.isNull(item.getLat()) && !CommonUtil.isNull(item.getLng());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private MenuDialog.Builder menuDialogBuilder;

    private void showAddressDialog() {
        if (!isOKLatLng()) {
            return;
        }
        // The builder is created on first use and then reused. Its listener reads item only when
        // an option is chosen, so it always uses the current detail.
        if (menuDialogBuilder == null) {
            List<String> data = Arrays.asList("百度地图", "高德地图");
            menuDialogBuilder = new MenuDialog.Builder(this)
                    // 设置菜单标题
                    .setTitle("请选择地图")
                    .setList(data)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            try {
                                // Positions 0 and 1 match the order of the two entries in data
                                // above. Any exception from launching the map app is reported with
                                // a toast.
                                if (position == 0) {
                                    MapGotoUtil.invokeBaiDuMap(Job1DetailActivity.this, item.getAddress(), item.getLat(), item.getLng());
                                } else if (position == 1) {
                                    MapGotoUtil.invokeGaoDeMap(Job1DetailActivity.this, item.getAddress(), item.getLat(), item.getLng());
                                }
                            } catch (Exception e) {
                                toast("请先安装百度或高德APP");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    });
        }
        menuDialogBuilder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job1_detail;
    }

    private BaseQuickAdapter adapter;
    //传入参数id，category_id，resource_type
    public static void start(Context context, int id, int[] category_id, int resource_type) {
        // An id or resource_type of 0 launches nothing, and 0 is also the default that initData
        // reads when an extra is missing.
        if (id == 0 || resource_type == 0) {
            return;
        }
        Intent intent = new Intent(context, Job1DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Any event with code 6 finishes this screen.
        if (event.getCode() == 6) {
            finish();
        }
    }


    @Override
    protected void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_price = findViewById(R.id.tv_price);
        tv_info = findViewById(R.id.tv_info);
        tv_content = findViewById(R.id.tv_content);
        tv_company_title = findViewById(R.id.tv_company_title);
        tv_company = findViewById(R.id.tv_company);
        tv_address = findViewById(R.id.tv_address);
        tv_daohang = findViewById(R.id.tv_daohang);
        rv_welfare = findViewById(R.id.rv_welfare);

        // FlexboxLayoutManager wraps the welfare tags onto new lines as their widths require,
        // instead of using a fixed grid.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        rv_welfare.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_welfare) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_welfare, s);
            }
        };
        rv_welfare.setAdapter(adapter);

        ((View) tv_address.getParent()).setOnClickListener(view -> {
            showAddressDialog();
        });

        findViewById(R.id.btn_call).setOnClickListener(view -> {
            // Login is checked before item. A logged-out user therefore gets the login check even
            // while the detail is still loading. The call opens LeaveActivity with the resource's
            // id, its type and 1.
            if (!LewisUserManager.checkLogin(this)) {
                return;
            }
            if (item == null) {
                return;
            }
            LeaveActivity.start(this, item.getId(), item.getResource_type(), 1);
        });

        // The more dialog is created here but only filled later by updateCollectUI.
        moreDialog = new TitleBarMoreDialog(this);
        moreDialog.setCollectClick(null);
    }

    @Override
    protected void initData() {
        api = new ResourceDetailApi();
        api.setId(getIntent().getIntExtra("id", 0));
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(getIntent().getIntExtra("resource_type", 0));
        getNet();
    }

    private void updateUI() {
        if (item == null) {
            return;
        }
        try {
            tv_title.setText(item.getTitle());
            // A price_type of 1 shows a fixed text label instead of the price value.
            tv_price.setText(item.getPrice_type() == 1 ? "面议" : item.getPrice());
            String info = "";
            // Number, experience and education are combined through CommonUtil.addText. The info
            // row is shown only when the combined text is non-empty.
            info = CommonUtil.addText(info, "招", item.getNum(), "人");
            info = CommonUtil.addText(info, "经验", item.getExperience_text(), "");
            info = CommonUtil.addText(info, "学历", item.getEducation_text(), "");
            if (!CommonUtil.isNull(info)) {
                tv_info.setText(info);
                tv_info.setVisibility(View.VISIBLE);
            } else {
                tv_info.setVisibility(View.GONE);
            }
            if (!CommonUtil.isNull(item.getContent())) {
                // Content is rendered as HTML in compact mode. When there is no content, its whole
                // parent section is hidden.
                tv_content.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
                ((View) tv_content.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) tv_content.getParent()).setVisibility(View.GONE);
            }

            if (!CommonUtil.isNull(item.getCompany())) {
                tv_company.setText(item.getCompany());
                tv_company.setVisibility(View.VISIBLE);
            } else {
                tv_company.setVisibility(View.GONE);
            }

            if (!CommonUtil.isNull(item.getAddress())) {
                tv_address.setText(item.getAddress());
                ((View) tv_address.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((View) tv_address.getParent()).setVisibility(View.GONE);
            }
            tv_daohang.setVisibility(isOKLatLng() ? View.VISIBLE : View.GONE);
            //公司和地址都没有就把标题隐藏掉
            if (CommonUtil.isNull(item.getCompany()) && CommonUtil.isNull(item.getAddress())) {
                tv_company_title.setVisibility(View.GONE);
            } else {
                tv_company_title.setVisibility(View.VISIBLE);
            }
            // A null or empty welfare array hides the list. Otherwise the array is wrapped as a
            // list that replaces the adapter's data.
            if (item.getWelfare_text_arr() != null && item.getWelfare_text_arr().length > 0) {
                adapter.setNewInstance(Arrays.asList(item.getWelfare_text_arr()));
                rv_welfare.setVisibility(View.VISIBLE);
            } else {
                rv_welfare.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception stops the remaining updates: views set earlier keep their new values
            // and later ones stay as they were.
            e.printStackTrace();
        }

    }

    //更多弹框
    protected TitleBarMoreDialog moreDialog;

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The more button is ignored until the detail has loaded.
        if (item == null) {
            return;
        }
        if (moreDialog != null) {
            moreDialog.show();
        }
    }

    protected void updateCollectUI() {
        try {
            // The title-bar right button is visible only when a share url exists. The dialog then
            // receives the url, title, description, cover and share type.
            if (!CommonUtil.isNull(item.getShare_url())) {
                getTitleBar().getRightView().setVisibility(View.VISIBLE);
            } else {
                getTitleBar().getRightView().setVisibility(View.GONE);
            }
            if (moreDialog != null) {
                moreDialog.setData(
                        item.getShare_url(),
                        item.getTitle(),
                        item.getDescribe(),
                        item.getShare_cover(),
                        item.getShare_type()
                );
                Logger.d("分享图片" + item.getShare_cover());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
