package com.valviria.learningPlatform.widget.indicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the "Quan" bar, which has no indicator: the selected title is larger, bold and in
 * the tab green. The bar turns black over the video page and clear over the question page, so
 * both colours are ones that read on either.
 */
public class Sp8QuanTitleView extends SimplePagerTitleView {

    public Sp8QuanTitleView(Context context) {
        super(context);
        setNormalColor(ContextCompat.getColor(context, R.color.text_info_sp8));
        setSelectedColor(ContextCompat.getColor(context, R.color.colorAccentSp8Tab));
        setTextColor(getNormalColor());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        getPaint().setFakeBoldText(false);
    }
}
