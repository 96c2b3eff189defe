/*
 * Extends the material collapsing toolbar so that one listener hears each change of scrim state,
 * which is when the bar finishes collapsing or starts expanding. The parent's setScrimsShown
 * always runs first; the override then compares the new value with the last one it saw and calls
 * the listener only on a real change.
 */
package com.valviria.learningPlatform.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * CollapsingToolbarLayout that reports when its scrims show (the bar has collapsed) or hide.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    @Nullable
    private OnScrimsListener mListener;
    /**
     * Starts false, so a first call with false reaches no listener.
     */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        if (mScrimsShown == shown) {
            return;
        }
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    public void setOnScrimsListener(@Nullable OnScrimsListener listener) {
        mListener = listener;
    }

    public interface OnScrimsListener {

        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }
}
