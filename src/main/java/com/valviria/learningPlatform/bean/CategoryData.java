/*
 * A tree of categories in which each node may nest children of the same type. One class serves
 * both server rows and tiles made in code. The class is Serializable.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.http.api.ListApi;

import java.io.Serializable;
import java.util.List;

/**
 * 分类
 * Server categories carry id, pid, name, icon, url and children. The fixed category tiles are
 * built in code with the list api they open and a cover.
 */
public class CategoryData implements Serializable {
    private int id;
    private int pid;
    private String name;
    private String icon;
    private String url;
    private CoverData cover;
    private List<CategoryData> children;
    /**
     * Set only by the three-argument constructor, so server-built nodes hold null here. As a
     * non-transient field of a Serializable class, it needs a Serializable ListApi whenever it is
     * set.
     */
    private ListApi api;

    public CategoryData() {
    }

    /**
     * id, pid, icon, url and children stay at their defaults: 0 and null.
     */
    public CategoryData(ListApi api, String name, CoverData cover) {
        this.api = api;
        this.name = name;
        this.cover = cover;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public CoverData getCover() {
        return cover;
    }

    public List<CategoryData> getChildren() {
        return children;
    }

    public ListApi getApi() {
        return api;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
