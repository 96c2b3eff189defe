package com.valviria.learningPlatform.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

/**
 * Wrap indicator drawn as a light tint of its fill colour, so a selected title in that same
 * colour stays readable on it.
 */
public class LewisWrapPagerIndicator extends WrapPagerIndicator {

    public LewisWrapPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void setFillColor(int fillColor) {
        super.setFillColor((fillColor & 0x00FFFFFF) | 0x26000000);
    }
}
