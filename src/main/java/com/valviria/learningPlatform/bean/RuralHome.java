/*
 * Groups three SuperData lists, farm, music and rural, each passed by reference through its getter
 * and setter and null until set; nothing here checks for null or copies a list.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

public class RuralHome {
    private List<SuperData> farm;
    private List<SuperData> music;
    private List<SuperData> rural;

    public List<SuperData> getFarm() {
        return farm;
    }

    public List<SuperData> getMusic() {
        return music;
    }

    public List<SuperData> getRural() {
        return rural;
    }

    public void setFarm(List<SuperData> farm) {
        this.farm = farm;
    }

    public void setMusic(List<SuperData> music) {
        this.music = music;
    }

    public void setRural(List<SuperData> rural) {
        this.rural = rural;
    }
}
