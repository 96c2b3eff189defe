/*
 * Measures the path once. A linear 0-to-1 animator then maps each fraction to a point along the
 * path and to the child's rotation, scale and alpha. The end listener removes the child from the
 * parent that start added it to, so every call leaves the parent as it found it.
 */
package com.valviria.learningPlatform.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

/**
 * Adds the item to the parent, flies it along its curve while it grows in and fades out, and
 * removes it at the end.
 */
public class TCPathAnimator extends TCAbstractPathAnimator {

    public TCPathAnimator(Config config) {
        super(config);
    }

    @Override
    public void start(final View child, final ViewGroup parent) {
        // The child gets heartWidth by heartHeight before the path is made, so its size matches
        // what createPath subtracted.
        parent.addView(child, new ViewGroup.LayoutParams(mConfig.heartWidth, mConfig.heartHeight));
        Path path = createPath(parent);
        final PathMeasure measure = new PathMeasure(path, false);
        final float length = measure.getLength();
        final float[] point = new float[2];
        final float rotation = randomRotation();

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(mConfig.animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // Distance along the path is proportional to the fraction, and the linear interpolator
            // keeps the speed even.
            measure.getPosTan(length * fraction, point, null);
            // setX and setY place the child's top-left corner on the path point.
            child.setX(point[0]);
            child.setY(point[1]);
            child.setRotation(rotation * fraction);
            // Grows to full size over the first tenth, fades over the last third.
            float scale = Math.min(1f, 0.3f + fraction * 7f);
            // A fraction of 0.05 gives a scale of 0.65; from 0.1 on, the scale is 1.
            child.setScaleX(scale);
            child.setScaleY(scale);
            // At 0.67 alpha is 1, at 0.835 it is 0.5, and at 1 it is 0.
            child.setAlpha(fraction < 0.67f ? 1f : (1f - fraction) / 0.33f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so a cancelled flight
                // removes its child too.
                parent.removeView(child);
            }
        });
        animator.start();
    }
}
