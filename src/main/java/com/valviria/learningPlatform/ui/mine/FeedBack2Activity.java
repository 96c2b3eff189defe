/*
 * Opens an in-app chat with the customer-service account. initView first sends the current user's
 * nickname and avatar to the chat server. It then configures the chat UI on the library's shared
 * instance: every notification, sound, vibration and speaker check returns true, and a profile
 * provider names the current user and the service account. Finally it shows ChatFragment in the
 * fl_fragment container, with arguments naming the service conversation.
 */
package com.valviria.learningPlatform.ui.mine;

import android.os.Bundle;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.chat.ChatFragment;
import com.valviria.learningPlatform.utils.LewisUserManager;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseAvatarOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseSettingsProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * 在线客服
 */
public class FeedBack2Activity extends AppActivity {

    /**
     * Chat id of the service account, used as the conversation id; the profile provider compares
     * against the same literal.
     */
    private static final String DSYX_CS = "dsyx_cs";
    private ChatFragment fragment;

    /**
     * Avatar options handed to the chat UI; the shape value is the only setting.
     */
    private EaseAvatarOptions getAvatarOptions() {
        EaseAvatarOptions avatarOptions = new EaseAvatarOptions();
        avatarOptions.setAvatarShape(1);
        return avatarOptions;
    }

    @Override
    protected void initView() {
        EMUserInfo userInfo = new EMUserInfo();
        userInfo.setUserId(EMClient.getInstance().getCurrentUser());
        userInfo.setNickname(LewisUserManager.getUser().getNickname());
        userInfo.setAvatarUrl(LewisUserManager.getUser().getAvatarUrl());
        // The update runs asynchronously; its result only produces debug toasts, and chat setup
        // continues either way.
        EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                toastDebug("更新用户信息成功:" + value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                toastDebug("更新用户信息失败:" + error + "===" + errorMsg);
            }
        });
        // Every check returns true, so notification, sound, vibration and speaker output are
        // allowed for all messages.
        EaseIM.getInstance().setSettingsProvider(new EaseSettingsProvider() {
            @Override
            public boolean isMsgNotifyAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isMsgSoundAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isMsgVibrateAllowed(EMMessage message) {
                return true;
            }

            @Override
            public boolean isSpeakerOpened() {
                return true;
            }
        }).setAvatarOptions(getAvatarOptions())
                .setUserProvider(new EaseUserProfileProvider() {
                    @Override
                    public EaseUser getUser(String username) {
                        // Every user gets an EaseUser with its id; only the current user and the
                        // service account get a nickname and avatar, and all others keep the
                        // defaults.
                        EaseUser easeUser = new EaseUser(username);
                        if (username.equals(EMClient.getInstance().getCurrentUser())) {
                            easeUser.setNickname(LewisUserManager.getUser().getNickname());
                            easeUser.setAvatar(LewisUserManager.getUser().getAvatarUrl());
                        } else if (username.equals("dsyx_cs")) {
                            easeUser.setNickname("云课堂客服");
                            easeUser.setAvatar("http://cdn.example/FsTl-Kpre6dbi04NHX6p7KtswTEb");
                        }
                        return easeUser;
                    }
                });
        fragment = new ChatFragment();
        Bundle b = new Bundle();
        // Arguments for ChatFragment: the service conversation id, chat type 1 and roaming turned
        // on.
        b.putString("conversationId", DSYX_CS);
        b.putInt("chatType", 1);
        b.putBoolean("isRoaming", true);
        fragment.setArguments(b);
        // replace removes any fragment already in the container; the "chat" tag lets it be found
        // again later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back2;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        // Turns off the base class's status bar handling for this screen.
        return false;
    }


}
