/*
 * A recursive province and city node: a name plus a children list of the same type, null when not
 * sent.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

/**
 * 城市: a province with its cities in children, or a single city.
 */
public class CityBean {
    private String name;
    private List<CityBean> children;

    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }
}
