/*
 * Builds the shared centred frame entirely in code and hands its root to BaseDialog.Builder as the
 * content view, so findViewById on any subclass searches the frame and the custom view together.
 * Subclasses fill the middle container with setCustomView, adjust texts through the setters, and
 * override onClick to tell their own listener. Both buttons share one click handler and are told
 * apart by id.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.valviria.learningPlatform.R;

/**
 * Frame shared by the centred dialogs: a title, a custom content view, and a cancel and a confirm
 * button (ids tv_ui_cancel and tv_ui_confirm) that both go to onClick. An empty title or cancel
 * text hides that part.
 */
public final class CommonDialog {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B>
            implements View.OnClickListener {

        private final TextView mTitleView;
        private final FrameLayout mContainer;
        private final TextView mCancelView;
        private final View mButtonLine;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            // Sizes below are dp values multiplied by density; at density 3 the corner radius is
            // 36 px, the title padding 60 px and the button row 150 px.
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(12 * density);
            root.setBackground(background);

            mTitleView = new TextView(context);
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setTextColor(0xFF333333);
            mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            mTitleView.setPadding((int) (20 * density), (int) (20 * density), (int) (20 * density), 0);
            root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mContainer = new FrameLayout(context);
            mContainer.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            root.addView(mContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View line = new View(context);
            line.setBackgroundColor(0xFFECECEC);
            // The cast binds before the division, so the hairline is the whole part of density
            // halved, floored at 1 px. Density 3 gives 1, 2.75 gives 1, 1.5 gives 0 and is raised
            // to 1, and 4 gives 2.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density / 2)));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));

            mCancelView = newButton(context, R.id.tv_ui_cancel, 0xFF969BA3);
            mCancelView.setText(R.string.common_cancel);
            // Cancel and confirm each take weight 1, sharing the row width left after the divider.
            buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            mButtonLine = new View(context);
            mButtonLine.setBackgroundColor(0xFFECECEC);
            buttons.addView(mButtonLine, new LinearLayout.LayoutParams(Math.max(1, (int) density / 2), ViewGroup.LayoutParams.MATCH_PARENT));

            mConfirmView = newButton(context, R.id.tv_ui_confirm, ContextCompat.getColor(context, R.color.colorAccent));
            mConfirmView.setText(R.string.common_confirm);
            buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            setContentView(root);
            setGravity(Gravity.CENTER);
            // The frame is 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
            setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        }

        private TextView newButton(Context context, int id, int color) {
            TextView view = new TextView(context);
            // The id is what onClick overrides compare against to tell the two buttons apart.
            view.setId(id);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view.setTextColor(color);
            view.setOnClickListener(this);
            return view;
        }

        public B setCustomView(@LayoutRes int id) {
            // Clearing first makes each call replace the custom view instead of stacking a second
            // one.
            mContainer.removeAllViews();
            // attachToRoot true inflates with the container as parent so the layout's own sizes
            // apply, then adds the result to it.
            LayoutInflater.from(getContext()).inflate(id, mContainer, true);
            return (B) this;
        }

        public B setCustomView(View view) {
            mContainer.removeAllViews();
            mContainer.addView(view);
            return (B) this;
        }

        public B setTitle(@StringRes int id) {
            // Goes through the CharSequence overload so the empty-text rule applies to resources
            // too.
            return setTitle(getString(id));
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            // An empty or null title removes the title row, padding included.
            mTitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            int visibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            // The divider goes with the cancel button, so confirm alone fills the whole row.
            mButtonLine.setVisibility(visibility);
            return (B) this;
        }

        public B setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        /**
         * Confirm stays visible even for empty text.
         */
        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        public void autoDismiss() {
            // Subclasses call this before notifying their listener, so the listener runs with the
            // dialog already dismissed.
            dismiss();
        }

        /**
         * Either button closes the dialog; the dialogs built on this frame override it to tell
         * their listener first.
         */
        @Override
        public void onClick(View view) {
            autoDismiss();
        }
    }
}
