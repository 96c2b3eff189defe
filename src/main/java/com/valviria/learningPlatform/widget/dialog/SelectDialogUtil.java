/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class SelectDialogUtil {

    public static void notifyDismiss(SelectDialog.OnListener listener, BaseDialog dialog) {

    }
}
