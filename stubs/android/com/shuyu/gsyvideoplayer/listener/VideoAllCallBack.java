// Stand-in for the GSYVideoPlayer media player (com.shuyu.gsyvideoplayer), written for this app's calls:
// what a player reports to the app. objects holds the title, then the player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's interface declares many more events.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
