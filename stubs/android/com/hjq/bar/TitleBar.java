// Replacement for the TitleBar library (com.hjq.bar), written for this app's calls: a bar with a
// left item, a centred title and a right item (each text and/or icon), a bottom line, and clicks
// handed to an OnTitleBarListener. Layouts set it with app:title, titleColor, leftTitle, leftIcon,
// rightTitle, rightIcon and lineVisible (res/values/attrs_libs.xml). Without a left item in the
// layout it shows a back item ("返回" with a plain placeholder icon). Without a title in the layout
// it takes the activity's label, unless that is the app's name.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;
    /** Whether the left item is still the default back item. */
    private boolean mDefaultBack;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        int textColor = 0xFF333333;

        mLeftView = newItem(context, Gravity.START | Gravity.CENTER_VERTICAL, 15, padding);
        mTitleView = newItem(context, Gravity.CENTER, 17, 0);
        // Kept clear of the left and right items, so that it never covers their clicks.
        ((LayoutParams) mTitleView.getLayoutParams()).setMargins(dp(72), 0, dp(72), 0);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView = newItem(context, Gravity.END | Gravity.CENTER_VERTICAL, 15, padding);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(dp(48));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitleColor(a.getColor(R.styleable.TitleBar_titleColor, textColor));
        mLeftView.setTextColor(textColor);
        mRightView.setTextColor(textColor);
        if (a.hasValue(R.styleable.TitleBar_leftIcon) || a.hasValue(R.styleable.TitleBar_leftTitle)) {
            mLeftView.setText(a.getString(R.styleable.TitleBar_leftTitle));
            setLeftIcon(a.getResourceId(R.styleable.TitleBar_leftIcon, 0));
        } else {
            // The back item: a word and a plain placeholder icon the app can tint.
            GradientDrawable back = new GradientDrawable();
            back.setColor(textColor);
            back.setSize(dp(3), dp(16));
            setLeftIcon(back);
            mLeftView.setText("返回");
            mDefaultBack = true;
        }
        mRightView.setText(a.getString(R.styleable.TitleBar_rightTitle));
        setRightIcon(a.getResourceId(R.styleable.TitleBar_rightIcon, 0));
        mLineView.setVisibility(a.getBoolean(R.styleable.TitleBar_lineVisible, true) ? VISIBLE : GONE);
        CharSequence title = a.getText(R.styleable.TitleBar_title);
        a.recycle();

        if (title == null) {
            Activity activity = findActivity(context);
            if (activity != null && activity.getTitle() != null
                    && !activity.getTitle().toString().equals(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())) {
                title = activity.getTitle();
            }
        }
        setTitle(title);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    private TextView newItem(Context context, int gravity, int textSizeSp, int padding) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setCompoundDrawablePadding(dp(4));
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    /**
     * Returns a plain String copy, so styling spans on the title are lost, where the library
     * returns the TextView's text itself.
     */
    public CharSequence getTitle() {
        return mTitleView.getText().toString();
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null && mDefaultBack) {
            // An icon of the app's own replaces the back item's word.
            mLeftView.setText(null);
            mDefaultBack = false;
        }
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                id == 0 ? null : ContextCompat.getDrawable(getContext(), id), null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getCompoundDrawablesRelative()[0];
    }

    public Drawable getRightIcon() {
        return mRightView.getCompoundDrawablesRelative()[0];
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public View getLineView() {
        return mLineView;
    }
}
