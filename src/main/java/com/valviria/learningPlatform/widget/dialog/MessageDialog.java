/*
 * Builds a confirm/cancel message dialog on top of CommonDialog.Builder. The constructor inflates
 * the message_dialog layout into the common frame, setMessage fills its text view, and onClick
 * routes the two button ids to an optional OnListener. Each button first dismisses through
 * autoDismiss and only then tells the listener; a missing listener simply ends the click.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.aop.SingleClick;

public final class MessageDialog {

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        /**
         * Default no-op, so callers that only care about confirmation need implement onConfirm
         * alone.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        private final TextView mMessageView;

        @Nullable
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.message_dialog);
            // Looked up after setCustomView, because the text view exists only once the custom
            // layout is inflated.
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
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
            // Clicks on any other view id fall through both branches and do nothing.
            int id = view.getId();

            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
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
