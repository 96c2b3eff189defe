/*
 * Static, in-memory state shared across screens for one run of the app. Nothing here is saved, so
 * all of it resets when the process restarts, and grayscale is read from LewisSettingManager only
 * once, when the class is first loaded.
 */
package com.valviria.learningPlatform.other;

import com.valviria.learningPlatform.utils.LewisSettingManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * : 本次运行中的共享状态：已关注的作者、已读的 AI 回答、视频播放进度、播放与显示开关
 */
public final class FollowManager {

    /**
     * 已允许使用流量播放（点过一次"继续播放"后所有播放器都不再提示）
     */
    public static boolean allowMobilePlay;

    /**
     * 列表播放器是否还提示流量
     */
    public static boolean showMobileTip = true;

    /**
     * 图片是否灰色显示，取自后台全局配置
     */
    public static boolean grayscale = LewisSettingManager.isGrayscale();

    /**
     * 网络时间与本机时间的差值（毫秒）
     */
    public static long timeOffset;

    /**
     * Ids are only ever added to this set; nothing here removes one.
     */
    private static final Set<Integer> FOLLOWED = new HashSet<>();
    private static final Set<Integer> READ = new HashSet<>();
    private static final Map<String, Long> PLAY_POSITIONS = new HashMap<>();

    /**
     * 记录已关注的作者
     */
    public static void addFollowed(int userId) {
        FOLLOWED.add(userId);
    }

    public static boolean isFollowed(int userId) {
        return FOLLOWED.contains(userId);
    }

    /**
     * 是否已读过 id 的 AI 回答；第一次查询时记为已读并返回 false
     */
    public static boolean isRead(int id) {
        // Set.add returns false for an id already present, so the first call for id 7 returns
        // false and marks it, and every later call for 7 returns true.
        return !READ.add(id);
    }

    /**
     * 保存 url 的播放进度（毫秒）
     */
    public static void savePlayPosition(String url, long position) {
        if (url != null) {
            PLAY_POSITIONS.put(url, position);
        }
    }

    /**
     * 设置 url 下次开始播放的位置（毫秒），例如服务器记录的学习进度
     */
    public static void setPlayPosition(String url, long position) {
        // Writes to the same map as savePlayPosition, so whichever call came last decides where
        // playback starts.
        savePlayPosition(url, position);
    }

    /**
     * url 上次的播放进度（毫秒），没有记录为 0
     */
    public static long getPlayPosition(String url) {
        // A null url is treated like one with no record.
        Long position = url == null ? null : PLAY_POSITIONS.get(url);
        return position == null ? 0 : position;
    }
}
