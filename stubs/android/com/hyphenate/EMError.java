// Small in-process replacement for the Hyphenate (Easemob) IM SDK, written for this app's calls.
package com.hyphenate;

public final class EMError {

    /** The code CourseDetailActivity treats as "already logged in, go on to the chat room". */
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int CHATROOM_NOT_JOINED = 702;

    private EMError() {
    }
}
