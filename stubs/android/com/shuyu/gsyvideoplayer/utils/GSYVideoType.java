// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's calls:
// the shared show type (how the picture fits the view; there is no picture here, so it is only kept).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }
}
