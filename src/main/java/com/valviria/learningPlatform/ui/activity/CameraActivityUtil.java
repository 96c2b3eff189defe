/*
 * Holds one static method that takes a camera result callback and does nothing with it.
 */
package com.valviria.learningPlatform.ui.activity;

public final class CameraActivityUtil {

    public static void onCameraResult(
            CameraActivity.CameraResultCallback cameraResultCallback) {
    }
}
