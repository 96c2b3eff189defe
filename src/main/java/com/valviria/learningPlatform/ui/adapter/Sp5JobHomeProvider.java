/*
 * Binds a job entry, either a posting or an application, to the shared home-list layout, with the
 * image group and bottom bar hidden and a prefixed title and a price shown.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.CommonUtil;

import org.jetbrains.annotations.NotNull;

public class Sp5JobHomeProvider extends BaseItemProvider<SuperData> {

    private int ui_type = SuperAdapter.UI_HOME;

    @Override
    public int getLayoutId() {
        return R.layout.item_sp5_home;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SuperData data) {

        AdapterUtils.setBgTopLastRoundedUI(holder, data, ui_type);

        holder.setGone(R.id.imv_group, true);

        AdapterUtils.setWhenImageGone(holder, data, ui_type);

        holder.setGone(R.id.bottom, true);

        try {
            String top = "";

            // type_xml picks the prefix: job_invite gives [招聘] plus the title, job_apply gives
            // [应聘] plus the person's name, and other values leave it empty. A null type_xml throws
            // here and skips both the title and the price.
            if (data.getType_xml().equals("job_invite")) {//招聘
                top = "[招聘] " + data.getTitle();
            } else if (data.getType_xml().equals("job_apply")) {//求职
                top = "[应聘] " + data.getName();
            }

            if (!CommonUtil.isNull(data.getHighlight()))
                ((TextView) holder.getView(R.id.tv_title)).setText(Html.fromHtml(top + data.getHighlight()));
            else {
                holder.setText(R.id.tv_title, top);
            }

            AdapterUtils.setTitleStyle(holder, data, SuperAdapter.UI_HOME, top, data.getContent());

            holder.setGone(R.id.tv_price, false);
            // price_type 1 shows 面议 (negotiable) instead of the price.
            holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        AdapterUtils.goToDetail(context, data);
    }

    @Override
    public int getItemViewType() {
        // Items mapped to view type 16 are bound by this provider.
        return 16;
    }
}
