/*
 * Binds one job-seeker entry of the mixed list to the item_job2 layout: avatar, name or
 * highlighted name, price, a joined line of basic facts, two flex-wrapped tag lists for categories
 * and cities, and an introduction. The avatar, the highlight and both tag lists each have their
 * own try block, so an exception there does not stop later fields from being bound. A tap on the
 * row opens the detail screen through AdapterUtils. The btn_go button, registered in the
 * constructor, opens LeaveActivity for the entry.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public class Sp3Job2Provider extends BaseItemProvider<SuperData> {

    public Sp3Job2Provider() {
        // Only views registered here reach onChildClick, so btn_go must be listed for the
        // leave-message button to respond.
        addChildClickViewIds(R.id.btn_go);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SuperData data) {
        //头像
        try {
            // A missing avatar object and an empty cover both load an empty path rather than
            // skipping the image call.
            if (data.getAvatar() == null || CommonUtil.isNull(data.getAvatar().getCover())) {
                ImageLoader.loadCircle(context,"", (ImageView) holder.getView(R.id.imv_head));
            } else {
                ImageLoader.loadCircle(context,data.getAvatar().getCover(), (ImageView) holder.getView(R.id.imv_head));
            }
        } catch (Exception e) {
        }

        //姓名
        try {
            // The plain name is set first and is then replaced by the highlight, rendered as HTML,
            // when one exists; the inner try keeps a malformed highlight from skipping the price
            // and everything after it.
            holder.setText(R.id.tv_name, data.getName());
            try {
                if (!CommonUtil.isNull(data.getHighlight()))
                    ((TextView) holder.getView(R.id.tv_name)).setText(Html.fromHtml(data.getHighlight()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //预算
            holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice());
            //基本信息
            String str = "";
            // The four facts are accumulated through CommonUtil.addText, and only age gets a
            // suffix (岁); tv_info is hidden below whenever the joined text counts as null to
            // CommonUtil.isNull.
            str = CommonUtil.addText(str, "", data.getAge(), "岁");
            str = CommonUtil.addText(str, "", data.getSex_text(), "");
            str = CommonUtil.addText(str, "", data.getEducation_text(), "");
            str = CommonUtil.addText(str, "", data.getExperience_text(), "");
            holder.setText(R.id.tv_info, str);
            holder.setGone(R.id.tv_info, CommonUtil.isNull(str));

            try {
                RecyclerView recyclerView = holder.getView(R.id.rv_category);
                // Holders are recycled, so the flex layout manager is attached only on the first
                // bind of this view and reused afterwards, though a fresh tag adapter is still
                // created on every bind.
                if (recyclerView.getLayoutManager() == null) {
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                }

                BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiuzhi_tag) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, String item) {
                        holder.setText(R.id.tv_tag, item);
                    }
                };

                recyclerView.setAdapter(adapter);

                // A null or empty category array hides both the tv_category label and the list, so
                // no empty tag row is left on screen.
                if (data.getCategory_text() != null && data.getCategory_text().length > 0) {
                    holder.setGone(R.id.tv_category, false);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setNewInstance(Arrays.asList(data.getCategory_text()));
                } else {
                    holder.setGone(R.id.tv_category, true);
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Same pattern as the category list, fed from the city array and paired with the
                // tv_city label.
                RecyclerView recyclerView = holder.getView(R.id.rv_city);
                if (recyclerView.getLayoutManager() == null) {
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                }

                BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qiuzhi_tag) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, String item) {
                        holder.setText(R.id.tv_tag, item);
                    }
                };

                recyclerView.setAdapter(adapter);

                if (data.getCity_arr() != null && data.getCity_arr().length > 0) {
                    holder.setGone(R.id.tv_city, false);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setNewInstance(Arrays.asList(data.getCity_arr()));
                } else {
                    holder.setGone(R.id.tv_city, true);
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            //介绍
            holder.setText(R.id.tv_introduction, data.getIntroduction());
            // Hidden when empty, so the row collapses instead of showing a blank line.
            holder.setGone(R.id.tv_introduction, CommonUtil.isNull(data.getIntroduction()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // A tap anywhere on the row opens the entry's detail screen, after the base handler runs.
        AdapterUtils.goToDetail(context, data);
    }

    @Override
    public void onChildClick(@NotNull BaseViewHolder helper, View view, SuperData data, int position) {
        super.onChildClick(helper, view, data, position);
        try {
            // The trailing 2 is passed through as is, while Sp3LoveProvider passes 3 from its own
            // btn_go.
            if (view.getId() == R.id.btn_go) {
                LeaveActivity.start(context, data.getId(), data.getResource_type(), 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType() {
        // Items that the multi-type adapter maps to view type 14 are bound by this provider; the
        // other providers here use 11, 15 and 16.
        return 14;
    }

}
