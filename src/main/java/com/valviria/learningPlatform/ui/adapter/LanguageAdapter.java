/*
 * Toggleable chips for the language values of VideoData items, reusing the category chip layout. A
 * tap or selectPosition flips the selection, redraws all rows and passes the tapped item to an
 * optional listener.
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
import com.valviria.learningPlatform.bean.VideoData;

public class LanguageAdapter extends BaseQuickAdapter<VideoData, BaseViewHolder> {
    /**
     * Empty means nothing is selected. Rows are compared to it by language string.
     */
    private String selectedLanguage = "";

    public LanguageAdapter() {
        super(R.layout.item_3cate);
    }

    public interface LanguageChooseListener {
        void onLanguageChosen(VideoData languageItem);
    }

    private LanguageChooseListener listener;

    private void toggleSelect(VideoData languageItem){
        // Tapping the selected language clears it. The listener is called with the tapped item in
        // both cases and is not told which case happened.
        if (!selectedLanguage.equals(languageItem.getLanguage())){
            selectedLanguage = languageItem.getLanguage();
        }else{
            selectedLanguage = "";
        }
        notifyDataSetChanged();

        if (listener != null){
            listener.onLanguageChosen(languageItem);
        }
    }

    private void onItemViewClick(VideoData languageItem, View v) {
        toggleSelect(languageItem);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoData item) {
        ShapeTextView shapeTextView = holder.getView(R.id.cate3);
        shapeTextView.setText(item.getLanguage());

        if (selectedLanguage.equals(item.getLanguage())){
            shapeTextView.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(getContext(), R.color.colorAccent)).intoBackground();
            shapeTextView.setTextColor(Color.WHITE);
        }else{
            shapeTextView.getShapeDrawableBuilder().setSolidColor(0xffefefef).intoBackground();
            shapeTextView.setTextColor(0xff333333);

        }

        shapeTextView.setOnClickListener(v -> onItemViewClick(item, v));
    }

    public void selectPosition(int itemDataOffset){
        // Requires offset < size, for example 3 items accept offsets 0 to 2. Selecting an already
        // selected position clears it.
        if (getData().size() < itemDataOffset + 1){
            return;
        }

        VideoData languageItem = getData().get(itemDataOffset);
        toggleSelect(languageItem);
    }

    public void setOnChooseClickListener(LanguageChooseListener l){
        listener = l;
    }
}
