/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class RelaxDialogUtil {

    public static void notifyDismiss(RelaxDialog.OnListener listener, BaseDialog dialog) {

    }
}
