// Stand-in for GSYVideoPlayer's choice of playing kernel (com.shuyu.gsyvideoplayer), written for this app's calls.
// The ijk kernel, the default.
package com.shuyu.gsyvideoplayer.player;

/**
 * Empty, where the library's class drives an ijk decoder.
 */
public class IjkPlayerManager implements IPlayerManager {
}
