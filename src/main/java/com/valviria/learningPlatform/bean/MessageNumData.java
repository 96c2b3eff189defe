/*
 * Stores the count as text and converts it through BeanUtils.stringToInt on every getNum call.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.utils.BeanUtils;

public class MessageNumData {
    private String num;

    public int getNum() {
        return BeanUtils.stringToInt(num);
    }

    public void setNum(String num) {
        this.num = num;
    }
}
