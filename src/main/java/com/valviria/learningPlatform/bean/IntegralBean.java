/*
 * One points record: the amount as an int, plus a label and a creation time as text.
 */
package com.valviria.learningPlatform.bean;

/**
 * 积分记录
 */
public class IntegralBean {
    private int integral;
    private String type_text;
    private String create_time;

    public int getIntegral() {
        return integral;
    }

    public String getType_text() {
        return type_text;
    }

    public String getCreate_time() {
        return create_time;
    }
}
