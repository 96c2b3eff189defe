/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class CommentDialogUtil {

    public static void notifyDismiss(CommentDialog.OnListener listener, BaseDialog dialog) {

    }
}
