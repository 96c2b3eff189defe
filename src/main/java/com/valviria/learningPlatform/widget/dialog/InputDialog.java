/*
 * Places a single edit field in the shared frame and overrides create and onClick. The first
 * create registers the builder as a show listener, and each show posts a keyboard request half a
 * second later on the dialog's main handler. Confirm dismisses before passing the field's text on.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.valviria.learningPlatform.R;

/**
 * Dialog with one text field. Confirm hands the field's text to the listener; the field opens
 * with the keyboard once the dialog shows.
 */
public final class InputDialog {

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener {

        private final AppCompatEditText mInputView;

        @Nullable
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            mInputView = new AppCompatEditText(context);
            mInputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mInputView.setHint("请输入");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = (int) (20 * density);
            mInputView.setLayoutParams(params);
            setCustomView(mInputView);
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            // Puts the cursor after the new text; the null check guards getText on the edit field.
            if (mInputView.getText() != null) {
                mInputView.setSelection(mInputView.getText().length());
            }
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            // Replaces every existing filter with one length limit, which applies to text typed or
            // set after this call.
            mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            // The dialog exists only after the first create, so the show listener is added once,
            // however often create or show runs.
            boolean first = getDialog() == null;
            BaseDialog dialog = super.create();
            if (first) {
                dialog.addOnShowListener(this);
            }
            return dialog;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // Runs on every show, including a re-show of the same dialog.
            dialog.postDelayed(() -> dialog.showKeyboard(mInputView), 500);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) {
                    // A null Editable is passed as an empty string, so the listener never receives
                    // null.
                    mListener.onConfirm(getDialog(), mInputView.getText() == null ? "" : mInputView.getText().toString());
                }
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            }
        }
    }
}
