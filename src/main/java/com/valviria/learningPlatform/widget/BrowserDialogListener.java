/*
 * Adapts a MessageDialog to a browser request. The constructor stores the requested URL and a
 * Context. Cancel is passed to MessageDialogUtil.notifyDismiss along with this listener. Confirm
 * is passed, with the stored URL and Context, to
 * BrowserView.BrowserViewClient.handleDialogConfirm.
 */
package com.valviria.learningPlatform.widget;

import android.content.Context;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialogUtil;

// Forwards the dialog's confirm action to BrowserViewClient.
public final class BrowserDialogListener implements MessageDialog.OnListener {
    public BrowserDialogListener(String requestUrl, Context context) {
        this.url = requestUrl;
        this.context = context;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MessageDialogUtil.notifyDismiss(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        BrowserView.BrowserViewClient.handleDialogConfirm(this.url, this.context, dialog);
    }

    /**
     * Both fields are public and final, so they are fixed at construction and stay readable by
     * code that receives this listener.
     */
    public final String url;
    public final Context context;
}
