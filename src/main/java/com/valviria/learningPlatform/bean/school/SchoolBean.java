/*
 * School entry read from data. Its id, name and type can also be set, so callers can build one by
 * hand, while cover and open course count are only read.
 */
package com.valviria.learningPlatform.bean.school;

/**
 * 学校: type 1 幼儿园, 2 小学, 3 初中, 4 高中, 5 高校, 6 中职校.
 */
public class SchoolBean {
    private int id;
    private String name;
    /**
     * Nothing here checks that the value stays within the listed codes.
     */
    private int type;
    private String cover;
    private int open_course_num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public int getOpen_course_num() {
        return open_course_num;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
