package com.valviria.learningPlatform.utils.event;

/**
 * : EventBus 事件，code 区分事件，data / data2 为附带的数据
 */
public class HzbEvent<T> {

    private final int code;
    private T data;
    private Object data2;

    public HzbEvent(int code) {
        this.code = code;
    }

    public HzbEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public HzbEvent(int code, T data, Object data2) {
        this.code = code;
        this.data = data;
        this.data2 = data2;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public Object getData2() {
        return data2;
    }
}
