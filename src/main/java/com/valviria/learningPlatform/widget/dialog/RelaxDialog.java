/*
 * Builds a confirm/cancel dialog over the fixed dialog_relax layout, with no text to set. onClick
 * dismisses via autoDismiss on the confirm or cancel id and then, if a listener was given, calls
 * the matching OnListener method.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.aop.SingleClick;

public final class RelaxDialog {

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Unlike the message dialog's listener, cancel has no default here, so every implementer
         * must handle both buttons.
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        @Nullable
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_relax);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int id = view.getId();

            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                // A null listener is allowed: the dialog still dismisses and just reports nothing.
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog());

            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }
}
