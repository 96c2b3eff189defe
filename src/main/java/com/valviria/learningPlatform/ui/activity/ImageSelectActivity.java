/*
 * A gallery picker. start() launches it through BaseActivity's callback-based
 * startActivityForResult, initData asks for the media read permission if needed, and loadImages
 * queries MediaStore on a background thread and posts the paths to the adapter. mSelectImage is
 * shared with ImageSelectAdapter and changed by onImageClick. With a limit of 1 the first tap
 * returns at once; otherwise the title bar's right button returns the list. start() turns
 * RESULT_OK with a non-empty path list into onSelected and anything else into onCancel.
 */
package com.valviria.learningPlatform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.ui.adapter.hjq.ImageSelectAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：列出相册中的图片，最多选 maxSelect 张，选好的图片路径回调给 ImageSelectCallback
 * （只能选一张时点一下即选定）
 */
public final class ImageSelectActivity extends AppActivity {

    private static final String INTENT_KEY_IN_MAX_SELECT = "maxSelect";
    private static final String INTENT_KEY_OUT_IMAGE_LIST = "imageList";

    /**
     * Identifies the permission prompt in onRequestPermissionsResult; it is separate from the
     * activity-result codes.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;

    private int mMaxSelect;
    /**
     * The same instance is handed to ImageSelectAdapter and returned in the result, so its order
     * is the order of the taps.
     */
    private final ArrayList<String> mSelectImage = new ArrayList<>();
    private ImageSelectAdapter mAdapter;
    private View mEmptyView;

    public static void start(BaseActivity activity, ImageSelectCallback callback) {
        start(activity, 1, callback);
    }

    public static void start(BaseActivity activity, int maxSelect, ImageSelectCallback callback) {
        Intent intent = new Intent(activity, ImageSelectActivity.class);
        intent.putExtra(INTENT_KEY_IN_MAX_SELECT, maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            if (callback == null) {
                return;
            }
            ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST);
            // RESULT_OK with a missing or empty list counts as a cancel, as does leaving with
            // back.
            if (resultCode == RESULT_OK && list != null && !list.isEmpty()) {
                callback.onSelected(list);
            } else {
                callback.onCancel();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_select_activity;
    }

    @Override
    protected void initView() {
        // A missing or non-positive maxSelect becomes 1, which is the single-tap mode.
        mMaxSelect = Math.max(getInt(INTENT_KEY_IN_MAX_SELECT, 1), 1);
        setTitle("选择图片");
        mEmptyView = findViewById(R.id.tv_image_select_empty);
        RecyclerView recyclerView = findViewById(R.id.rv_image_select_list);
        mAdapter = new ImageSelectAdapter(this, mSelectImage);
        mAdapter.setOnItemClickListener((rv, itemView, position) -> onImageClick(position));
        recyclerView.setAdapter(mAdapter);
        // Shows the initial "完成(0/n)" label before any image is picked.
        updateCount();
    }

    @Override
    protected void initData() {
        // From Android 13 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSION.
            requestPermissions(new String[]{permission}, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSION) {
            return;
        }
        // An empty grantResults, as after an interrupted prompt, counts as denied and closes the
        // screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            toast("没有访问相册的权限");
            finish();
        }
    }

    /**
     * 在子线程中查询相册，最新的在前
     */
    private void loadImages() {
        // The query runs off the main thread, and post() hands the results back so the adapter and
        // views are only touched on the main thread.
        new Thread(() -> {
            List<String> images = new ArrayList<>();
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    // Rows whose file no longer exists on disk are skipped.
                    if (path != null && new File(path).isFile()) {
                        images.add(path);
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            post(() -> {
                mAdapter.setData(images);
                mEmptyView.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }).start();
    }

    private void onImageClick(int position) {
        String image = mAdapter.getItem(position);
        // Tapping an image that is already selected deselects it.
        if (mSelectImage.contains(image)) {
            mSelectImage.remove(image);
        } else if (mMaxSelect == 1) {
            mSelectImage.add(image);
            commit();
            return;
        } else if (mSelectImage.size() < mMaxSelect) {
            mSelectImage.add(image);
        } else {
            toast("最多只能选择" + mMaxSelect + "张图片");
            return;
        }
        // Redraws just this item so its check state matches mSelectImage, then refreshes the
        // counter.
        mAdapter.notifyItemChanged(position);
        updateCount();
    }

    private void updateCount() {
        if (getTitleBar() != null) {
            // Single mode shows no right title because taps return directly.
            getTitleBar().setRightTitle(mMaxSelect == 1 ? "" : "完成(" + mSelectImage.size() + "/" + mMaxSelect + ")");
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        if (mSelectImage.isEmpty()) {
            toast("请选择图片");
            return;
        }
        commit();
    }

    private void commit() {
        // Returns the shared list itself, in tap order.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_KEY_OUT_IMAGE_LIST, mSelectImage));
        finish();
    }

    /**
     * 选择图片回调
     */
    public interface ImageSelectCallback {

        /**
         * 选择完成
         *
         * @param data 图片路径
         */
        void onSelected(List<String> data);

        /**
         * 取消选择
         */
        default void onCancel() {
        }
    }
}
