/*
 * Static hook that takes a listener and dialog and does nothing.
 */
package com.valviria.learningPlatform.widget.dialog;

public final class MenuDialogUtil {

    public static void notifyDismiss(MenuDialog.OnListener listener, BaseDialog dialog) {

    }
}
