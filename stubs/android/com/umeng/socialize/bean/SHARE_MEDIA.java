// Stand-in for the UMeng share SDK, a service that is not rebuilt here; written for this app's calls.
package com.umeng.socialize.bean;

/**
 * Holds only four of the real enum's platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    DINGTALK
}
