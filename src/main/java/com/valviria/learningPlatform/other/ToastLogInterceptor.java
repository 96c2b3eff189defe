/*
 * Logs the source file and line that raised each toast when AppConfig.isLogEnable is true, and
 * always returns false so the toast framework still shows every toast.
 */
package com.valviria.learningPlatform.other;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.config.IToastInterceptor;
import com.valviria.learningPlatform.action.ToastAction;

import timber.log.Timber;

public final class ToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        // 开启日志时打印 Toast 的调用位置，Toast 本身不拦截
        if (AppConfig.isLogEnable()) {
            // A new Throwable captures the current call stack. The loop starts at index 2 to skip
            // this method and the frame that called it.
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            for (int i = 2; stackTraceElements.length > 2 && i < stackTraceElements.length; i++) {
                int lineNumber = stackTraceElements[i].getLineNumber();
                String className = stackTraceElements[i].getClassName();

                // Frames without line information cannot point to a source line, so they are
                // skipped.
                if (lineNumber <= 0) continue;
                // 跳过 Toast 框架自身的调用栈
                if (className.startsWith(ToastUtils.class.getName()) || className.startsWith(ToastAction.class.getName())) continue;
                Timber.tag("ToastUtils");
                Timber.i("(" + stackTraceElements[i].getFileName() + ":" + lineNumber + ") " + text.toString());
                // Only the first frame outside the toast classes is logged; then the loop ends.
                return false;
            }
        }
        return false;
    }
}
