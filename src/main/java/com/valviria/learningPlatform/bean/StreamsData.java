package com.valviria.learningPlatform.bean;

import java.io.Serializable;

/**
 * Serializable pair of playback address strings, one RTMP and one HLS; with only String fields,
 * the whole object can go through Java serialization.
 */
public class StreamsData implements Serializable {
    private String play_rtmp;
    private String play_hls;

    public String getPlay_hls() {
        return play_hls;
    }

    public String getPlay_rtmp() {
        return play_rtmp;
    }

    public void setPlay_hls(String play_hls) {
        this.play_hls = play_hls;
    }

    public void setPlay_rtmp(String play_rtmp) {
        this.play_rtmp = play_rtmp;
    }
}
