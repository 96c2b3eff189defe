/*
 * Share callback screen whose behaviour all comes from DingCallBack; it adds nothing.
 */
package com.valviria.learningPlatform.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
