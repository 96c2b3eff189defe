/*
 * An immutable pair built in code, one per selectable quality: the address to play and the text
 * shown.
 */
package com.valviria.learningPlatform.bean;

/**
 * 清晰度: a play address and its label.
 */
public class Qingxidu {
    private String url;
    private String text;

    public Qingxidu(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
