// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatRoomManager {

    private final Set<String> joined = ConcurrentHashMap.newKeySet();

    EMChatRoomManager() {
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        if (!EMClient.getInstance().isLoggedIn()) {
            EMClient.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        // Any room id is joined in this stub; the SDK fails for a room that does not exist on the
        // server.
        joined.add(roomId);
        EMClient.post(() -> callback.onSuccess(new EMChatRoom(roomId)));
    }

    public void leaveChatRoom(String roomId) {
        joined.remove(roomId);
    }

    boolean isJoined(String roomId) {
        return joined.contains(roomId);
    }

    void leaveAll() {
        joined.clear();
    }
}
