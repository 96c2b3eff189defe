package com.valviria.learningPlatform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Watermark background: the labels, one per line, repeated in faint text over the whole area and
 * turned by the given angle (negative turns them anticlockwise).
 */
public class WaterMarkBg extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mLabels;
    private final int mDegrees;

    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSizeSp) {
        mLabels = labels == null ? new ArrayList<>() : labels;
        mDegrees = degrees;
        mPaint.setColor(Color.parseColor("#1A000000"));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSizeSp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (mLabels.isEmpty() || width == 0 || height == 0) {
            return;
        }
        // The text size is the floor, so the tile steps below can never be zero.
        float lineHeight = Math.max(mPaint.getFontSpacing(), Math.max(1f, mPaint.getTextSize()));
        float textWidth = 0;
        for (String label : mLabels) {
            textWidth = Math.max(textWidth, mPaint.measureText(label));
        }
        float stepX = textWidth + lineHeight * 4;
        float stepY = lineHeight * (mLabels.size() + 4);
        // The turned tiles must still cover the corners, so the grid spans the diagonal.
        int diagonal = (int) Math.sqrt(width * width + height * height);

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.rotate(mDegrees, width / 2f, height / 2f);
        for (float y = (height - diagonal) / 2f; y < (height + diagonal) / 2f; y += stepY) {
            // Every other row is shifted by half a tile so the marks interleave.
            float offset = (Math.round((y - (height - diagonal) / 2f) / stepY) % 2) * stepX / 2;
            for (float x = (width - diagonal) / 2f - offset; x < (width + diagonal) / 2f; x += stepX) {
                for (int i = 0; i < mLabels.size(); i++) {
                    canvas.drawText(mLabels.get(i), x, y + lineHeight * i, mPaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
