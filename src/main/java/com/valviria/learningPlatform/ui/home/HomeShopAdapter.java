/*
 * Binds each item to an item_home_shop card showing the title, the first banner image, a price
 * line and a type-dependent info line. Tapping a card passes that item to AdapterUtils.goToDetail.
 */
package com.valviria.learningPlatform.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.SuperData;
import com.valviria.learningPlatform.ui.adapter.AdapterUtils;
import com.valviria.learningPlatform.utils.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeShopAdapter extends BaseQuickAdapter<SuperData, BaseViewHolder> {

    public HomeShopAdapter() {
        super(R.layout.item_home_shop);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AdapterUtils.goToDetail(getContext(),getItem(position));
            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SuperData item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The banner list, not the cover list, supplies the image here; only its first entry is
        // used, and nothing loads when the list is null or empty.
        if (item.getBanner() != null && item.getBanner().size() > 0)
            ImageLoader.loadRounded(getContext(), item.getBanner().get(0).getCover(),
                    holder.getView(R.id.imv), 12, RoundedCornersTransformation.CornerType.TOP);
        // price_type 1 shows a fixed label alone. Any other value shows a prefix followed by price
        // and unit with no space between them; for example, price 50 and unit "x" give the prefix
        // then "50x".
        holder.setText(R.id.tv_price, (item.getPrice_type() == 1 ? "面议" :
                "预算: " + item.getPrice() + item.getPrice_unit()));
        TextView tv = holder.getView(R.id.tv_info);
        // Type 6 shows the area and its unit, type 7 the count and its unit; for any other type
        // this view's text is not changed here.
        if (item.getResource_type() == 6) {
            tv.setText(item.getArea());
            // append keeps the value set just above and adds the unit after it.
            tv.append(item.getArea_unit());
        } else if (item.getResource_type() == 7) {
            tv.setText(item.getNum());
            tv.append(item.getNum_unit());
        }
    }
}
