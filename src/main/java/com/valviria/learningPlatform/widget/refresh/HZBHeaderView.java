/*
 * A pull-to-refresh header for the scwang smart refresh layout: a vertical column with a
 * frame-animated image above a small grey status label. The refresh layout drives it through the
 * RefreshHeader callbacks. onStateChanged swaps the label as the pull moves through its states,
 * onStartAnimator starts the frame animation when refreshing begins, and onFinish stops it, shows
 * a success or failure label and returns a 500 ms hold time. The drag, colour and horizontal-drag
 * callbacks are left empty, so the header does not react to pull distance.
 */
package com.valviria.learningPlatform.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.utils.CommonUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HZBHeaderView extends LinearLayout implements RefreshHeader {
    protected ImageView mProgressView;
    protected TextView mHeaderText;
    protected AnimationDrawable imageDrawable;

    public HZBHeaderView(Context context) {
        this(context, null);
    }

    public HZBHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        // The value CommonUtil.dip2px gives for 1f is the unit multiplied into every size below;
        // if it returns 3, for example, the image is 108×126 px with a 30 px top margin.
        int dip2Px = CommonUtil.dip2px(context, 1f);
        mProgressView = new ImageView(context);
        mProgressView.setImageResource(R.drawable.animation_loading_frame);
        // The cast holds only while animation_loading_frame is an animation-list drawable; any
        // other drawable makes the constructor throw ClassCastException.
        imageDrawable = (AnimationDrawable) mProgressView.getDrawable();
        LayoutParams lp = new LayoutParams(36 * dip2Px, 42 * dip2Px);
        lp.setMargins(0, 10 * dip2Px, 0, 0);
        mProgressView.setLayoutParams(lp);
        mHeaderText = new TextView(context);
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
        mHeaderText.setTextColor(0xFFC6C6C6);
        LayoutParams lpTexg = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeaderText.setIncludeFontPadding(false);
        lpTexg.setMargins(0, 6 * dip2Px, 0, 10 * dip2Px);
        mHeaderText.setLayoutParams(lpTexg);
        this.addView(mProgressView);
        this.addView(mHeaderText);
    }

    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the pulled content instead of being stretched or
        // scaled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The animation runs from the start of the refresh animation until onFinish stops it.
        imageDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        imageDrawable.stop();
        if (success) {
            mHeaderText.setText("刷新完成");
        } else {
            mHeaderText.setText("刷新失败");
        }
        // Milliseconds the layout keeps the header open so the finish label can be read before it
        // closes.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share the pull prompt, so the label is reset whenever the
        // header returns to rest; any state not listed, such as the finishing states, keeps the
        // text set by onFinish.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("下拉刷新");
                break;
            case Refreshing:
                mHeaderText.setText("正在刷新...");
                break;
            case ReleaseToRefresh:
                mHeaderText.setText("松开刷新");
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Only vertical pulls are handled, so onHorizontalDrag can stay empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
