/*
 * Draws a heart shape scaled to whatever size the view is given, so the layout params chosen by
 * the animator set the heart's size.
 */
package com.valviria.learningPlatform.widget.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.Random;

/**
 * One floating heart, filled with a colour picked at random from a small warm palette.
 */
public class TCHeartView extends View {

    private static final int[] COLORS = {0xFFF14654, 0xFFFF7A9C, 0xFFF5A623, 0xFFFF5E3A, 0xFFE056FD, 0xFF1DC296};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public TCHeartView(Context context) {
        super(context);
        // The colour is picked once per view, so a heart keeps it for its whole flight.
        mPaint.setColor(COLORS[new Random().nextInt(COLORS.length)]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The path is rebuilt on each draw from the current width and height; reset keeps old
        // outlines from piling up.
        mPath.reset();
        mPath.moveTo(w / 2, h * 0.9f);
        // Two cubics run from the bottom tip to the dip at 30% of the height and back. Control
        // points at -0.1w and 1.1w swing past the edges to round the lobes.
        mPath.cubicTo(w * -0.1f, h * 0.55f, w * 0.1f, h * 0.05f, w / 2, h * 0.3f);
        mPath.cubicTo(w * 0.9f, h * 0.05f, w * 1.1f, h * 0.55f, w / 2, h * 0.9f);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
