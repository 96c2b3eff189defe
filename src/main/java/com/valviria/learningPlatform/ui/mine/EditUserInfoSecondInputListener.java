/*
 * Adapts InputDialog callbacks for one EditUserInfoActivity given at construction. On confirm, the
 * activity, the dialog and the typed string go to the static onNicknameEntered. On cancel, this
 * listener and the dialog go to InputDialogUtil.notifyDismiss.
 */
package com.valviria.learningPlatform.ui.mine;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.InputDialog;
import com.valviria.learningPlatform.widget.dialog.InputDialogUtil;

public final class EditUserInfoSecondInputListener implements InputDialog.OnListener {
    public final EditUserInfoActivity activity;

    public EditUserInfoSecondInputListener(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        InputDialogUtil.notifyDismiss(this, baseDialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog, String str) {
        EditUserInfoActivity.onNicknameEntered(this.activity, baseDialog, str);
    }
}
