/*
 * Envelope for every API reply: code, message and the typed payload. Success is decided only by
 * isRequestSucceed, which subclasses may override, as PgyerHttpData does for code 0.
 */
package com.valviria.learningPlatform.http.model;

/**
 * 统一接口数据结构：{"code":200,"message":"…","data":…}
 */
public class HttpData<T> {

    /** 请求成功 */
    public static final int CODE_SUCCESS = 200;
    /** 没有权限（未登录或无权观看），回调收到 NoPermissionException */
    public static final int CODE_NO_PERMISSION = 403;
    /** 直播出错（回放生成中），回调收到 LiveErrorException */
    public static final int CODE_LIVE_ERROR = 410;

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String message;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isRequestSucceed() {
        // A code that was never set stays 0, and so counts as failure here.
        return code == CODE_SUCCESS;
    }
}
