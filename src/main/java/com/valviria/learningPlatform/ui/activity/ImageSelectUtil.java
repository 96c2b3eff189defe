/*
 * Holds one static method that takes an image selection callback and does nothing with it.
 */
package com.valviria.learningPlatform.ui.activity;

public final class ImageSelectUtil {

    public static void onImageSelectResult(
            ImageSelectActivity.ImageSelectCallback imageSelectCallback) {
    }
}
