/*
 * Connects a MessageDialog to one MainMineSp8Fragment given at construction. Confirming calls the
 * static dialPhoneNumber with the fragment and the dialog. Cancelling passes this listener and the
 * dialog to MessageDialogUtil.notifyDismiss.
 */
package com.valviria.learningPlatform.ui.mine;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialogUtil;

public final class MainMineSp8MessageListener implements MessageDialog.OnListener {
    public final MainMineSp8Fragment fragment;

    public MainMineSp8MessageListener(MainMineSp8Fragment mainMineSp8Fragment) {
        this.fragment = mainMineSp8Fragment;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        MessageDialogUtil.notifyDismiss(this, baseDialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        MainMineSp8Fragment.dialPhoneNumber(this.fragment, baseDialog);
    }
}
