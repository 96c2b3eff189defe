// Replacement for the Toaster library (com.hjq.toast), written for this app's calls: the
// interceptor Toaster consults before each toast.
package com.hjq.toast.config;

public interface IToastInterceptor {

    /** @return true to drop the toast */
    boolean intercept(CharSequence text);
}
