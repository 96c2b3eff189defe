// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate.chat;

import com.google.gson.Gson;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

public class EMUserInfoManager {

    EMUserInfoManager() {
    }

    /** Answers with the signed-in user's new profile as JSON. */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            EMClient.post(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        String json = new Gson().toJson(userInfo);
        EMClient.post(() -> callback.onSuccess(json));
    }
}
