/*
 * Stores app settings in the MMKV instance with id "setting": first-run and recommendation flags,
 * the city, skin JSON with its timestamp, the global config, push account credentials and search
 * history. Each accessor opens the store by id and reads or writes a single key. JSON values go
 * through the shared Gson singleton. Most readers fall back to a default (true, a default city, an
 * empty object or list) when a key is missing or cannot be parsed. isGrayscale caches its answer
 * in a static field after its first read.
 */
package com.valviria.learningPlatform.utils;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.valviria.learningPlatform.bean.GrayscaleData;
import com.valviria.learningPlatform.bean.skin.SkinConfig;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.utils.Md5Utils;

import java.util.ArrayList;
import java.util.List;

public class LewisSettingManager {

    public static final String KEY_IS_FIRST = "is_first";
    public static final String KEY_CITY = "city";
    public static final String KEY_JIGUANG_USER = "jiguang_user";
    public static final String KEY_JIGUANG_PSW = "jiguang_psw";
    public static final String KEY_HISTORY = "history";
    public static final String KEY_TUIJIAN_HOME = "tuijian_home";
    public static final String KEY_TUIJIAN_RURAL = "tuijian_rural";
    public static final String KEY_SKIN = "skin";
    public static final String KEY_SKIN_TIME = "skin_time";
    public static final String KEY_GRAYSCALE = "grayscale";
    public static final String KEY_GLOBAL_CONFIG = "global_config";

    /**
     * MMKV returns the instance for this id and must be initialized before any accessor here runs.
     */
    private static MMKV getMmkv() {
        return MMKV.mmkvWithID("setting");
    }

    public static boolean isFirst() {
        return getMmkv().decodeBool(KEY_IS_FIRST, true);
    }

    public static void saveFirst(boolean value) {
        getMmkv().encode(KEY_IS_FIRST, value);
    }

    public static String getCity() {
        return getMmkv().decodeString(KEY_CITY, "海口");
    }

    public static void saveCity(String city) {
        getMmkv().encode(KEY_CITY, city);
    }

    public static void saveSkinConfig(String json, long time) {
        getMmkv().encode(KEY_SKIN, json);
        getMmkv().encode(KEY_SKIN_TIME, time);
    }

    /**
     * Falls back to a new SkinConfig when nothing is stored, since Gson returns null for null
     * input, or when the JSON is malformed.
     */
    public static SkinConfig getSkinConfig() {
        SkinConfig config;
        try {
            String skin = getMmkv().decodeString(KEY_SKIN);
            config = GsonFactory.getSingletonGson().fromJson(skin, SkinConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            config = new SkinConfig();
        }
        return null == config ? new SkinConfig() : config;
    }

    /**
     * decodeLong returns 0 when no time has been saved.
     */
    public static long getSkinTime() {
        try {
            return getMmkv().decodeLong(KEY_SKIN_TIME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Reads the stored config once and caches 1 or 0; later calls return the cached value without
     * reading storage. A missing config makes getConfig return null, the resulting exception is
     * caught, and the answer becomes false.
     */
    public static boolean isGrayscale() {
        if (mGrayscale < 0) {
            try {
                GrayscaleData data = getConfig();
                mGrayscale = data.isGrayscale() ? 1 : 0;
            } catch (Exception e) {
                e.printStackTrace();
                mGrayscale = 0;
            }
        }
        return mGrayscale > 0;
    }

    /**
     * -1 means the config has not been read yet in this process.
     */
    private static int mGrayscale = -1;

    public static void saveConfig(GrayscaleData data) {
        getMmkv().encode(KEY_GLOBAL_CONFIG, GsonFactory.getSingletonGson().toJson(data));
    }

    public static GrayscaleData getConfig() {
        String json = getMmkv().decodeString(KEY_GLOBAL_CONFIG);
        return GsonFactory.getSingletonGson().fromJson(json, GrayscaleData.class);
    }

    /**
     * Returns the stored user, or the device's ANDROID_ID when no value or an empty one is stored.
     */
    public static String getJiguangUser(Context context) {
        String def = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String login = getMmkv().decodeString(KEY_JIGUANG_USER, def);
        return CommonUtil.isNull(login) ? Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) :
                login;
    }

    public static void saveJiguangUser(String user) {
        getMmkv().encode(KEY_JIGUANG_USER, user);
    }

    /**
     * Falls back to the MD5 of a fixed key when no password or an empty one is stored.
     */
    public static String getJiguangPsw() {
        String def = Md5Utils.getMD5("YOUR_DEFAULT_USER_KEY");
        String psw = getMmkv().decodeString(KEY_JIGUANG_PSW, def);
        return CommonUtil.isNull(psw) ? Md5Utils.getMD5("YOUR_DEFAULT_USER_KEY") : psw;
    }

    public static void saveJiguangPsw(String psw) {
        getMmkv().encode(KEY_JIGUANG_PSW, psw);
    }

    /**
     * Returns the stored keywords with the newest first, or an empty list when nothing is stored
     * or the JSON cannot be parsed.
     */
    public static List<String> getHistory() {
        try {
            String history = getMmkv().decodeString(KEY_HISTORY);
            List<String> res = GsonFactory.getSingletonGson().fromJson(history, new TypeToken<List<String>>() {
            }.getType());
            if (null == res) {
                return new ArrayList<>();
            }
            return res;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Prepends keyword unless it equals the newest entry. Only that first entry is compared, so
     * [b, a] plus a gives [a, b, a].
     */
    public static void saveHistory(String keyword) {
        List<String> history = getHistory();
        if (null == history || history.size() < 1) {
            history = new ArrayList<>();
        }

        try {
            if (history.size() > 0) {
                if (history.get(0).equals(keyword)) {
                    return;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        history.add(0, keyword);
        getMmkv().encode(KEY_HISTORY, GsonFactory.getSingletonGson().toJson(history));
    }

    /**
     * Both recommendation flags default to true until a value is saved.
     */
    public static boolean isTuijianHome() {
        return getMmkv().decodeBool(KEY_TUIJIAN_HOME, true);
    }

    public static boolean isTuijianRural() {
        return getMmkv().decodeBool(KEY_TUIJIAN_RURAL, true);
    }

    public static void saveTuijianHome(boolean b) {
        getMmkv().encode(KEY_TUIJIAN_HOME, b);
    }

    public static void saveTuijianRural(boolean b) {
        getMmkv().encode(KEY_TUIJIAN_RURAL, b);
    }
}
