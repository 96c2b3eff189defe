// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);

    default void onLogout(int errorCode) {
    }

    default void onLogout(int errorCode, String info) {
    }

    default void onTokenWillExpire() {
    }

    default void onTokenExpired() {
    }
}
