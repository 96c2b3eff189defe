/*
 * Draws the banner position as text in a fixed-size rounded box. The constructor sets the box to
 * 40 by 20 dp and the font to 11 sp, centred. onMeasure reports that size whatever the parent
 * asks, and onDraw reads the position and count from the base config on every draw.
 */
package com.valviria.learningPlatform.ui.supermarket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page number as "current/total" in a dark pill at the right.
 */
public class NumIndicator extends BaseIndicator {

    private final RectF mRect = new RectF();
    private final int mWidth;
    private final int mHeight;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 the box is 120 by 60 px; the int cast drops fractional pixels.
        mWidth = (int) (40 * density);
        mHeight = (int) (20 * density);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, context.getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        config.setGravity(IndicatorConfig.Direction.RIGHT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, so a single image shows no counter.
        if (count <= 1) {
            return;
        }
        mRect.set(0, 0, mWidth, mHeight);
        mPaint.setColor(0x80000000);
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mRect, mHeight / 2f, mHeight / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Centring the span from ascent to descent on the box's middle centres the glyphs
        // vertically. Because ascent is negative, the baseline falls below the middle.
        float baseline = mHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, mWidth / 2f, baseline, mPaint);
    }
}
