/*
 * Builds pop-in animations on a view: one grows from the bottom centre, overshoots, settles, holds
 * and fades; the other slides in from the left, holds and slides back out. prepare only queues its
 * steps on the agent from BaseViewAnimator for that base class to run, while make and makeUserBuy
 * build and start their own AnimatorSet at once. Each step is a small AnimatorSet and the steps
 * run one after another.
 */
package com.valviria.learningPlatform.utils.animator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class DaShangAnimator extends BaseViewAnimator {
    @Override
    public void prepare(View target) {
        // Pivot at bottom centre, so scaling grows the view upward from its bottom edge.
        target.setPivotX(target.getWidth() / 2);
        target.setPivotY(target.getHeight());

        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 0.28f, 0.28f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.28f, 0.28f)
        );
        set1.setDuration(60);

        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 0.28f, 1.1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.28f, 1.1f)
        );
        set2.setDuration(70);

        AnimatorSet set3 = new AnimatorSet();
        set3.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1.1f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1.1f, 1f)
        );
        set3.setDuration(30);

        AnimatorSet set4 = new AnimatorSet();
        set4.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 1f)
        );
        set4.setDuration(1030);

        AnimatorSet set5 = new AnimatorSet();
        set5.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        );
        set5.setDuration(60);

        // Steps run back to back: 70 ms growing to 1.1 while fading in, 30 ms settling to 1.0,
        // 1030 ms hold, 60 ms fade out, 1190 ms in all.
        getAnimatorAgent().playSequentially(set2, set3, set4, set5);
    }
    public static void make(View target) {
        target.setPivotX(target.getWidth() / 2);
        target.setPivotY(target.getHeight());

        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 0, 0.28f),
                ObjectAnimator.ofFloat(target, "scaleY", 0, 0.28f)
        );
        set1.setDuration(60);

        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "scaleX", 0.28f, 1.1f),
                ObjectAnimator.ofFloat(target, "scaleY", 0.28f, 1.1f)
        );
        set2.setDuration(300);

        AnimatorSet set3 = new AnimatorSet();
        set3.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1.1f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1.1f, 1f)
        );
        set3.setDuration(70);

        AnimatorSet set4 = new AnimatorSet();
        set4.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 1f)
        );
        set4.setDuration(1030);

        AnimatorSet set5 = new AnimatorSet();
        set5.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        );
        set5.setDuration(60);

        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playSequentially(set2, set3, set4, set5);
        // The accelerate interpolator is applied to every child animation, so each step starts
        // slow and speeds up; total run time is 300+70+1030+60 = 1460 ms.
        mAnimatorSet.setInterpolator(new AccelerateInterpolator());
        mAnimatorSet.start();
    }
    public static void makeUserBuy(View target) {
        target.setPivotX(target.getWidth() / 2);
        target.setPivotY(target.getHeight());
        AnimatorSet set1 = new AnimatorSet();
        set1.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "translationX", -200, 0)
        );
        set1.setDuration(300);
        AnimatorSet set2 = new AnimatorSet();
        set2.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationX", 0, -200)
        );
        set2.setDuration(300);
        AnimatorSet set4 = new AnimatorSet();
        set4.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1f, 1f)
        );
        set4.setDuration(200);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        // Order is slide in 300 ms, hold 200 ms, slide out 300 ms, 800 ms in all; the view ends
        // invisible and 200 px to the left.
        mAnimatorSet.playSequentially(set1 ,set4,set2 );
        mAnimatorSet.setInterpolator(new AccelerateInterpolator());
        mAnimatorSet.start();
    }
}
