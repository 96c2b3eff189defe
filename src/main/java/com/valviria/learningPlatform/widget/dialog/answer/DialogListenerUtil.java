/*
 * attachListener takes a MimaDialog listener and a dialog, and its body is empty.
 */
package com.valviria.learningPlatform.widget.dialog.answer;

import com.valviria.learningPlatform.widget.dialog.BaseDialog;

public final class DialogListenerUtil {

    // 空实现
    public static void attachListener(MimaDialog.OnListener listener, BaseDialog dialog) {
    }

}
