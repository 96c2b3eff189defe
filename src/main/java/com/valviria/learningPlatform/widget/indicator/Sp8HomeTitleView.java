/*
 * Changes a pager title's size and weight on top of the colour switch that the base title view
 * already makes when the navigator selects or deselects it.
 */
package com.valviria.learningPlatform.widget.indicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the skin-8 channel bars: the selected title is larger, bold and dark, the others
 * grey, over a Sp8Indicator line.
 */
public class Sp8HomeTitleView extends SimplePagerTitleView {

    /** The selected title's size in sp; the unselected one is 15. */
    protected int selectedTextSize = 17;

    public Sp8HomeTitleView(Context context) {
        super(context);
        setNormalColor(ContextCompat.getColor(context, R.color.text_info_sp8));
        setSelectedColor(ContextCompat.getColor(context, R.color.text_title));
        // Starts in the unselected look, because the navigator only calls onSelected later.
        setTextColor(getNormalColor());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // The field is read at each selection, so a subclass can change it in its constructor.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        // Fake bold thickens the strokes at draw time instead of swapping the typeface.
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        getPaint().setFakeBoldText(false);
    }
}
