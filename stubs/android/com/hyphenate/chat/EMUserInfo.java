// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate.chat;

/**
 * The SDK class also has getters and more profile fields.
 */
public class EMUserInfo {

    private String userId;
    private String nickname;
    private String avatarUrl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
