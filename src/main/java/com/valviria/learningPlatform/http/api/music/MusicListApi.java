/*
 * List request that takes all its parameters from ListApi and only supplies the path music/list.
 */
package com.valviria.learningPlatform.http.api.music;

import com.valviria.learningPlatform.http.api.ListApi;

/**
 * 说明:   音乐列表
 */
public class MusicListApi extends ListApi {
    @Override
    public String getApi() {
        return "music/list";
    }
}
