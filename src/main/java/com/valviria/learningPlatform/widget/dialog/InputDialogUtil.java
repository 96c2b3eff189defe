/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class InputDialogUtil {


    public static void notifyDismiss(InputDialog.OnListener listener, BaseDialog dialog) {

    }
}
