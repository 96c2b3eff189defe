// Replacement for the Toaster library (com.hjq.toast): ToastUtils is the library's earlier name
// for Toaster. This app only names the class (ToastLogInterceptor skips its stack frames).
package com.hjq.toast;

public final class ToastUtils {

    /**
     * Unlike the library's ToastUtils, this stub has no init or show methods.
     */
    private ToastUtils() {
    }
}
