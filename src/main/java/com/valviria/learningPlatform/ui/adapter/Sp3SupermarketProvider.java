/*
 * Binds a supermarket-style listing whose layout and image corner radius depend on the ui_type
 * given to the constructor. The shared top, title, image-gone and bottom parts are handed to
 * AdapterUtils, while this class draws the first banner image and the price and quantity fields.
 * getLayoutId must run before convert, because it is what sets img_round.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class Sp3SupermarketProvider extends BaseItemProvider<SuperData> {
    private int ui_type;

    /**
     * Corner radius for the banner image, assigned only inside getLayoutId and 0 until that runs.
     */
    private int img_round;

    public Sp3SupermarketProvider(int ui_type) {
        this.ui_type = ui_type;
    }

    @Override
    public int getLayoutId() {
        // Push uses radius 10 and home uses 0. Supermarket uses 5, and any other ui_type falls to
        // the item_spuermarket layout, also with 5.
        if (ui_type == SuperAdapter.UI_PUSH) {
            img_round = 10;
            return R.layout.item_sp2_push;
        } else if (ui_type == SuperAdapter.UI_HOME) {
            img_round = 0;
            return R.layout.item_sp5_home;
        } else if (ui_type == SuperAdapter.UI_SUPER_MARKET) {
            img_round = 5;
            return R.layout.item_supermarket_mo;
        } else {
            img_round = 5;
            return R.layout.item_spuermarket;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SuperData item) {
        try {
            AdapterUtils.setTopTypeUI(holder, item, ui_type);

            AdapterUtils.setBgTopLastRoundedUI(holder, item, ui_type);

            AdapterUtils.setTitleStyle(holder, item, ui_type, item.getTitle(), item.getContent());


            try {
                if (item.getBanner() != null && item.getBanner().size() > 0) {
                    // Only the first banner is shown, as a still image, so the play icon and the
                    // duration view are hidden.
                    ImageLoader.loadRounded(getContext(), item.getBanner().get(0).getCover(), (ImageView) holder.getView(R.id.imv), img_round);
                    holder.setGone(R.id.imv_group, false);
                    holder.setGone(R.id.imv_play, true);
                    holder.setGone(R.id.tv_duration, true);
                } else {
                    holder.setGone(R.id.imv_group, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AdapterUtils.setWhenImageGone(holder, item, ui_type);


            AdapterUtils.setBottomUI(holder, item, ui_type);

            // The home layout keeps a single tv_price that is always visible. buy_type 1 shows the
            // price with its unit, buy_type 2 adds the 预算 (budget) prefix, and price_type 1 shows
            // 面议 for either.
            if (ui_type == SuperAdapter.UI_HOME) {
                holder.setGone(R.id.tv_price, false);
                if (item.getBuy_type() == 1) {
                    holder.setText(R.id.tv_price, item.getPrice_type() == 1 ? "面议" : item.getPrice() + item.getPrice_unit());
                } else if (item.getBuy_type() == 2) {
                    holder.setText(R.id.tv_price, item.getPrice_type() == 1 ? "面议" : "预算: " + item.getPrice() + item.getPrice_unit());
                }
            } else {
                // buy_type 1 shows tv_price and tv_price2 and hides tv_price3, buy_type 2 does the
                // reverse, and any other value leaves all three visible. For example, buy_type 2
                // with price 500 and unit 元 gives tv_price3 the text 预算: 500元.
                holder.setGone(R.id.tv_price, item.getBuy_type() == 2);
                holder.setGone(R.id.tv_price2, item.getBuy_type() == 2);
                holder.setGone(R.id.tv_price3, item.getBuy_type() == 1);
                if (item.getBuy_type() == 1) {
                    holder.setText(R.id.tv_price, item.getPrice_type() == 1 ? "面议" : item.getPrice());
                    // setVisible keeps the unit view's space when it is hidden, so a negotiable
                    // price leaves the layout width unchanged.
                    holder.setVisible(R.id.tv_price2, item.getPrice_type() == 1 ? false : true);
                    holder.setText(R.id.tv_price2, item.getPrice_unit());
                } else if (item.getBuy_type() == 2) {
                    holder.setText(R.id.tv_price3, item.getPrice_type() == 1 ? "面议" : "预算: " + item.getPrice() + item.getPrice_unit());
                }

                TextView tvNum = holder.getView(R.id.tv_num);
                // Resource type 6 shows an area with its unit and type 7 shows a count with its
                // unit; other types leave tv_num as it is.
                if (item.getResource_type() == 6) {
                    tvNum.setText(item.getArea());
                    tvNum.append(item.getArea_unit());
                } else if (item.getResource_type() == 7) {
                    tvNum.setText(item.getNum());
                    tvNum.append(item.getNum_unit());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemViewType() {
        // Items mapped to view type 11 are bound by this provider.
        return 11;
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, SuperData data, int position) {
        super.onClick(helper, view, data, position);
        AdapterUtils.goToDetail(context, data);
    }


}
