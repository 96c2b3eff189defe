// Stand-in for GSYVideoPlayer's choice of playing kernel (com.shuyu.gsyvideoplayer), written for this app's calls.
package com.shuyu.gsyvideoplayer.player;

/**
 * Empty, unlike the library's kernel interface.
 */
public interface IPlayerManager {
}
