// Replacement for the SeparatedEditText library (com.kenny.separatededittext), written for this
// app's calls: the SMS code field of the login screen, a digits-only EditText whose text and
// text-changed callbacks are the platform's. Its length comes from the layout (android:maxLength).
package com.kenny.separatededittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The digits are only spread apart here, where the library's widget draws a box per digit.
        setLetterSpacing(0.5f);
    }
}
