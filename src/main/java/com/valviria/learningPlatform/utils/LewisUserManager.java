/*
 * Keeps the signed-in user's token, id and JSON-serialized UserBean in one MMKV store opened under
 * the ID "user", and answers login and profile questions from it. saveLogin writes the three
 * entries and then announces the login, while logout and logoutSend wipe the whole store. Every
 * profile getter re-reads and re-parses the stored JSON on each call and catches any exception, so
 * a missing user yields 0, "" or false instead of a crash. Chat id and password come from the
 * stored user id when logged in and from LewisSettingManager otherwise.
 */
package com.valviria.learningPlatform.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hjq.gson.factory.GsonFactory;
import com.valviria.learningPlatform.bean.LoginData;
import com.valviria.learningPlatform.bean.UserBean;
import com.valviria.learningPlatform.jpush.TagAliasOperatorHelper;
import com.valviria.learningPlatform.ui.mine.LoginActivity;
import com.valviria.learningPlatform.utils.event.EventBusUtil;
import com.valviria.learningPlatform.utils.event.HzbEvent;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.utils.Md5Utils;

/**
 * : 用户保存管理
 */

public class LewisUserManager {
    /**
     * Keys inside the "user" MMKV store; clearing the store removes all three at once.
     */
    public static final String KEY_USER = "user";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_ID = "user_id";

    /**
     * 当前学校id
     */
    public static int now_school_id;

    /**
     * 当前专业id
     */
    public static int now_major_id;

    /**
     * 学期
     */
    public static int semester;
    /**
     * 当前学期
     */
    public static int curr_semester;

    /**
     * isLogin
     * 是否登录判断，未登录时打开登录页
     */
    public static boolean checkLogin(Context context) {
        // Opens LoginActivity from the given context and returns false so callers can stop the
        // action; a logged-in user gets true with no side effect.
        if (!isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    public static boolean isLogin() {
        // Both the token and the user id must be present; either one missing counts as logged out.
        return !(CommonUtil.isNull(getToken()) || CommonUtil.isNull(getUserId()));
    }


    private static MMKV getMmkv() {
        // Fetched on every call rather than cached; all reads, writes and clear() go to this same
        // named store.
        return MMKV.mmkvWithID("user");
    }


    /**
     * getToken
     *
     * @return token
     */
    public static String getToken() {
        return getMmkv().decodeString(KEY_TOKEN);
    }

    /**
     * getUserId
     *
     * @return user_id
     */
    public static String getUserId() {
        try {
            return getMmkv().decodeString(KEY_USER_ID);
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure is reported as an empty id, which isLogin then treats as logged out.
            return "";
        }
    }

    public static void saveLogin(LoginData data) {
        // Token and id are written before the event is sent, so handlers of event 3 already see
        // isLogin() as true and can read the saved user.
        getMmkv().encode(KEY_TOKEN, data.getToken().getToken());
        getMmkv().encode(KEY_USER_ID, data.getUser().getId());
        saveUser(data.getUser());

        //发送登录事件
        EventBusUtil.sendEvent(new HzbEvent<>(3));

        //初始化极光的别名
        TagAliasOperatorHelper.setAliasData();
    }

    /**
     * saveUser
     *
     * @param user user
     */
    public static void saveUser(UserBean user) {
        getMmkv().encode(KEY_USER, GsonFactory.getSingletonGson().toJson(user));
    }

    /**
     * getUser
     *
     * @return user
     */
    public static UserBean getUser() {
        return GsonFactory
                .getSingletonGson()
                .fromJson(getMmkv().decodeString(KEY_USER), UserBean.class);
    }


    public static void logout() {
        // Clears every key in the store, token, id and saved user alike, without notifying anyone;
        // logoutSend does the same and then posts event 4.
        getMmkv().clear();
    }

    public static void logoutSend() {
        getMmkv().clear();
        EventBusUtil.sendEvent(new HzbEvent<>(4));
    }

    //----------------------------------------------以下为方便使用----------------------------------------------
    //是学生吗（类型不为3）
    public static boolean iisStudent() {
        try {
            // With no saved user the call throws and the catch returns false, so a missing user is
            // never a student.
            return getUser().getType() != 3;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    ////是老师吗（类型为4）
    public static boolean iisTeacher(int school_id) {//传了school_id参数要判断
        //school_id==0不判断学校
        try {
            // school_id 0 skips the school check. Example: a stored user of type 4 in school 12
            // gives true for 0 or 12 and false for 7.
            if (school_id == 0) return getUser().getType() == 4;
            return getUser().getType() == 4 && getMySchoolId() == school_id;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    //    get user name

    public static String getUserName() {
        try {
            return getUser().getUsername();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String getAvatar() {
        try {
            return getUser().getAvatar().getDir();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    //    get my rank 用户身份
    public static String getMyRank() {
        try {
            return !CommonUtil.isNull(getUser().getRank()) ? getUser().getRank() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    //    my school id
    public static int getMySchoolId() {
        try {
            return getUser().getSchool_id();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    //    my major id 用户专业id
    public static int getMyMajor_id() {
        try {
            return getUser().getMajor_id();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    //    my school name 用户学校名称
    public static String getMySchoolName() {
        try {
            // The school name is read from the user_name field; when that is empty or no user is
            // stored, the fixed fallback name is returned.
            return !CommonUtil.isNull(getUser().getUser_name()) ? getUser().getUser_name() : "示例学校";
        } catch (Exception e) {
            e.printStackTrace();
            return "示例学校";
        }
    }


//    Jmessage Userid 极光
    public static String getJMessageId(Context activity) {
        String id;
        if (isLogin()) {
            // Logged in with id 42 this gives "user_42"; otherwise the id comes from
            // LewisSettingManager.
            id = "user_" + getUser().getId();
        }else {
            id=LewisSettingManager.getJiguangUser(activity);
        }
        Log.d("我生成的JMessageId",""+id);
        return id;

    }

    //        Jmessage pw
    public static String getJMessagePw() {
        String pw;
        if (isLogin()) {
            // The password is the MD5 of "psw_" plus the user id, so it is the same on every call
            // for one user.
            pw=Md5Utils.getMD5("psw_" + getUser().getId());
        }else {
            pw=LewisSettingManager.getJiguangPsw();
        }
        Log.d("我生成的JMessagePw",""+pw);
        return pw;

    }




}
