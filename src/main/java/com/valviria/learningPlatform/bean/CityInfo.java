/*
 * A tree node for the three-level address picker. children holds the next level, and position is
 * mutable state the picker writes back.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

/**
 * 省市区 picker entry, read from the bundled address file: id, name and children.
 * position is not in the file; the picker stores the row picked at each level there.
 */
public class CityInfo {
    private int id;
    private String name;
    private List<CityInfo> children;
    /**
     * Stays 0, the first row, until setPosition stores a choice.
     */
    private int position;

    public CityInfo() {
    }

    /**
     * A placeholder slot: id 0 shows the level's label, a negative id hides the slot.
     */
    public CityInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityInfo> getChildren() {
        return children;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
