/*
 * Binds job rows of view type 13 in item_job1: title, price, a joined category line, optional
 * company and address, and a flexbox list of welfare tags. A tap on btn_go opens LeaveActivity
 * with the item's id and resource type and a last argument of 1. A tap elsewhere on the row opens
 * the detail through SuperItemUtil.goToDetail. All binding sits in one try/catch, so a throw stops
 * the rest of the row from being bound.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;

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

import java.util.Arrays;

public class JobProvider extends BaseItemProvider<SuperData> {

    public JobProvider() {
        // Registering btn_go is what makes the adapter route taps on it to onChildClick instead of
        // onClick.
        addChildClickViewIds(R.id.btn_go);
    }

    @Override
    public int getItemViewType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuperData data) {
        try {
            // The course viewType is passed so the title is bound the course way; the description
            // is always empty here.
            SuperItemUtil.bindTitleAndDes(holder, data, SuperAdapter.viewTypeCourse, data.getTitle(), "");

            // price_type 1 shows the fixed label; any other value shows getPrice() unchanged.
            holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice());

            String category = "";
            // Joins the categories with a trailing space, so ["A","B"] becomes "A B ". A null or
            // empty array gives "", which hides both the category and its divider.
            if (data.getCategory_text() != null) {
                for (String string : data.getCategory_text()) {
                    category += string + " ";
                }
            }
            holder.setText(R.id.tv_category, category);
            // setVisible(false) makes the views INVISIBLE, so the category and its divider keep
            // their space, unlike company and address below, which use setGone and collapse.
            if (!CommonUtil.isNull(category)) {
                holder.setVisible(R.id.tv_category, true);
                holder.setVisible(R.id.v_line, true);
            } else {
                holder.setVisible(R.id.tv_category, false);
                holder.setVisible(R.id.v_line, false);
            }

            // Company and address are each shown only when non-empty and are removed with GONE
            // otherwise.
            if (CommonUtil.isNull(data.getCompany()) == false) {
                holder.setText(R.id.tv_company, data.getCompany());
                holder.setGone(R.id.tv_company, false);
            } else {
                holder.setGone(R.id.tv_company, true);
            }

            if (CommonUtil.isNull(data.getAddress()) == false) {
                holder.setText(R.id.tv_address, data.getAddress());
                holder.setGone(R.id.tv_address, false);
            } else {
                holder.setGone(R.id.tv_address, true);
            }


            RecyclerView recyclerView = holder.getView(R.id.rv_welfare);
            // The layout manager is set once and survives view recycling, but a fresh welfare
            // adapter is built on every bind.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            }
            BaseQuickAdapter adapterWelfare = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_welfare) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(R.id.tv_welfare, item);
                }
            };
            recyclerView.setAdapter(adapterWelfare);
            // A null welfare array makes Arrays.asList throw; the adapter is already attached, so
            // the list stays empty and the catch logs it.
            adapterWelfare.setNewInstance(Arrays.asList(data.getWelfare_text_arr()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onChildClick(holder, view, data, position);

        try {
            // btn_go is the only registered child id, so this is the only branch. The last
            // argument is 1 here, 2 in TalentProvider and 3 in LoveProvider.
            if (view.getId() == R.id.btn_go) {
                LeaveActivity.start(context, data.getId(), data.getResource_type(), 1);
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
