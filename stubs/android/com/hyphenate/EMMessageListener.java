// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    /** Text messages of the conversations and joined chat rooms, on the main thread. */
    void onMessageReceived(List<EMMessage> messages);

    /** CMD messages, on the main thread. */
    default void onCmdMessageReceived(List<EMMessage> messages) {
    }
}
