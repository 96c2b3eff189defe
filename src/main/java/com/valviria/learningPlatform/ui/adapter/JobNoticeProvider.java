/*
 * Binds rows of view type 16 in the item_sp8_home layout and always treats them as course-style
 * rows through the fixed viewType field. convert hides the image group and bottom bar, builds a
 * tagged title from type_xml, optionally renders a highlight as HTML, and shows a price. A row
 * click opens the item's detail through SuperItemUtil.goToDetail.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;

public class JobNoticeProvider extends BaseItemProvider<SuperData> {

    /**
     * Never reassigned; passed to the SuperItemUtil helpers so these rows get the course-style
     * background and minimum height.
     */
    private int viewType = SuperAdapter.viewTypeCourse;

    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sp8_home;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuperData data) {
        SuperItemUtil.setItemBackground(holder, data, viewType);
        holder.setGone(R.id.imv_group, true);
        SuperItemUtil.adjustLeftMinHeight(holder, data, viewType);
        holder.setGone(R.id.bottom, true);

        try {
            String title = "";
            // "job_invite" tags the title and "job_apply" tags the name; any other value leaves
            // title as "". A null type_xml throws here and the catch skips everything below,
            // including the price.
            if (data.getType_xml().equals("job_invite")) {
                title = "[招聘] " + data.getTitle();
            } else if (data.getType_xml().equals("job_apply")) {
                title = "[应聘] " + data.getName();
            }
            // With a highlight, tv_title gets the tag text followed by the highlight parsed as
            // HTML; otherwise only the plain tagged title.
            if (!CommonUtil.isNull(data.getHighlight())) {
                TextView view = holder.getView(R.id.tv_title);
                view.setText(Html.fromHtml(title + data.getHighlight()));
            } else {
                holder.setText(R.id.tv_title, title);
            }

            SuperItemUtil.bindTitleAndDes(holder, data, SuperAdapter.viewTypeCourse, title, data.getContent());

            holder.setGone(R.id.tv_price, false);
            // price_type 1 shows the fixed label instead of the price; any other value shows
            // getPrice() as it is.
            holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, SuperData data, int position) {
        super.onClick(holder, view, data, position);

        SuperItemUtil.goToDetail(context, data);
    }
}
