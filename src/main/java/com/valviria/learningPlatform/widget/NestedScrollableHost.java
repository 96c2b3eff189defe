package com.valviria.learningPlatform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrolling view that sits inside a ViewPager2, so a drag goes to the inner view when it
 * runs across the outer pager, or along it while the inner view can still scroll that way; the
 * outer pager gets it otherwise.
 */
public class NestedScrollableHost extends FrameLayout {

    private final int mTouchSlop;
    private float mInitialX;
    private float mInitialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Nullable
    private ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return (ViewPager2) parent;
    }

    private boolean canChildScroll(int orientation, float delta) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        int direction = delta < 0 ? 1 : -1;
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentPager = getParentViewPager();
        if (parentPager == null) {
            return;
        }
        int orientation = parentPager.getOrientation();
        // Nothing to hand over when the inner view cannot scroll along the pager at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mInitialX = e.getX();
            mInitialY = e.getY();
            requestParentsDisallow(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - mInitialX;
            float dy = e.getY() - mInitialY;
            boolean pagerHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            float alongX = Math.abs(dx) * (pagerHorizontal ? 0.5f : 1f);
            float alongY = Math.abs(dy) * (pagerHorizontal ? 1f : 0.5f);
            if (alongX > mTouchSlop || alongY > mTouchSlop) {
                if (pagerHorizontal == (alongY > alongX)) {
                    // Across the pager: the pager ignores it, so let other parents take it.
                    requestParentsDisallow(false);
                } else {
                    requestParentsDisallow(canChildScroll(orientation, pagerHorizontal ? dx : dy));
                }
            }
        }
    }

    private void requestParentsDisallow(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
