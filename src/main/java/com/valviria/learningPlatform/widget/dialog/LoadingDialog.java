/*
 * Extends BaseDialog directly, with no builder, and loads wait_dialog with a fixed message into
 * it.
 */
package com.valviria.learningPlatform.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.valviria.learningPlatform.R;

/**
 * Small centred wait dialog shown while a request runs. Back closes it; a tap outside does not.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.wait_dialog);
        TextView messageView = findViewById(R.id.tv_wait_message);
        // The message is set only if the layout has that view.
        if (messageView != null) {
            messageView.setText("加载中...");
        }
        setCanceledOnTouchOutside(false);
    }
}
