/*
 * Gives implementing classes toast helpers: a string resource is looked up through the App
 * instance, any object goes through toString, and all paths end in Toaster.show.
 */
package com.valviria.learningPlatform.action;

import androidx.annotation.StringRes;

import com.hjq.toast.Toaster;
import com.valviria.learningPlatform.app.App;

/**
 * : 吐司意图
 */
public interface ToastAction {

    default void toast(CharSequence text) {
        Toaster.show(text);
    }

    default void toast(@StringRes int id) {
        toast(App.getInstance().getString(id));
    }

    /**
     * An int argument binds to the resource-id overload, not to this one; a null object passes
     * null on rather than the text "null".
     */
    default void toast(Object object) {
        toast(object == null ? null : object.toString());
    }
}
