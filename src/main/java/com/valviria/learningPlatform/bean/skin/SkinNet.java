/*
 * One skin record as received: a type that decides how it is used, the configuration JSON in
 * value, a remark and a creation time kept as text.
 */
package com.valviria.learningPlatform.bean.skin;

import com.valviria.learningPlatform.utils.BeanUtils;

/**
 * 在线皮肤: value is a SkinConfig as JSON; type "1" is the skin to apply, a type containing
 * "_off" is withdrawn. create_time is sent in seconds.
 */
public class SkinNet {
    private String type;
    private String value;
    private String remark;
    private String create_time;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Converts the raw create_time on each call; there is no getter for the raw text.
     */
    public long getCreateTimeLong() {
        return BeanUtils.stringToLongTime(create_time);
    }
}
