/*
 * Adapts MimaDialog events for a CourseDetailCallback. When the dialog completes, the entered
 * string, the dialog and the stored callback go to CourseDetailCallback.submitPassword. On cancel,
 * DialogListenerUtil.attachListener gets this listener and the cancelled dialog.
 */
package com.valviria.learningPlatform.ui.activity;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.answer.DialogListenerUtil;
import com.valviria.learningPlatform.widget.dialog.answer.MimaDialog;

public final class CourseDetailMimaListener implements MimaDialog.OnListener {
    public final CourseDetailCallback detailCallback;

    public CourseDetailMimaListener(CourseDetailCallback detailCallback) {
        this.detailCallback = detailCallback;
    }

    @Override
    public final void onCompleted(MimaDialog dialog, String data) {
        CourseDetailCallback.submitPassword(detailCallback, dialog,data);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        DialogListenerUtil.attachListener(this, dialog);
    }
}
