/*
 * Hotline page configuration: a banner list plus a nested ConfigBean.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

/**
 * 热线求助配置: the banner and the hotline.
 */
public class HelplineConfigBean {
    private List<BannerData> banner;
    private ConfigBean config;

    public List<BannerData> getBanner() {
        return banner;
    }

    public ConfigBean getConfig() {
        return config;
    }

    /**
     * 热线电话 and its description, read as fields like SkinConfig.
     */
    public static class ConfigBean {
        /**
         * Public fields with no accessors, filled directly by deserialization.
         */
        public String hot_tel;
        public String hot_tips;
    }
}
