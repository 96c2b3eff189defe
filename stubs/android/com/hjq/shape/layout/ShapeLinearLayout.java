// Replacement for the ShapeView library (com.hjq.shape), written for this app's calls: a LinearLayout whose
// background is drawn by ShapeDrawableBuilder (see getShapeDrawableBuilder()).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * Only this and the one-argument constructor exist in this stub; the library also has a
     * default-style-attribute constructor.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
