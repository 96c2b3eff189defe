/*
 * The top-level city payload: a hot list and a full list, both made of CityBean trees.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

/**
 * 城市列表: hot cities and all provinces.
 */
public class CityList {
    private List<CityBean> hot;
    private List<CityBean> list;

    public List<CityBean> getHot() {
        return hot;
    }

    public List<CityBean> getList() {
        return list;
    }
}
