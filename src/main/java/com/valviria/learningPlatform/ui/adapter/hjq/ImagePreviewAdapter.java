/*
 * Binds a list of image strings to zoomable cells: each holder inflates image_preview_item, uses
 * its root view as a PhotoView, and on bind Glide loads the string at that position into it.
 */
package com.valviria.learningPlatform.ui.adapter.hjq;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.http.glide.GlideApp;

/**
 *    desc   : 图片预览适配器
 */
public final class ImagePreviewAdapter extends AppAdapter<String> {

    public ImagePreviewAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ImagePreviewViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        return new ImagePreviewViewHolder();
    }

    private final class ImagePreviewViewHolder extends AppAdapter<?>.ViewHolder {

        private final PhotoView photoView;

        private ImagePreviewViewHolder() {
            super(R.layout.image_preview_item);
            // The layout's root view must be a PhotoView, because any other root makes this cast
            // throw ClassCastException when the holder is created.
            photoView = (PhotoView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            GlideApp.with(getContext())
                    .load(getItem(position))
                    .into(photoView);
        }
    }
}
