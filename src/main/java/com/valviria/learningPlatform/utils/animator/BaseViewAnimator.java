package com.valviria.learningPlatform.utils.animator;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the view animators: a subclass builds its animation for a target view in prepare,
 * adding it to the AnimatorSet that getAnimatorAgent returns.
 */
public abstract class BaseViewAnimator {

    private final AnimatorSet mAnimatorSet = new AnimatorSet();

    public abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return mAnimatorSet;
    }
}
