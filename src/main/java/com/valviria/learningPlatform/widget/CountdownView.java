package com.valviria.learningPlatform.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Resend button for the SMS code. start() disables it and counts 60 seconds down on its text;
 * at zero it offers a resend and can be tapped again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private int mRemaining;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        removeCallbacks(this);
        mRemaining = TOTAL_SECONDS;
        setEnabled(false);
        run();
    }

    @Override
    public void run() {
        if (mRemaining <= 0) {
            setText("重新发送");
            setEnabled(true);
            return;
        }
        setText(mRemaining + "秒后重新发送");
        mRemaining--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen closed mid-count must not keep the callback alive.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
