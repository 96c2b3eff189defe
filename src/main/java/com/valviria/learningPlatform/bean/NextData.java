/*
 * A reference to a neighbouring item: its id plus resource_type for the kind of item.
 */
package com.valviria.learningPlatform.bean;

/**
 * 上一篇/下一篇; id -1 means there is none.
 */
public class NextData {
    private int id;
    private int resource_type;

    public int getId() {
        return id;
    }

    public int getResource_type() {
        return resource_type;
    }
}
