/*
 * Wraps one LiveCommentData under the key extras; parse reads a LiveCommentData straight from
 * JSON, not a whole MessageData.
 */
package com.valviria.learningPlatform.bean;

import com.hjq.gson.factory.GsonFactory;

public class MessageData {
    private  LiveCommentData extras;

    public LiveCommentData getExtras() {
        return extras;
    }

    public void setExtras(LiveCommentData extras) {
        this.extras = extras;
    }

    public static LiveCommentData parse(String json) {
        try {
            return GsonFactory.getSingletonGson()
                    .fromJson(json, LiveCommentData.class);
        } catch (Exception ignored) {
        }
        // Any parsing exception is swallowed, so malformed input yields null here.
        return null;
    }

}
