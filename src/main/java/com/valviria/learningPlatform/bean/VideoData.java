/*
 * Extends CoverData, so a VideoData can be used wherever only a cover is read. It adds a file id,
 * the stored address, a language, the per-quality play addresses and an HLS address.
 */
package com.valviria.learningPlatform.bean;

import com.valviria.learningPlatform.utils.BeanUtils;

/**
 * 图片/视频资源
 * One uploaded file (image, video or stream) as the server returns it: cover is the image shown,
 * dir the stored file address, clarity_1 to clarity_4 the play addresses by quality.
 */
public class VideoData extends CoverData {
    private String id;
    private String dir;
    private String language;
    private String clarity_1;
    private String clarity_2;
    private String clarity_3;
    private String clarity_4;
    private String play_hls;

    public VideoData() {
    }

    /**
     * Only the inherited cover is set; the id and addresses stay null.
     */
    public VideoData(String cover) {
        super(cover);
    }

    /**
     * Held as text and read as int; setId takes the String an upload returns.
     */
    public int getId() {
        // The text "37" gives 37.
        return BeanUtils.stringToInt(id);
    }

    public String getDir() {
        return dir;
    }

    public String getLanguage() {
        return language;
    }

    public String getClarity_1() {
        return clarity_1;
    }

    public String getClarity_2() {
        return clarity_2;
    }

    public String getClarity_3() {
        return clarity_3;
    }

    public String getClarity_4() {
        return clarity_4;
    }

    /**
     * Separate from clarity_1 to clarity_4 and returned as given.
     */
    public String getPlay_hls() {
        return play_hls;
    }

    public void setId(String id) {
        this.id = id;
    }
}
