/*
 * Binds talent rows of view type 14 in item_job2: a round avatar, the name or its highlighted
 * form, a price, an info line built from age, sex, education and experience, flexbox tag lists for
 * categories and cities, and an introduction. Empty parts are removed with GONE. Each section has
 * its own try/catch, so one failing list leaves the rest bound. A tap on btn_go opens
 * LeaveActivity with a last argument of 2, and a row click opens the detail through
 * SuperItemUtil.goToDetail.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.activity.LeaveActivity;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.valviria.learningPlatform.utils.ImageLoader;

import java.util.Arrays;

public class TalentProvider extends BaseItemProvider<SuperData> {

    public TalentProvider() {
        // btn_go must be registered here for its taps to reach onChildClick.
        addChildClickViewIds(R.id.btn_go);
    }

    @Override
    public int getItemViewType() {
        // Fixed key the multi-item adapter matches to send rows to this provider.
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuperData data) {
        try {
            // A missing avatar or an empty cover still calls loadCircle, passing "" as the source.
            if (data.getAvatar() != null && !CommonUtil.isNull(data.getAvatar().getCover()))
                ImageLoader.loadCircle(context, data.getAvatar().getCover(), (ImageView) holder.getView(R.id.imv_head));
            else
                ImageLoader.loadCircle(context, "", (ImageView) holder.getView(R.id.imv_head));
        } catch (Exception e) {

        }

        try {
            // The name serves as the title, with an empty description and the course viewType.
            SuperItemUtil.bindTitleAndDes(holder, data, SuperAdapter.viewTypeCourse, data.getName(), "");

            // The plain name is set first; a non-empty highlight then replaces it with text parsed
            // as HTML.
            holder.setText(R.id.tv_name, data.getName());
            try {
                if (!CommonUtil.isNull(data.getHighlight())) {
                    TextView view = holder.getView(R.id.tv_name);
                    view.setText(Html.fromHtml(data.getHighlight()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // price_type 1 shows the fixed label; any other value shows getPrice() as it is.
            holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice());

            // intro is built by four CommonUtil.addText calls in a fixed order: age with the "岁"
            // suffix, then the sex, education and experience texts. tv_info is removed when the
            // result is empty.
            String intro = "";
            intro = CommonUtil.addText(intro, "", data.getAge(), "岁");
            intro = CommonUtil.addText(intro, "", data.getSex_text(), "");
            intro = CommonUtil.addText(intro, "", data.getEducation_text(), "");
            intro = CommonUtil.addText(intro, "", data.getExperience_text(), "");
            holder.setText(R.id.tv_info, intro);
            holder.setGone(R.id.tv_info, CommonUtil.isNull(intro));

            try {
                // The layout manager is set once per view; a new category adapter is built on
                // every bind. The label and the list appear only for a non-empty array, and both
                // are removed otherwise.
                RecyclerView recyclerView = holder.getView(R.id.rv_category);
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
                }
                BaseQuickAdapter adapterCategory = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiuzhi_tag) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String item) {
                        holder.setText(R.id.tv_tag, item);
                    }
                };
                recyclerView.setAdapter(adapterCategory);
                if (data.getCategory_text() != null && data.getCategory_text().length > 0) {
                    holder.setGone(R.id.tv_category, false);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapterCategory.setNewInstance(Arrays.asList(data.getCategory_text()));
                } else {
                    holder.setGone(R.id.tv_category, true);
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Same pattern as the categories, for the city array, the tv_city label and
                // rv_city.
                RecyclerView recyclerView = holder.getView(R.id.rv_city);
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
                }
                BaseQuickAdapter adapterCity = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiuzhi_tag) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String item) {
                        holder.setText(R.id.tv_tag, item);
                    }
                };
                recyclerView.setAdapter(adapterCity);
                if (data.getCity_arr() != null && data.getCity_arr().length > 0) {
                    holder.setGone(R.id.tv_city, false);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapterCity.setNewInstance(Arrays.asList(data.getCity_arr()));
                } else {
                    holder.setGone(R.id.tv_city, true);
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The introduction is removed with GONE when it is empty.
            holder.setText(R.id.tv_introduction, data.getIntroduction());
            holder.setGone(R.id.tv_introduction, CommonUtil.isNull(data.getIntroduction()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onChildClick(holder, view, data, position);

        try {
            if (view.getId() == R.id.btn_go) {
                // btn_go is the only registered child id; 2 is the last argument this provider
                // passes.
                LeaveActivity.start(context, data.getId(), data.getResource_type(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onClick(holder, view, data, position);

        // A tap anywhere else on the row opens the item's detail.
        SuperItemUtil.goToDetail(context, data);
    }
}
