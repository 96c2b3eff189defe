/*
 * A heading and its tags, built in code. Only getters exist, and the list is stored as passed, not
 * copied.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

/**
 * 婚恋详情: one titled group of tags.
 */
public class DatingDetailItemData {
    private String text;
    private List<String> list;

    public DatingDetailItemData(String text, List<String> list) {
        this.text = text;
        this.list = list;
    }

    public String getText() {
        return text;
    }

    public List<String> getList() {
        return list;
    }
}
