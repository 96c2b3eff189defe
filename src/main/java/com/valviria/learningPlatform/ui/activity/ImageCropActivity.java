/*
 * A screen with no layout that crops at once: initData decodes the image at the given path and
 * cuts the largest centered region with the requested aspect ratio. It writes that region as a
 * full-quality JPEG into the app cache, then finishes with RESULT_OK carrying the file Uri and
 * name, or with RESULT_ERROR and a message. start() launches it through BaseActivity's
 * callback-based startActivityForResult and turns the result code into CropResultListener's
 * succeed, error or cancel calls.
 */
package com.valviria.learningPlatform.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.valviria.learningPlatform.app.AppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片裁剪：按 cropRatioX : cropRatioY 从图片正中裁出最大的一块，存为 JPEG，
 * 结果（文件 Uri 与文件名）回调给 CropResultListener
 */
public final class ImageCropActivity extends AppActivity {

    private static final String INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath";
    private static final String INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX";
    private static final String INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY";
    private static final String INTENT_KEY_OUT_FILE_URI = "fileUri";
    private static final String INTENT_KEY_OUT_FILE_NAME = "fileName";
    private static final String INTENT_KEY_OUT_ERROR = "error";

    /** 裁剪失败的结果码 */
    private static final int RESULT_ERROR = -2;

    public static void start(BaseActivity activity, File file, int cropRatioX, int cropRatioY, CropResultListener listener) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.toString());
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX);
        intent.putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (listener == null) {
                return;
            }
            // Success needs both RESULT_OK and result data; RESULT_OK without data falls through
            // to onCancel.
            if (resultCode == RESULT_OK && data != null) {
                listener.onSucceed(data.getParcelableExtra(INTENT_KEY_OUT_FILE_URI), data.getStringExtra(INTENT_KEY_OUT_FILE_NAME));
            } else if (resultCode == RESULT_ERROR) {
                // An error result without data reports an empty message.
                listener.onError(data == null ? "" : data.getStringExtra(INTENT_KEY_OUT_ERROR));
            } else {
                listener.onCancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 makes initLayout skip setContentView; all the work happens in initData,
        // which finishes the screen right away.
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String path = getString(INTENT_KEY_IN_SOURCE_IMAGE_PATH);
        // Ratios below 1 become 1, including the 0 that getInt returns for a missing extra. This
        // prevents division by zero below, and a 0:0 request becomes a square crop.
        int ratioX = Math.max(getInt(INTENT_KEY_IN_CROP_RATIO_X), 1);
        int ratioY = Math.max(getInt(INTENT_KEY_IN_CROP_RATIO_Y), 1);
        // decodeFile returns null for unreadable or non-image files, which are treated the same as
        // a missing path.
        Bitmap source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            finishWithError("图片读取失败");
            return;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        // 以较短的一边为准，取比例相符的最大区域
        if ((long) width * ratioY > (long) height * ratioX) {
            width = (int) ((long) height * ratioX / ratioY);
        } else {
            height = (int) ((long) width * ratioY / ratioX);
        }
        // The offsets center the region; for the 4000x3000 example the left offset is
        // (4000-3000)/2 = 500. The max(…, 1) keeps a side from being 0, which createBitmap
        // rejects: a 1x1000 image at 16:9 gives height 1*9/16 = 0, which becomes 1.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                Math.max(width, 1), Math.max(height, 1));
        // The external cache is used when it is available, otherwise internal cache storage.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // The millisecond timestamp gives each crop its own file unless two crops happen in the
        // same millisecond.
        String fileName = "CROP_" + System.currentTimeMillis() + ".jpg";
        File outFile = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(outFile)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            finishWithError("图片保存失败");
            return;
        }
        // Uri.fromFile gives a file Uri, which start() reads back with getParcelableExtra.
        setResult(RESULT_OK, new Intent()
                .putExtra(INTENT_KEY_OUT_FILE_URI, Uri.fromFile(outFile))
                .putExtra(INTENT_KEY_OUT_FILE_NAME, fileName));
        finish();
    }

    /**
     * Finishing with RESULT_ERROR makes start()'s callback call onError with this message.
     */
    private void finishWithError(String message) {
        setResult(RESULT_ERROR, new Intent().putExtra(INTENT_KEY_OUT_ERROR, message));
        finish();
    }

    /**
     * 裁剪结果监听
     */
    public interface CropResultListener {

        /**
         * 裁剪成功
         *
         * @param fileUri  裁剪后的文件
         * @param fileName 文件名
         */
        void onSucceed(Uri fileUri, String fileName);

        /**
         * 裁剪出错
         */
        default void onError(String message) {
        }

        /**
         * 取消裁剪
         */
        default void onCancel() {
        }
    }
}
