/*
 * Builds a navigation URI for one of two map apps and hands it to start. start pins the intent to
 * that app's package, throws ActivityNotFoundException when nothing handles it, and adds
 * FLAG_ACTIVITY_NEW_TASK for non-activity contexts.
 */
package com.valviria.learningPlatform.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * : 调起百度、高德地图导航到指定地点（经纬度为国测局 gcj02 坐标）
 * 未安装对应地图时抛出 ActivityNotFoundException，由调用处提示安装
 */
public class MapGotoUtil {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";

    /**
     * 百度地图驾车导航
     */
    public static void invokeBaiDuMap(Context context, String address, String lat, String lng) {
        // The address is URI-encoded, but lat and lng are inserted as given, so they must already
        // be plain numbers; the same holds below.
        Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving&src=andr."
                + context.getPackageName());
        start(context, uri, BAIDU_PACKAGE);
    }

    /**
     * 高德地图路线规划（驾车）
     */
    public static void invokeGaoDeMap(Context context, String address, String lat, String lng) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        start(context, uri, GAODE_PACKAGE);
    }

    private static void start(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        // Checking first turns a missing handler into an exception the caller can catch before any
        // start attempt.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new ActivityNotFoundException("未安装 " + packageName);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
