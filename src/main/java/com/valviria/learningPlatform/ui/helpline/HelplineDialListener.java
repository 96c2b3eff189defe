/*
 * Listens to the hotline confirmation dialog. It keeps the config callback and the response that
 * produced the dialog, and on confirm hands both back to HelplineConfigCallback so the dialer
 * opens with that response's number. On cancel it passes itself and the dialog to
 * MessageDialogUtil.notifyDismiss.
 */
package com.valviria.learningPlatform.ui.helpline;

import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialogUtil;

public final class HelplineDialListener implements MessageDialog.OnListener {
    public final HelplineConfigCallback callback;
    public final HttpData data;

    public HelplineDialListener(HelplineConfigCallback callback, HttpData httpData) {
        this.callback = callback;
        this.data = httpData;
    }

    @Override
    public void onCancel(BaseDialog dialog) {

        MessageDialogUtil.notifyDismiss(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        HelplineConfigCallback.callDialConfirm(callback, data, dialog);
    }
}
