/*
 * Thin entry point that adds a followed author to FollowManager's in-memory set.
 */
package com.valviria.learningPlatform.other;

/**
 * : 关注成功后记录作者，其他视频页据此隐藏关注按钮
 */
public final class FollowHelper {

    public static void record(int userId) {
        FollowManager.addFollowed(userId);
    }
}
