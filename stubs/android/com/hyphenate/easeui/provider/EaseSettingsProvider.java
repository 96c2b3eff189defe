// Small in-process replacement for the Hyphenate EaseIM UI kit, written for this app's calls.
package com.hyphenate.easeui.provider;

import com.hyphenate.chat.EMMessage;

public interface EaseSettingsProvider {

    boolean isMsgNotifyAllowed(EMMessage message);

    boolean isMsgSoundAllowed(EMMessage message);

    boolean isMsgVibrateAllowed(EMMessage message);

    boolean isSpeakerOpened();
}
