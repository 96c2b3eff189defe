/*
 * Hands an InputDialog's callbacks to one EditUserInfoActivity, fixed at construction. Confirming
 * passes the activity, the dialog and the entered text to the static onIntroduceEntered.
 * Cancelling passes this listener and the dialog to InputDialogUtil.notifyDismiss.
 */
package com.valviria.learningPlatform.ui.mine;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.InputDialog;
import com.valviria.learningPlatform.widget.dialog.InputDialogUtil;

public final class EditUserInfoInputListener implements InputDialog.OnListener {
    public final EditUserInfoActivity activity;

    public EditUserInfoInputListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        InputDialogUtil.notifyDismiss(this, baseDialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog, String str) {
        EditUserInfoActivity.onIntroduceEntered(this.activity, baseDialog, str);
    }
}
