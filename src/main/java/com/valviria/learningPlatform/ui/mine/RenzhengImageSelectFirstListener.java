/*
 * Routes an ImageSelectActivity result to one RenzhengActivity. The picked list goes unchanged to
 * the static onPositiveImagePicked, and a cancelled pick is reported through
 * ImageSelectUtil.onImageSelectResult with this callback.
 */
package com.valviria.learningPlatform.ui.mine;

import com.valviria.learningPlatform.ui.activity.ImageSelectActivity;
import com.valviria.learningPlatform.ui.activity.ImageSelectUtil;

import java.util.List;

public final class RenzhengImageSelectFirstListener implements ImageSelectActivity.ImageSelectCallback {
    public final RenzhengActivity activity;

    public RenzhengImageSelectFirstListener(RenzhengActivity renzhengActivity) {
        this.activity = renzhengActivity;
    }

    @Override
    public void onCancel() {
        ImageSelectUtil.onImageSelectResult(this);
    }

    @Override
    public final void onSelected(List list) {
        RenzhengActivity.onPositiveImagePicked(this.activity, list);
    }
}
