// Stand-in for the Pangle (CSJ) ad SDK, a service that is not rebuilt here; written for this app's calls.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    /** The request was valid but no ad could be served. */
    public static final int NO_AD = 20001;

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
