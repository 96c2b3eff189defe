// Stand-in for GSYVideoPlayer's choice of playing kernel (com.shuyu.gsyvideoplayer), written for this app's calls.
// The platform MediaPlayer kernel.
package com.shuyu.gsyvideoplayer.player;

/**
 * Empty, where the library's class drives the platform MediaPlayer.
 */
public class SystemPlayerManager implements IPlayerManager {
}
