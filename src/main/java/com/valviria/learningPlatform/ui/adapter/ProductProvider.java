/*
 * Binds product rows of view type 11 in one of four layouts picked from the viewType given at
 * construction. getLayoutId also sets the corner radius that convert uses for the banner image.
 * convert passes the icon, background, title, content, height and meta info to SuperItemUtil,
 * loads the first banner as a rounded image, and then fills the price fields. Course rows use a
 * single price text. All other rows split price, unit and budget over tv_price, tv_price2 and
 * tv_price3 and show an area or count line. A row click opens the detail through
 * SuperItemUtil.goToDetail.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.bean.VideoData;
import com.valviria.learningPlatform.utils.ImageLoader;

public class ProductProvider extends BaseItemProvider<SuperData> {

    /**
     * Only set in the constructor; it selects the layout, the corner radius and the price branch
     * in convert.
     */
    private int viewType;
    /**
     * Set as a side effect of getLayoutId() and read in convert. It stays 0 until getLayoutId() has run.
     */
    private int cornerRadius;

    public ProductProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // Fixed key the multi-item adapter matches to send rows to this provider.
        return 11;
    }

    @Override
    public int getLayoutId() {
        // Each branch sets cornerRadius before returning, so music gets 10, course 0, and
        // supermarket and the fallback layout 5.
        if (viewType == SuperAdapter.viewTypeMusic) {
            cornerRadius = 10;
            return R.layout.item_sp2_push;
        } else if (viewType == SuperAdapter.viewTypeCourse) {
            cornerRadius = 0;
            return R.layout.item_sp8_home;
        } else if (viewType == SuperAdapter.viewTypeSupermarket) {
            cornerRadius = 5;
            return R.layout.item_supermarket_mo;
        } else {
            cornerRadius = 5;
            return R.layout.item_spuermarket;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SuperData data) {
        try {
            SuperItemUtil.bindMessageIcon(holder, data, viewType);
            SuperItemUtil.setItemBackground(holder, data, viewType);
            SuperItemUtil.bindTitleAndDes(holder, data, viewType, data.getTitle(), data.getContent());

            try {
                // Only the first banner entry is used, cast to VideoData; the play icon and
                // duration are always hidden for products, and with no banner the whole image
                // group is removed.
                if (data.getBanner() != null && data.getBanner().size() > 0) {
                    ImageLoader.loadRounded(getContext(),
                            ((VideoData) data.getBanner().get(0)).getCover(), (ImageView) holder.getView(R.id.imv), cornerRadius);
                    holder.setGone(R.id.imv_group, false);
                    holder.setGone(R.id.imv_play, true);
                    holder.setGone(R.id.tv_duration, true);
                } else {
                    holder.setGone(R.id.imv_group, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            SuperItemUtil.adjustLeftMinHeight(holder, data, viewType);

            SuperItemUtil.bindMetaInfo(holder, data, viewType);

            // Course rows show one price text: buy_type 1 gives price plus unit, and buy_type 2
            // adds the "预算: " prefix. price_type 1 shows the fixed label in both cases, and any
            // other buy_type leaves the text from the previous bind.
            if (viewType == SuperAdapter.viewTypeCourse) {
                holder.setGone(R.id.tv_price, false);
                if (data.getBuy_type() == 1) {
                    holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice() + data.getPrice_unit());
                } else if (data.getBuy_type() == 2) {
                    holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : "预算: " + data.getPrice() + data.getPrice_unit());
                }
            } else {
                // buy_type 1 shows tv_price and tv_price2 and hides tv_price3, buy_type 2 does the
                // reverse, and any other value leaves all three visible.
                holder.setGone(R.id.tv_price, data.getBuy_type() == 2);
                holder.setGone(R.id.tv_price2, data.getBuy_type() == 2);
                holder.setGone(R.id.tv_price3, data.getBuy_type() == 1);

                if (data.getBuy_type() == 1) {
                    holder.setText(R.id.tv_price, data.getPrice_type() == 1 ? "面议" : data.getPrice());
                    // With price_type 1 the unit becomes INVISIBLE, so the label in tv_price
                    // stands alone while the unit keeps its space.
                    holder.setVisible(R.id.tv_price2, data.getPrice_type() != 1);
                    holder.setText(R.id.tv_price2, data.getPrice_unit());
                } else if (data.getBuy_type() == 2) {
                    holder.setText(R.id.tv_price3, data.getPrice_type() == 1 ? "面议" : "预算: " + data.getPrice() + data.getPrice_unit());
                }

                TextView view = holder.getView(R.id.tv_num);
                // resource_type 6 shows area and its unit, 7 shows the number and its unit, and
                // other types leave tv_num as it was.
                if (data.getResource_type() == 6) {
                    view.setText(data.getArea());
                    view.append(data.getArea_unit());
                } else if (data.getResource_type() == 7) {
                    view.setText(data.getNum());
                    view.append(data.getNum_unit());
                }
            }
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
