/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class DateDialogUtil {

    public static void notifyDismiss(DateDialog.OnListener listener, BaseDialog dialog) {

    }
}
