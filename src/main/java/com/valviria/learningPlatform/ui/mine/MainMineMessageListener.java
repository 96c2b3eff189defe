/*
 * Binds a single MainMineFragment, fixed at construction, to a MessageDialog's two callbacks, so
 * the dialog can reach the fragment's dialCustomerService method.
 */
package com.valviria.learningPlatform.ui.mine;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialogUtil;

/**
 * MessageDialog callbacks for MainMineFragment. Confirm calls dialCustomerService with the dialog, and
 * cancel goes to MessageDialogUtil.
 */
public final class MainMineMessageListener implements MessageDialog.OnListener {
    /**
     * Public and final: set once by the constructor and read on every confirm.
     */
    public final MainMineFragment fragment;

    public MainMineMessageListener(MainMineFragment mainMineFragment) {
        this.fragment = mainMineFragment;
    }

    @Override
    public void onCancel(BaseDialog baseDialog) {
        MessageDialogUtil.notifyDismiss(this, baseDialog);
    }

    @Override
    public final void onConfirm(BaseDialog baseDialog) {
        this.fragment.dialCustomerService(baseDialog);
    }
}
