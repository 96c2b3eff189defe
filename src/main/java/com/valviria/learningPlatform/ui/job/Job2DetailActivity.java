/*
 * Shows the detail page for one resource, loaded from the server. start() puts the id, category
 * ids and resource type into an Intent, and initData() copies those extras into a
 * ResourceDetailApi and posts it. The successful response is stored in item, which updateUI()
 * spreads over the header, info line, price, HTML content, category and city tags and experience
 * list. updateCollectUI() then sets the share button and dialog data from the same item. The call
 * button and the title-bar right click both do nothing until item is set, and an event with code 6
 * closes the page.
 */
package com.valviria.learningPlatform.ui.job;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.ExperiencesData;
import com.valviria.learningPlatform.bean.NewsDetail;
import com.valviria.learningPlatform.bean.SuperDetailData;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.ResourceDetailApi;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.valviria.learningPlatform.widget.dialog.TitleBarMoreDialog;
import com.orhanobut.logger.Logger;

import java.util.Arrays;

public class Job2DetailActivity extends AppActivity {

    private ImageView imv_head;
    private TextView tv_name;
    private TextView tv_info;
    private TextView tv_price;
    private TextView tv_content;
    private TextView tv_category;
    private TextView tv_city;
    private TextView tv_introduction;
    private RecyclerView rv1, rv2, rv3;
    private BaseQuickAdapter adapter1, adapter2, adapter3;
    protected TitleBarMoreDialog moreDialog;


    /**
     * Detail from the last successful request; null until then, so every click handler checks it
     * before reading from it.
     */
    private SuperDetailData item;


    /**
     * Built in initData from the Intent extras and reused by getNet as the request body.
     */
    private ResourceDetailApi api;

    /**
     * Logs the request parameters, posts the request, and on success stores the detail before
     * refreshing the content and the share UI in that order.
     */
    private void getNet() {
        Log.d("参数", api.getId() + "--" + api.getCategory_id() + "--" + api.getResource_type());
        EasyHttp.post(this)
                .api(api)
                .request(new LewisHttpCallback<HttpData<NewsDetail>>(this) {


                    @Override
                    public void onHttpSuccess(HttpData<NewsDetail> data) {
                        item = data.getData().getDetail();
                        updateUI();
                        updateCollectUI();

                    }


                });
    }

    /**
     * Returns without starting anything when id or resource_type is 0, matching the default
     * initData uses for a missing extra; for example start(ctx, 12, ids, 0) does nothing.
     * category_id is passed as given and may be null.
     */
    public static void start(Context context, int id, int[] category_id, int resource_type) {
        if (id == 0 || resource_type == 0)
            return;
        Intent intent = new Intent(context, Job2DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("category_id", category_id);
        intent.putExtra("resource_type", resource_type);
        // 如果不是 Activity 对象启动的话，需要加上一个新任务栈的标记
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void updateUI() {
        try {
            // Any exception from reading the avatar cover or loading it is swallowed, so a missing
            // avatar leaves the default image and the rest of the page still fills.
            ImageLoader.loadCircle(this, item.getAvatar().getCover(), imv_head);
        } catch (Exception e) {

        }
        tv_name.setText(item.getName());

        // The introduction is hidden entirely when CommonUtil.isNull reports it empty, rather than
        // shown as a blank line.
        if (!CommonUtil.isNull(item.getIntroduction())) {
            tv_introduction.setVisibility(View.VISIBLE);
            tv_introduction.setText(item.getIntroduction());
        } else {
            tv_introduction.setVisibility(View.GONE);

        }


        // The info line is built by chaining CommonUtil.addText from an empty string: the age with
        // the suffix "岁", then the sex, education and experience texts, each appended to the
        // previous result.
        String info = CommonUtil.addText("", "", item.getAge(), "岁");
        info = CommonUtil.addText(info, "", item.getSex_text(), "");
        info = CommonUtil.addText(info, "", item.getEducation_text(), "");
        info = CommonUtil.addText(info, "", item.getExperience_text(), "");
        tv_info.setText(info);

        // A price_type of 1 shows "面议" in place of a number; any other value shows getPrice() as
        // returned.
        tv_price.setText(item.getPrice_type() == 1 ? "面议" : item.getPrice());

        if (!CommonUtil.isNull(item.getContent())) {
            // Content is rendered as HTML in compact mode. Visibility is set on the parent view,
            // so its whole section, not only the text, disappears when there is no content.
            tv_content.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_COMPACT));
            ((View) tv_content.getParent()).setVisibility(View.VISIBLE);

        } else
            ((View) tv_content.getParent()).setVisibility(View.GONE);

        // The label and the tag list are shown or hidden together. A null or zero-length array
        // hides both; otherwise Arrays.asList wraps the array as the adapter's new data.
        if (item.getCategory_text() != null && item.getCategory_text().length > 0) {
            tv_category.setVisibility(View.VISIBLE);
            rv1.setVisibility(View.VISIBLE);
            adapter1.setNewInstance(Arrays.asList(item.getCategory_text()));
        } else {
            tv_category.setVisibility(View.GONE);
            rv1.setVisibility(View.GONE);
        }

        if (item.getCity_arr() != null && item.getCity_arr().length > 0) {
            tv_city.setVisibility(View.VISIBLE);
            rv2.setVisibility(View.VISIBLE);
            adapter2.setNewInstance(Arrays.asList(item.getCity_arr()));
        } else {
            tv_city.setVisibility(View.GONE);
            rv2.setVisibility(View.GONE);
        }

        // A null or empty experience list hides the list's parent container, so the whole
        // experience section disappears.
        if (item.getExperiences() != null && item.getExperiences().size() > 0) {
            adapter3.setNewInstance(item.getExperiences());
            ((View) rv3.getParent()).setVisibility(View.VISIBLE);

        } else
            ((View) rv3.getParent()).setVisibility(View.GONE);


    }


    @Override
    protected void initData() {
        api = new ResourceDetailApi();
        // A missing id or resource_type becomes 0 here, and a missing category_id becomes null.
        api.setId(getIntent().getIntExtra("id", 0));
        api.setCategory_id(getIntent().getIntArrayExtra("category_id"));
        api.setResource_type(getIntent().getIntExtra("resource_type", 0));

        getNet();
    }

    @Override
    protected void initView() {
        imv_head = findViewById(R.id.imv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_info = findViewById(R.id.tv_info);
        tv_content = findViewById(R.id.tv_content);
        tv_category = findViewById(R.id.tv_category);
        tv_city = findViewById(R.id.tv_city);
        tv_introduction = findViewById(R.id.tv_introduction);
        rv1 = findViewById(R.id.rv_category);
        rv2 = findViewById(R.id.rv_city);
        rv3 = findViewById(R.id.rv_experiences);

        // The category and city tags wrap across lines with flexbox, while experiences stack
        // vertically.
        rv1.setLayoutManager(new FlexboxLayoutManager(this));
        rv2.setLayoutManager(new FlexboxLayoutManager(this));
        rv3.setLayoutManager(new LinearLayoutManager(this));


        // The category and city adapters are identical: each string is shown in the tv_tag view of
        // the shared tag layout.
        adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiuzhi_tag) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_tag, s);

            }
        };
        adapter2 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiuzhi_tag) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_tag, s);
            }
        };
        adapter3 = new BaseQuickAdapter<ExperiencesData, BaseViewHolder>(R.layout.item_experiences) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ExperiencesData data) {
                // The time range is shown as start and end joined by " - ", for example "2019 -
                // 2021".
                holder.setText(R.id.tv_time, data.getStart_time() + " - " + data.getEnd_time());
                holder.setText(R.id.tv_position, data.getPosition());
                holder.setText(R.id.tv_company, data.getCompany());
                holder.setText(R.id.tv_duties, data.getDuties());



            }
        };
        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);


        // Opens LeaveActivity with the loaded item's id and resource type plus the constant 2.
        // This happens only after the login check passes and the detail has arrived.
        findViewById(R.id.btn_call).setOnClickListener(v -> {

            if (!LewisUserManager.checkLogin(Job2DetailActivity.this))
                return;

            // 详情尚未加载完成
            if (item == null)
                return;

            LeaveActivity.start(Job2DetailActivity.this, item.getId(), item.getResource_type(), 2);


        });

        // The dialog starts with no collect action, and its share data stay unset until
        // updateCollectUI runs after a successful load.
        moreDialog = new TitleBarMoreDialog(this);
        moreDialog.setCollectClick(null);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(HzbEvent event) {
        // Any event with code 6 closes this page; all other codes are ignored.
        if (event.getCode() == 6) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job2_detail;
    }


    @Override
    public void onRightClick(TitleBar titleBar) {

        // The dialog's data come from item, so it is not shown before the detail has loaded.
        if (item == null)
            return;
        if (moreDialog != null)
            moreDialog.show();

    }


    /**
     * 根据分享链接更新标题栏右侧按钮和分享弹窗数据
     */
    protected void updateCollectUI() {

        // The title-bar right button is visible only when a share URL is present. Any exception
        // here is printed and ignored, so a share failure does not affect the rest of the page.
        try {
            if (!CommonUtil.isNull(item.getShare_url())) {
                getTitleBar().getRightView().setVisibility(View.VISIBLE);
            } else
                getTitleBar().getRightView().setVisibility(View.GONE);


            if (moreDialog != null) {
                // Passes the share URL, name, description, cover and share type to the dialog used
                // by onRightClick.
                moreDialog.setData(item.getShare_url(), item.getName(), item.getDescribe(), item.getShare_cover(), item.getShare_type());
                Logger.d("分享图片" + item.getShare_cover());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
