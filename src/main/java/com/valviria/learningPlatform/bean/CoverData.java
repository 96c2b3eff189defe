/*
 * A Serializable holder of one image address. It has a no-arg constructor and one that takes the
 * address, and subclasses add their own fields.
 */
package com.valviria.learningPlatform.bean;

import java.io.Serializable;

/**
 * 封面
 * Base of VideoData: list rows cast a cover entry to CoverData and read only its image address.
 */
public class CoverData implements Serializable {
    private String cover;

    public CoverData() {
    }

    public CoverData(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
