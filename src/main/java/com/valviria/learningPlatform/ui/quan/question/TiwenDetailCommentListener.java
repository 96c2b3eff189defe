/*
 * Connects a comment dialog to the question detail screen. When a comment is completed, the dialog
 * and its text go to TiwenDetailActivity.onCommentSubmitted together with the held activity. A
 * cancel goes to CommentDialogUtil.notifyDismiss with this listener and the dialog.
 */
package com.valviria.learningPlatform.ui.quan.question;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialog;
import com.valviria.learningPlatform.widget.dialog.CommentDialogUtil;

public final class TiwenDetailCommentListener implements CommentDialog.OnListener {
    /**
     * Set once in the constructor and passed on every time a comment is completed.
     */
    public final TiwenDetailActivity activity;

    public TiwenDetailCommentListener(TiwenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        CommentDialogUtil.notifyDismiss(this, dialog);
    }

    @Override
    public final void onCompleted(CommentDialog commentDialog, String s) {
        TiwenDetailActivity.onCommentSubmitted(activity, commentDialog, s);
    }
}
