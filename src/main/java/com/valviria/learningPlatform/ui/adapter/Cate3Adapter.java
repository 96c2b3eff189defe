/*
 * Single-choice list of category chips, with the selection tracked by name. A tap or
 * selectPosition marks a chip, redraws every row and reports the choice to an optional listener.
 * In mode 0, tapping the selected chip again clears it.
 */
package com.valviria.learningPlatform.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.bean.CategoryData;

public class Cate3Adapter extends BaseQuickAdapter<CategoryData, BaseViewHolder> {
    /**
     * selectedName drives the highlight, while selectedId is the value the listener receives.
     */
    private String selectedName = "";
    private int selectedId;
    private int selectMode = 0; //0再次点击已选中项可取消选中

    public Cate3Adapter() {
        super(R.layout.item_3cate);
    }

    public interface CategoryChooseListener {
        void onCategoryChosen(int selectedId, String name);
    }

    private CategoryChooseListener listener;

    private void selectItem(CategoryData category){
        // Clearing falls back to the tapped category's parent id, so the listener gets the pid
        // together with the tapped name. In any non-zero mode a repeat tap selects the chip again
        // instead.
        if (selectedName.equals(category.getName()) && selectMode == 0){
            selectedName = "";
            selectedId = category.getPid();
        }else{
            selectedName = category.getName();
            selectedId = category.getId();
        }
        // Full refresh, because the old and new highlighted rows can be anywhere in the list.
        notifyDataSetChanged();

        if (listener != null){
            listener.onCategoryChosen(selectedId, category.getName());
        }
    }

    private void onItemViewClick(CategoryData category, View v) {
        selectItem(category);



    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryData item) {
        ShapeTextView shapeTextView = holder.getView(R.id.cate3);
        shapeTextView.setText(item.getName());

        // Matching is by name, so categories sharing a name highlight together.
        if (selectedName.equals(item.getName())){
            shapeTextView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.colorAccent)).intoBackground();
            shapeTextView.setTextColor(Color.WHITE);
        }else{
            shapeTextView.getShapeDrawableBuilder().setSolidColor(0xffefefef).intoBackground();
            shapeTextView.setTextColor(0xff333333);

        }

        shapeTextView.setOnClickListener(v -> onItemViewClick(item,  v));
    }

    public void selectPosition(int itemDataOffset){
        // Offsets at or past the end, and any call on an empty list, are ignored.
        if (getData().size() <= 0 || itemDataOffset >= getData().size()){
            return;
        }

        selectItem(getData().get(itemDataOffset));

    }

    public void setSelectMode(int m){
        selectMode = m;
    }

    public void setOnChooseClickListener(CategoryChooseListener l){
        listener = l;
    }
}
