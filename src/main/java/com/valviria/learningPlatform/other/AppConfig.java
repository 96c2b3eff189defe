/*
 * Fixed build and server settings, each returned as a constant from a static getter so any class
 * can read them without an instance; for example, ToastLogInterceptor checks isLogEnable before
 * logging toast call sites.
 */
package com.valviria.learningPlatform.other;

/**
 * 应用配置类别
 */
public final class AppConfig {

    /** 获取当前是否为调试模式 */
    public static boolean isDebug() {
        return false;
    }

    /** 获取应用的包名 */
    public static String getPackageName() {
        return "com.valviria.learningPlatform";
    }

    /** 获取应用版本名 */
    public static String getVersionName() {
        return "1.81";
    }

    /** 获取应用版本号 */
    public static int getVersionCode() {
        return 23090701;
    }

    /** 获取指定编译类型 */
    public static String getBuildType() {
        return "release";
    }

    /** 是否开启Log日志打印 */
    public static boolean isLogEnable() {
        return true;
    }

    /** 获取服务器主机地址 */
    public static String getHostUrl() {
        return "https://api.host.example/";
    }

    /**
     * Same server host as getHostUrl but over plain HTTP.
     */
    public static String getOnlyHTTPHostUrl() {
        return "http://api.host.example/";
    }
    /**
     * Base address of the test server, separate from the two production hosts above.
     */
    public static String getTestHostUrl() {
        return "http://api.test-host.example/";
    }

    public static String getWX_APP_ID() {
        return "YOUR_WX_APP_ID";
    }


}
