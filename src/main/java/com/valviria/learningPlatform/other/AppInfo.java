/*
 * Passes build values from AppConfig through and decides where requests and time queries go. When
 * the server property is set, getHttpServer and getTestServer both point at it and getTimeServer
 * uses its host and port. Otherwise the AppConfig hosts apply, and time queries use the given host
 * with the standard NTP port.
 */
package com.valviria.learningPlatform.other;

import com.hjq.http.config.IRequestServer;

import org.apache.commons.net.ntp.NTPUDPClient;

import java.net.InetSocketAddress;
import java.net.URI;

/**
 * 应用信息：版本、第三方 id 和接口服务器（取 AppConfig 的值）
 *
 * The Java system property {@value #SERVER_PROPERTY} (e.g. "http://127.0.0.1:8089/"), when set,
 * is the app's server, and App sends the requests for the other hosts there too.
 */
public final class AppInfo {

    /** 服务器设置：指向本机的接口服务（未设置时使用 AppConfig 的地址） */
    public static final String SERVER_PROPERTY = "learningPlatform.server";

    /** 服务器设置的值，未设置时为 null */
    public static String getServerSetting() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? null : server;
    }

    /**
     * 授时服务器（NTP）：设置了服务器时为其所在主机上与其端口号相同的 UDP 端口，否则为 host 的 NTP 端口
     */
    public static InetSocketAddress getTimeServer(String host) {
        String setting = getServerSetting();
        if (setting == null) {
            return new InetSocketAddress(host, NTPUDPClient.DEFAULT_PORT);
        }
        URI uri = URI.create(setting);
        return new InetSocketAddress(uri.getHost(), uri.getPort());
    }

    /** 正式服务器 */
    public static IRequestServer getHttpServer() {
        return server(AppConfig.getHostUrl());
    }

    /** 测试服务器 */
    public static IRequestServer getTestServer() {
        return server(AppConfig.getTestHostUrl());
    }

    private static IRequestServer server(String host) {
        String setting = getServerSetting();
        // The setting is read once, when the server is built, and captured in the lambda, so
        // changing the property later does not affect a server already returned.
        return () -> setting != null ? setting : host;
    }

    public static boolean isDebug() {
        return AppConfig.isDebug();
    }

    public static String getApplicationId() {
        return AppConfig.getPackageName();
    }

    public static String getVersionName() {
        return AppConfig.getVersionName();
    }

    public static int getVersionCode() {
        return AppConfig.getVersionCode();
    }

    /** 开屏页底部显示的版本信息 */
    public static String getInfo() {
        // Gives "v" plus the version name, with a space and the build type added only in debug
        // builds.
        return "v" + getVersionName() + (isDebug() ? " " + AppConfig.getBuildType() : "");
    }

    /** 微信开放平台 AppID */
    public static String getWxAppId() {
        return AppConfig.getWX_APP_ID();
    }
}
