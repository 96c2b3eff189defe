// Replacement for the ShapeView library (com.hjq.shape), written for this app's calls: the
// background builder of the Shape* views. It draws through a GradientDrawable: solid colour or a
// left-to-right gradient, stroke and corner radius, taken from the layout (app:shape_* or an
// android:background shape, whose corners are kept) and from setSolidColor / setSolidGradientColors
// / setStrokeColor followed by intoBackground().
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.valviria.learningPlatform.R;

public final class ShapeDrawableBuilder {

    private final View mView;
    private Integer mSolidColor;
    private int[] mGradientColors;
    private Integer mStrokeColor;
    private int mStrokeWidth;
    private float mRadius = -1;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        // Only solid colour, stroke colour, stroke width and radius are read in this stub; the
        // library's other shape attributes, such as per-corner radii and shadows, have no effect
        // here.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean styled = a.getIndexCount() > 0;
        if (a.hasValue(R.styleable.ShapeView_shape_solidColor)) {
            mSolidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        }
        if (a.hasValue(R.styleable.ShapeView_shape_strokeColor)) {
            mStrokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        }
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        mRadius = a.getDimension(R.styleable.ShapeView_shape_radius, -1);
        a.recycle();
        if (styled) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        mGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /** Draws the current settings as the view's background. */
    public void intoBackground() {
        Drawable background = mView.getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) background).getColor());
            }
        }
        if (mGradientColors != null) {
            // The gradient always runs left to right in this stub, while the library also reads a
            // gradient orientation attribute.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(mGradientColors);
        } else if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        if (mRadius >= 0) {
            drawable.setCornerRadius(mRadius);
        }
        if (mStrokeColor != null) {
            int width = mStrokeWidth > 0 ? mStrokeWidth
                    : Math.max(1, Math.round(mView.getResources().getDisplayMetrics().density));
            drawable.setStroke(width, mStrokeColor);
        }
        mView.setBackground(drawable);
    }
}
