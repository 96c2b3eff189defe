// Replacement for the ShapeView library (com.hjq.shape), written for this app's calls: an AppCompatEditText whose
// background is drawn by ShapeDrawableBuilder (see getShapeDrawableBuilder()).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends AppCompatEditText {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeEditText(Context context) {
        this(context, null);
    }

    /**
     * Only this and the one-argument constructor exist in this stub; the library also has a
     * default-style-attribute constructor.
     */
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
