/*
 * Marks the app's Glide module; returning false stops Glide from scanning the manifest for modules
 * declared there.
 */
package com.valviria.learningPlatform.http.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的全局配置：Glide 的注解处理器据此生成 GlideApp
 */
@GlideModule
public final class GlideConfig extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
