// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
// One process holds one signed-in user. Sending delivers to this process's listeners of the
// conversation or joined chat room; callbacks arrive on the main thread, after the call returns, as
// the SDK's do.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient sInstance = new EMClient();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final EMChatManager chatManager = new EMChatManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private String currentUser;

    public static EMClient getInstance() {
        return sInstance;
    }

    static void post(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    /**
     * init does nothing in this stub; the SDK's init must run first and takes settings such as the
     * app key from the options.
     */
    public void init(Context context, EMOptions options) {
    }

    public void login(String username, String password, EMCallBack callback) {
        if (currentUser != null) {
            post(() -> callback.onError(EMError.USER_ALREADY_LOGIN, "The user is already logged in"));
            return;
        }
        // Any user name and password sign in here, without the server check the SDK makes.
        currentUser = username;
        post(() -> {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            callback.onSuccess();
        });
    }

    public void logout(boolean unbindToken) {
        chatroomManager.leaveAll();
        currentUser = null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
