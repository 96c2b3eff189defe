/*
 * One sign-in record for an offline course: who signed (avatar and name), when, and an attached
 * image. The time stays as text and goes through BeanUtils.stringToLongTime each time it is read.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.BeanUtils;

/**
 * 线下签到记录; create_time is sent in seconds and read in milliseconds.
 */
public class CourseOffLineJilu {
    private String avatar;
    private String username;
    private String create_time;
    private String image;

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public long getCreate_time() {
        return BeanUtils.stringToLongTime(create_time);
    }

    public String getImage() {
        return image;
    }
}
