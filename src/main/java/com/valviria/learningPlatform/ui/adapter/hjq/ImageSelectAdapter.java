/*
 * Shows image strings in a three-column grid with a checkbox per cell. Each checkbox's state is
 * worked out on every bind from the selection list the caller passes in. The adapter keeps no
 * selection state of its own, so a change to that list shows only once the affected cells are
 * bound again.
 */
package com.valviria.learningPlatform.ui.adapter.hjq;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.http.glide.GlideApp;

import java.util.List;

/**
 *    desc   : 图片列表适配器
 */
public final class ImageSelectAdapter extends AppAdapter<String> {

    /**
     * Kept by reference from the constructor, so the caller's later edits to the list are what the
     * next bind sees.
     */
    @NonNull
    private final List<String> selectedImages;

    public ImageSelectAdapter(Context context, @NonNull List<String> selectedImages) {
        super(context);
        this.selectedImages = selectedImages;
    }

    @Override
    @NonNull
    public ImageSelectViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        return new ImageSelectViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        // Three columns, so nine images fill three rows.
        return new GridLayoutManager(context, 3);
    }

    private final class ImageSelectViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView imageView;
        private final CheckBox checkBox;

        private ImageSelectViewHolder() {
            super(R.layout.image_select_item);
            imageView = findViewById(R.id.iv_image_select_image);
            checkBox = findViewById(R.id.iv_image_select_check);
        }

        @Override
        public void onBindView(int position) {
            String image = getItem(position);

            // 加载图片并显示到 ImageView 控件上
            GlideApp.with(getContext())
                    .asBitmap()
                    .load(image)
                    .into(imageView);

            // Membership uses List.contains, which compares strings with equals, so the same image
            // written as two different path strings counts as unselected.
            checkBox.setChecked(selectedImages.contains(image));
        }
    }
}
