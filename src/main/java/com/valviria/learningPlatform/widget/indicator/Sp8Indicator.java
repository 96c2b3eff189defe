/*
 * Draws one rounded bar whose ends are interpolated between the current tab's edges and the next
 * tab's edges as the pager scrolls. The navigator first hands over the tabs' positions through
 * onPositionDataProvide. Every onPageScrolled call then recomputes the rectangle from them and
 * redraws. The selection and scroll-state callbacks do nothing, because the scroll offset alone
 * places the bar.
 */
package com.valviria.learningPlatform.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Rounded line under the selected tab of the skin-8 bars; it slides and stretches with the pager.
 * Mode 0 makes it as wide as the whole title, mode 1 as wide as the title's text.
 */
public class Sp8Indicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_TITLE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Both sizes are in pixels, converted from 3 dp and 4 dp.
     */
    private final int mLineHeight;
    private final int mBottomOffset;
    /**
     * Chooses between the whole tab bounds and the text bounds in onPageScrolled.
     */
    private int mMode = MODE_MATCH_TITLE;
    private List<PositionData> mPositionDataList;

    public Sp8Indicator(Context context) {
        super(context);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorAccentSp8));
        mLineHeight = UIUtil.dip2px(context, 3);
        mBottomOffset = UIUtil.dip2px(context, 4);
    }

    public void setMode(int mode) {
        // The bar takes the new mode's bounds at the next onPageScrolled call, which recomputes
        // mRect.
        mMode = mode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height rounds the ends into semicircles. Before the first
        // scroll mRect is empty, so nothing shows.
        canvas.drawRoundRect(mRect, mLineHeight / 2f, mLineHeight / 2f, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without position data there is nothing to follow, so the previous rectangle stays.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Both indices are clamped, so on the last tab next equals current and the bar stays put.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(last, position)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(last, position + 1)));
        float currentLeft = mMode == MODE_WRAP_CONTENT ? current.mContentLeft : current.mLeft;
        float currentRight = mMode == MODE_WRAP_CONTENT ? current.mContentRight : current.mRight;
        float nextLeft = mMode == MODE_WRAP_CONTENT ? next.mContentLeft : next.mLeft;
        float nextRight = mMode == MODE_WRAP_CONTENT ? next.mContentRight : next.mRight;
        // A linear blend: with one tab spanning 0 to 100 and the next 100 to 220, an offset of 0.5
        // gives left 50 and right 160.
        mRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        mRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        // The bar sits mBottomOffset above the view's bottom edge and is mLineHeight tall.
        mRect.bottom = getHeight() - mBottomOffset;
        mRect.top = mRect.bottom - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
