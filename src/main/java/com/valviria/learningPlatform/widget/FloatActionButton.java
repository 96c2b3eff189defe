/*
 * Image view that animates itself in and out. show() and hide() each post one of two runnables on
 * the view's message queue, first removing the other's pending post so the latest request wins.
 * Both runnables drive alpha and X/Y scale together through a 300 ms ValueAnimator. Hiding ends
 * with the view INVISIBLE, and showing begins by making it visible again.
 */
package com.valviria.learningPlatform.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class FloatActionButton extends AppCompatImageView {

    private static final int ANIM_TIME = 300;

    /**
     * Always animates from 0 to 1, so it restarts from zero alpha and scale even if the view is
     * already fully shown.
     */
    private final Runnable mShowRunnable = () -> {
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(ANIM_TIME);
        animator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            setAlpha(alpha);
            setScaleX(alpha);
            setScaleY(alpha);
        });
        animator.start();
    };

    private final Runnable mHideRunnable = () -> {
        if (getVisibility() == INVISIBLE) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(ANIM_TIME);
        animator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            setAlpha(alpha);
            setScaleX(alpha);
            setScaleY(alpha);
            // The animator's final frame delivers exactly the end value 0.0f, so the view turns
            // INVISIBLE once the fade completes.
            if (alpha == 0.0f) {
                setVisibility(INVISIBLE);
            }
        });
        animator.start();
    };

    public FloatActionButton(@NonNull Context context) {
        super(context);
    }

    public FloatActionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        removeCallbacks(mShowRunnable);
        post(mHideRunnable);
    }

    public void show() {
        removeCallbacks(mHideRunnable);
        // Showing waits 600 ms, so a hide() within that window removes the pending show and the
        // button stays hidden.
        postDelayed(mShowRunnable, 600);
    }
}
