// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMMessage {

    /**
     * Only text and command messages exist in this stub; the SDK also has image, voice, video,
     * location, file and custom types.
     */
    public enum Type {
        TXT, CMD
    }

    /**
     * The SDK also has a GroupChat type, which this stub lacks.
     */
    public enum ChatType {
        Chat, ChatRoom
    }

    /**
     * A message here has no id or timestamp, unlike the SDK's messages.
     */
    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private EMMessageBody body;
    private Map<String, Object> attributes;
    private EMCallBack statusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    /** Left unset, the sender is the signed-in user. */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setAttribute(String key, String value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, int value) {
        putAttribute(key, value);
    }

    private synchronized void putAttribute(String key, Object value) {
        if (attributes == null) {
            attributes = new LinkedHashMap<>();
        }
        attributes.put(key, value);
    }

    /** The extension attributes, or null when none were set. */
    public synchronized Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    void succeed() {
        if (statusCallback != null) {
            statusCallback.onSuccess();
        }
    }

    void fail(int code, String error) {
        if (statusCallback != null) {
            EMClient.post(() -> statusCallback.onError(code, error));
        }
    }
}
