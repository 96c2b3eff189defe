package com.hjq.gson.factory;

import com.google.gson.Gson;

/**
 * Replacement for GsonFactory (com.hjq.gson.factory, not served by Maven Central): the one shared
 * Gson instance the app and the EasyHttp replacement parse with.
 */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
