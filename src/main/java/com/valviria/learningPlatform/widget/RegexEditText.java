package com.valviria.learningPlatform.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field for free input (comments, answers, names, feedback). What a field accepts
 * is set in its layout with the standard android:inputType, android:digits and android:maxLength.
 */
public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RegexEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
