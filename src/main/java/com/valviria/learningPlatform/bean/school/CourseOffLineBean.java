/*
 * Carries one offline course session with its title, place and coordinates, cover image, sign-in
 * count and whether the current user has signed. Its times are kept as the raw text received and
 * converted through BeanUtils.stringToLongTime on every read, and only the image can be changed
 * after the bean is built.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.BeanUtils;

import java.io.Serializable;

/**
 * 线下课程
 * start_time and end_time are sent in seconds and read in milliseconds.
 */
public class CourseOffLineBean implements Serializable {
    private int id;
    private String title;
    /**
     * Raw text; getStart_time and getEnd_time convert on each call and cache nothing.
     */
    private String start_time;
    private String end_time;
    private String address;
    /**
     * Latitude and longitude stay as text, so callers parse them when they need numbers.
     */
    private String lat;
    private String lng;
    private String image;
    private int sign_num;
    private boolean signed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStart_time() {
        return BeanUtils.stringToLongTime(start_time);
    }

    public long getEnd_time() {
        return BeanUtils.stringToLongTime(end_time);
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getImage() {
        return image;
    }

    public int getSign_num() {
        return sign_num;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
