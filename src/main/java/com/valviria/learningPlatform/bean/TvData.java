/*
 * A TV column id and display name, in a Serializable class with plain fields only.
 */
package com.valviria.learningPlatform.bean;

import java.io.Serializable;

/**
 * 电视栏目
 */
public class TvData implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
