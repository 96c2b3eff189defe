// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with a user or of a chat room; an empty one is made on first use. */
    public EMConversation getConversation(String conversationId) {
        // This stub creates a missing conversation, where the SDK's one-argument getConversation
        // gives null.
        return conversations.computeIfAbsent(conversationId, EMConversation::new);
    }

    /**
     * Stores the message in its conversation and hands it to the message listeners (CMD messages to
     * onCmdMessageReceived), then reports to the message's status callback. A chat-room message
     * needs the room to be joined.
     */
    public void sendMessage(EMMessage message) {
        EMClient client = EMClient.getInstance();
        if (!client.isLoggedIn()) {
            message.fail(EMError.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message.getChatType() == EMMessage.ChatType.ChatRoom
                && !client.chatroomManager().isJoined(message.getTo())) {
            message.fail(EMError.CHATROOM_NOT_JOINED, "Not a member of chat room " + message.getTo());
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(client.getCurrentUser());
        }
        // A one-to-one message belongs to the conversation with the other side.
        String conversationId = message.getChatType() == EMMessage.ChatType.Chat
                && !message.getFrom().equals(client.getCurrentUser()) ? message.getFrom() : message.getTo();
        getConversation(conversationId).add(message);
        List<EMMessage> messages = Collections.singletonList(message);
        // Listeners in this process also receive the sender's own message here; the SDK's
        // listeners get only messages from others, and the sender learns the outcome through the
        // status callback.
        EMClient.post(() -> {
            message.succeed();
            for (EMMessageListener listener : listeners) {
                if (message.getType() == EMMessage.Type.CMD) {
                    listener.onCmdMessageReceived(messages);
                } else {
                    listener.onMessageReceived(messages);
                }
            }
        });
    }
}
