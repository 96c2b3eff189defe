/*
 * One dating notice with a name and a numeric kind; the setters allow building one in code.
 */
package com.valviria.learningPlatform.bean;

/**
 * 婚恋动态: type 1 获得一个爱心, 2 收到留言.
 */
public class LoveToastData {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
