// Replacement for the TitleBar library (com.hjq.bar), written for this app's calls: the click
// listener of TitleBar's left item, title and right item.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
