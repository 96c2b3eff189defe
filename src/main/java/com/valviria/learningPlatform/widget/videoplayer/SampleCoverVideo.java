/*
 * Adds a plain ImageView to the player's thumb layout during init, and loadCoverImage fills it
 * through Glide. All three constructors go through the base player's setup, which calls init, so
 * every instance gets its own cover view, the full-screen one included.
 */
package com.valviria.learningPlatform.widget.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player of the short-video feed: shows the video's cover image until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    /**
     * Used for the full-screen copy of the player.
     */
    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Runs from the super constructor, so the field gets no initialiser of its own.
        mCoverImage = new ImageView(context);
        // FIT_CENTER keeps the whole image visible and leaves bands, which the background colour
        // fills.
        mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Match-parent inside the thumb layout, so the cover fills the space the base player gives
        // its thumbnail.
        mThumbImageViewLayout.addView(mCoverImage, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows url as the cover, on backgroundColor where the image leaves room (a portrait cover
     * in a landscape frame, or while it loads).
     */
    public void loadCoverImage(String url, int backgroundColor) {
        mCoverImage.setBackgroundColor(backgroundColor);
        // Glide.with(this) ties the request to this view, and a later call replaces the image
        // shown before.
        Glide.with(this).load(url).into(mCoverImage);
    }
}
