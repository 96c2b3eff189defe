/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class MessageDialogUtil {

    public static void notifyDismiss(MessageDialog.OnListener listener, BaseDialog dialog) {

    }
}
