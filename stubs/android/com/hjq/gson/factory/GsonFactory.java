package com.hjq.gson.factory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Replacement for GsonFactory (com.hjq.gson.factory, not served by Maven Central): the one shared
 * Gson instance the app and the EasyHttp replacement parse with.
 */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    /**
     * A plain GsonBuilder is used, so unlike GsonFactory's fault-tolerant Gson, a JSON value of
     * the wrong type fails the parse here rather than being tolerated.
     */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    // On a phone Gson reflects freely into framework classes; on the JVM (Java 17
                    // modules) it cannot. The server's JSON never holds framework objects (e.g.
                    // SuperData.intent is set in code only), so fields of android.* types are skipped.
                    sGson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes field) {
                            return field.getDeclaredClass().getName().startsWith("android.");
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> type) {
                            return false;
                        }
                    }).create();
                }
            }
        }
        return sGson;
    }
}
