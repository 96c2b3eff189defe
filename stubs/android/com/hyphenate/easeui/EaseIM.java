// Small in-process replacement for the Hyphenate EaseIM UI kit, written for this app's calls.
// Holds the providers the app hands in, for the chat screen to read.
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class EaseIM {

    private static final EaseIM sInstance = new EaseIM();

    private EaseSettingsProvider settingsProvider;
    private EaseUserProfileProvider userProvider;
    private EaseAvatarOptions avatarOptions;

    public static EaseIM getInstance() {
        return sInstance;
    }

    public EaseIM setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
        return this;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }

    public EaseIM setAvatarOptions(EaseAvatarOptions avatarOptions) {
        this.avatarOptions = avatarOptions;
        return this;
    }

    public EaseAvatarOptions getAvatarOptions() {
        return avatarOptions;
    }
}
