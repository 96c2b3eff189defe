/*
 * Turns a Config into a random upward cubic Bézier inside a parent, plus a random tilt, for
 * subclasses whose start() adds a view and moves it along that path. One Random per animator feeds
 * every random part, so each call gives a different path.
 */
package com.valviria.learningPlatform.widget.like;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.valviria.learningPlatform.R;

import java.util.Random;

/**
 * Flight of one floating item: a curve from near the bottom of the parent upward, bent at two
 * random points, and the settings it is drawn from.
 */
public abstract class TCAbstractPathAnimator {

    protected final Config mConfig;
    private final Random mRandom = new Random();

    public TCAbstractPathAnimator(Config config) {
        mConfig = config;
    }

    /**
     * A small tilt between -14 and 14 degrees, so no two items fly alike.
     */
    protected float randomRotation() {
        return mRandom.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * The curve for one item inside parent, from its start point up by animLength plus a random
     * part; the horizontal bends stay within xRand of the start.
     */
    protected Path createPath(View parent) {
        float startX = mConfig.initX;
        // Y is the item's top edge, and subtracting heartHeight puts its bottom initY above the
        // parent's bottom. Height 1000, initY 50 and heartHeight 60 give 890.
        float startY = parent.getHeight() - mConfig.initY - mConfig.heartHeight;
        // nextInt throws on a bound of 0, hence the guard. With animLength 360 and animLengthRand
        // 120, the length is between 360 and 479.
        float length = mConfig.animLength + (mConfig.animLengthRand > 0 ? mRandom.nextInt(mConfig.animLengthRand) : 0);
        // The top end stops at -heartHeight, so at most the item just leaves the top edge. From
        // 890 with a length of 420, endY is 470.
        float endY = Math.max(-mConfig.heartHeight, startY - length);
        // The control points sit one step in from each end: 420 over a bezierFactor of 6 gives 70,
        // putting them at y 820 and 540. Math.max keeps a zero or negative factor from dividing by
        // zero or flipping the curve.
        float step = (startY - endY) / Math.max(1, mConfig.bezierFactor);
        float x1 = startX + randomX();
        float x2 = startX + randomX();

        Path path = new Path();
        path.moveTo(startX, startY);
        // The end x uses half a random offset, so the item lands nearer its start column than the
        // bends swing.
        path.cubicTo(x1, startY - step, x2, endY + step, startX + randomX() / 2, endY);
        return path;
    }

    private float randomX() {
        // range is at least 1 because nextInt needs a positive bound. The result lies in [-range,
        // range - 1], e.g. -40 to 39 for a range of 40.
        int range = Math.max(1, mConfig.xRand + mConfig.xPointFactor);
        return mRandom.nextInt(range * 2) - range;
    }

    public abstract void start(View child, ViewGroup parent);

    /**
     * Pixel sizes, counts and a duration, read by createPath and by the subclass; all fields are
     * public and mutable.
     */
    public static class Config {
        public int initX;
        public int initY;
        public int xRand;
        public int animLengthRand;
        public int bezierFactor;
        public int xPointFactor;
        public int animLength;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;

        /**
         * Values set on the layout win; the arguments and the fixed defaults fill the rest.
         */
        public static Config fromTypeArray(TypedArray array, float x, float y, int xRand, int heartWidth, int heartHeight) {
            // Dimensions are read as floats and cut to int. bezierFactor is a plain count and
            // animDuration is in milliseconds.
            Config config = new Config();
            config.initX = (int) array.getDimension(R.styleable.HeartLayout_initX, x);
            config.initY = (int) array.getDimension(R.styleable.HeartLayout_initY, y);
            config.xRand = (int) array.getDimension(R.styleable.HeartLayout_xRand, xRand);
            // Without layout values, the flight length defaults to six heart heights plus up to
            // two more, and xPointFactor defaults to half a heart width.
            config.animLength = (int) array.getDimension(R.styleable.HeartLayout_animLength, heartHeight * 6);
            config.animLengthRand = (int) array.getDimension(R.styleable.HeartLayout_animLengthRand, heartHeight * 2);
            config.bezierFactor = array.getInteger(R.styleable.HeartLayout_bezierFactor, 6);
            config.xPointFactor = (int) array.getDimension(R.styleable.HeartLayout_xPointFactor, heartWidth / 2f);
            config.heartWidth = (int) array.getDimension(R.styleable.HeartLayout_heart_width, heartWidth);
            config.heartHeight = (int) array.getDimension(R.styleable.HeartLayout_heart_height, heartHeight);
            config.animDuration = array.getInteger(R.styleable.HeartLayout_anim_duration, 3000);
            return config;
        }
    }
}
