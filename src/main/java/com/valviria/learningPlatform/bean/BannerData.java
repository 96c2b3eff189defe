/*
 * A banner entry as the server sends it: title, image, link target and gh_id, with link_type kept
 * as text and turned into a number only when read.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.utils.BeanUtils;

/**
 * 轮播图/广告
 * link_type is held as text and read as int, like SuperData's numeric fields.
 */
public class BannerData {
    private String title;
    private String cover;
    private String link_type;
    private String link;
    private String gh_id;

    public BannerData() {
    }

    /**
     * A banner showing only this image; it links nowhere.
     */
    public BannerData(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    /**
     * The text is parsed again by BeanUtils.stringToInt on each call, while setLink_type stores
     * the raw String.
     */
    public int getLink_type() {
        return BeanUtils.stringToInt(link_type);
    }

    public String getLink() {
        return link;
    }

    public String getGh_id() {
        return gh_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
