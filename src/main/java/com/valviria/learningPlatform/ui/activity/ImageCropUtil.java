/*
 * Holds one static method that takes a crop result listener and does nothing with it.
 */
package com.valviria.learningPlatform.ui.activity;

public final class ImageCropUtil {

    public static void onImageCropResult(ImageCropActivity.CropResultListener cropResultListener) {
    }
}
