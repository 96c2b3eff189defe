/*
 * Binds job listings into item_job1. The row shows a title (optionally replaced by highlighted
 * HTML), a salary or "negotiable" label, a category line with a divider, company and address, and
 * a wrapping list of welfare tags. Unlike the Sp2 providers, it takes no ui_type and uses one
 * fixed layout. The constructor registers btn_go as a child click target. A tap on btn_go
 * therefore goes to onChildClick and starts LeaveActivity, while a tap elsewhere on the row goes
 * to onClick and opens the detail screen. Most binding errors are caught and printed.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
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

import java.util.Arrays;

public class Sp3Job1Provider extends BaseItemProvider<SuperData> {


    /**
     * Without this registration, taps on btn_go never reach onChildClick.
     */
    public Sp3Job1Provider() {
        addChildClickViewIds(R.id.btn_go);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_job1;
    }

    @Override
    public int getItemViewType() {
        // View type 13 must stay unique among the adapter's providers.
        return 13;
    }


    @Override
    public void convert(BaseViewHolder helper, SuperData item) {
        try {

            // The plain title is set first. It is replaced only when the highlight is non-empty,
            // and its own try keeps the plain title if HTML parsing fails.
            helper.setText(R.id.tv_title, item.getTitle());
            try {
                if (!CommonUtil.isNull(item.getHighlight())) {
                    TextView tvTitle = helper.getView(R.id.tv_title);
                    tvTitle.setText(Html.fromHtml(item.getHighlight()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A price_type of 1 shows "面议" (negotiable) regardless of the price. Any other value
            // shows getPrice as is.
            helper.setText(R.id.tv_price, item.getPrice_type() == 1 ? "面议" : item.getPrice());


            String category = "";
            // Each entry is followed by a space, so ["A","B"] gives "A B ". A null array gives an
            // empty category.
            if (item.getCategory_text() != null) {
                for (String s : item.getCategory_text()) {
                    category = category + s + " ";
                }
            }
            helper.setText(R.id.tv_category, category);
            // With entries, the category is never empty because of the trailing space. The
            // category and divider toggle together with setVisible, whereas company and address
            // below use setGone.
            if (!CommonUtil.isNull(category)) {
                helper.setVisible(R.id.tv_category, true);
                helper.setVisible(R.id.v_line, true);
            } else {
                helper.setVisible(R.id.tv_category, false);
                helper.setVisible(R.id.v_line, false);
            }

            if (!CommonUtil.isNull(item.getCompany())) {
                helper.setText(R.id.tv_company, item.getCompany());
                helper.setGone(R.id.tv_company, false);
            } else {
                helper.setGone(R.id.tv_company, true);
            }

            if (!CommonUtil.isNull(item.getAddress())) {
                helper.setText(R.id.tv_address, item.getAddress());
                helper.setGone(R.id.tv_address, false);
            } else {
                helper.setGone(R.id.tv_address, true);
            }

            // 福利
            RecyclerView rvWelfare = helper.getView(R.id.rv_welfare);
            // The layout manager is attached only once per RecyclerView, so a recycled row reuses
            // its existing FlexboxLayoutManager.
            if (rvWelfare.getLayoutManager() == null) {
                rvWelfare.setLayoutManager(new FlexboxLayoutManager(context));
            }
            // Each bind creates a new adapter whose rows inflate item_welfare and show one tag
            // string each.
            BaseQuickAdapter<String, BaseViewHolder> welfareAdpter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_welfare) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_welfare, item);
                }
            };
            rvWelfare.setAdapter(welfareAdpter);
            // A null welfare array makes Arrays.asList throw. The outer catch prints it, and since
            // this is the last step, the other fields are already bound.
            welfareAdpter.setNewInstance(Arrays.asList(item.getWelfare_text_arr()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        // This uses the two-argument goToDetail because this provider has no ui_type.
        AdapterUtils.goToDetail(context, data);
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, SuperData data, int position) {
        super.onChildClick(helper, view, data, position);
        try {
            // Only btn_go is handled; clicks on any other child id do nothing here.
            switch (view.getId()) {
                case R.id.btn_go:
                    // Passes the item's id, its resource type and the constant 1 to
                    // LeaveActivity.start.
                    LeaveActivity.start(context, data.getId(), data.getResource_type(), 1);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
