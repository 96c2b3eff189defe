/*
 * Draws an ImageSpan's drawable centred vertically on the text's ascent-to-descent band instead of
 * sitting on the baseline.
 */
package com.valviria.learningPlatform.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Bitmap b) {
        super(b);
    }

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // This is the midpoint of baseline plus ascent and baseline plus descent, less half the
        // drawable's height. With y=100, ascent=-40, descent=10 and bounds bottom 30, it gives
        // (100+10+100-40)/2 - 15 = 70, so the image spans 70 to 100 around 85.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        //获取图片居中显示的坐标

        canvas.save();
        // The surrounding save and restore keep this translation from shifting later drawing on
        // the shared canvas.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
