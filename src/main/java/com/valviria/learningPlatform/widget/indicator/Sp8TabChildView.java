/*
 * Only sets the colours and a fixed 14 sp size. The colour switch on selection comes from the base
 * title view, and the size never changes.
 */
package com.valviria.learningPlatform.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Child-channel tab title that sits on a filled WrapPagerIndicator: white while selected (on the
 * fill), dark grey otherwise.
 */
public class Sp8TabChildView extends SimplePagerTitleView {

    public Sp8TabChildView(Context context) {
        super(context);
        setNormalColor(ContextCompat.getColor(context, R.color.text_content_sp8));
        setSelectedColor(Color.WHITE);
        // Starts in the unselected colour until the navigator selects the tab.
        setTextColor(getNormalColor());
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }
}
