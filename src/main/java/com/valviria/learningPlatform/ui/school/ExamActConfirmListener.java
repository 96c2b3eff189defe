/*
 * Listens to the enter-exam confirm dialog. Confirming opens ExamDetailActivity for the stored
 * bean's id using the adapter's context, and cancelling does nothing.
 */
package com.valviria.learningPlatform.ui.school;

import com.valviria.learningPlatform.bean.school.ExamActBean;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

class ExamActConfirmListener implements MessageDialog.OnListener {
    final ExamActAdapter adapter;
    final ExamActBean bean;

    /**
     * The adapter is kept only for its context, which is read when the user confirms.
     */
    ExamActConfirmListener(final ExamActAdapter examActAdapter, final ExamActBean bean) {
        this.adapter = examActAdapter;
        this.bean = bean;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // 点击了确定按钮
        ExamDetailActivity.start(adapter.getContext(), bean.getId());
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        // 点击了取消按钮

    }
}
