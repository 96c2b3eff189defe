/*
 * Carries a store string and three flags; getMak turns the comma-separated store string into an
 * array and falls back to an empty array when it cannot.
 */
package com.valviria.learningPlatform.bean;

public class GrayscaleData {

    private String android_store;
    private boolean grayscale;
    private boolean open_ad;
    private boolean watermark;

    public String getAndroid_store() {
        return android_store;
    }

    /**
     * String.split drops trailing empty pieces, so "a,b," gives ["a","b"]; a null android_store
     * throws NullPointerException inside the try, which is printed and answered with a zero-length
     * array.
     */
    public String[] getMak() {
        String[] mList;
        try {
            mList = getAndroid_store().split(",");
        } catch (Exception e) {
            e.printStackTrace();
            mList = new String[]{};
        }
        return mList;

    }

    public boolean isGrayscale() {
        return grayscale;
    }

    public boolean isOpen_ad() {
        return open_ad;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setAndroid_store(String android_store) {
        this.android_store = android_store;
    }

    public void setGrayscale(boolean grayscale) {
        this.grayscale = grayscale;
    }

    public void setOpen_ad(boolean open_ad) {
        this.open_ad = open_ad;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }
}
