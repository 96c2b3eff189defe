/*
 * Reuses the home title's size and weight changes, overriding only the selected colour and the
 * selected size.
 */
package com.valviria.learningPlatform.widget.indicator;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

/**
 * Tab title of the "Quan" bar, which has no indicator: the selected title is larger, bold and in
 * the tab green. The bar turns black over the video page and clear over the question page, so
 * both colours are ones that read on either.
 */
public class Sp8QuanTitleView extends Sp8HomeTitleView {

    public Sp8QuanTitleView(Context context) {
        super(context);
        setSelectedColor(ContextCompat.getColor(context, R.color.colorAccentSp8Tab));
        // Set after super(), which works because only onSelected reads the field.
        selectedTextSize = 18;
    }
}
