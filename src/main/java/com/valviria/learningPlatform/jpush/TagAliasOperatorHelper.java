/*
 * Sets the push alias to the current user's id.
 */
package com.valviria.learningPlatform.jpush;

import com.valviria.learningPlatform.app.App;
import com.valviria.learningPlatform.utils.LewisUserManager;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送的别名：登录后把用户 id 设为别名，推送按用户下发
 */
public class TagAliasOperatorHelper {

    /**
     * 每次设置别名的请求序号
     */
    private static int sequence = 0;

    /**
     * sequence is bumped before use, so the first request in a process carries 1; the counter
     * lives only in memory and starts again at 0 in each new process.
     */
    public static void setAliasData() {
        sequence++;
        JPushInterface.setAlias(App.getInstance(), sequence, LewisUserManager.getUserId());
    }
}
