/*
 * A full-screen image viewer. start() packs the URL list and the starting index into the Intent,
 * and initData hands the list to an ImagePreviewAdapter. RecyclerPagerAdapter wraps that
 * RecyclerView adapter so each item becomes one ViewPager page. With 2 to 10 images a circle
 * indicator follows the pager, with more a "n/total" text updates on page change, and a single
 * image shows neither. Tapping a page finishes the screen.
 */
package com.valviria.learningPlatform.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.databinding.ImagePreviewActivityBinding;
import com.valviria.learningPlatform.ui.adapter.hjq.AppAdapter;
import com.valviria.learningPlatform.ui.adapter.hjq.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 查看大图：左右翻页，图片少时用圆点指示，多时用 "2/15" 文字指示，点一下图片返回
 */
public final class ImagePreviewActivity extends AppActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    /** 超过这个数量时改用文字指示器 */
    private static final int MAX_CIRCLE_INDICATOR = 10;

    private ImagePreviewActivityBinding binding;
    private ImagePreviewAdapter mAdapter;

    public static void start(Context context, String url) {
        // A single URL becomes a one-item list that starts at index 0.
        start(context, Collections.singletonList(url), 0);
    }

    public static void start(Context context, List<String> urls, int index) {
        // A null or empty list opens nothing.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra takes an ArrayList.
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<>(urls));
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    protected void initView() {
        // Binds to the layout root already set by initLayout.
        binding = ImagePreviewActivityBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mAdapter = new ImagePreviewAdapter(this);
        // Pages are ViewHolders from this adapter, so a tap on any page goes through AppAdapter's
        // click handling and closes the screen.
        mAdapter.setOnItemClickListener((recyclerView, itemView, position) -> finish());
    }

    @Override
    protected void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        // Covers an Intent that was not built by start(); with nothing to show, the screen closes.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        mAdapter.setData(images);
        // Data is set before the pager adapter, so getCount() already reports the full size when
        // the ViewPager first asks.
        binding.vpImagePreviewPager.setAdapter(new RecyclerPagerAdapter());
        // For example, 5 images show circles, 15 show "1/15" text, and 1 shows no indicator.
        if (images.size() > 1) {
            if (images.size() <= MAX_CIRCLE_INDICATOR) {
                binding.ciImagePreviewIndicator.setVisibility(View.VISIBLE);
                binding.ciImagePreviewIndicator.setViewPager(binding.vpImagePreviewPager);
                binding.tvImagePreviewIndicator.setVisibility(View.GONE);
            } else {
                binding.ciImagePreviewIndicator.setVisibility(View.GONE);
                binding.tvImagePreviewIndicator.setVisibility(View.VISIBLE);
                binding.vpImagePreviewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // position is 0-based, so the first page reads "1/15".
                        binding.tvImagePreviewIndicator.setText((position + 1) + "/" + mAdapter.getItemCount());
                    }
                });
            }
        } else {
            binding.ciImagePreviewIndicator.setVisibility(View.GONE);
            binding.tvImagePreviewIndicator.setVisibility(View.GONE);
        }
        int index = getInt(INTENT_KEY_IN_IMAGE_INDEX);
        // A negative or too large index falls back to the first image; for example, index 7 with 3
        // images shows image 1.
        index = index < 0 || index >= images.size() ? 0 : index;
        binding.vpImagePreviewPager.setCurrentItem(index);
        // The text is set once here because no page change is reported when the starting page is
        // already current, as with index 0.
        binding.tvImagePreviewIndicator.setText((index + 1) + "/" + images.size());
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 把 ImagePreviewAdapter 的每一项当作 ViewPager 的一页
     */
    private final class RecyclerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mAdapter.getItemCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a newly created holder, and nothing is recycled between pages. The
            // holder itself is the page's key object, which destroyItem and isViewFromObject
            // unwrap.
            AppAdapter<?>.ViewHolder holder = mAdapter.createViewHolder(container, 0);
            mAdapter.bindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ViewHolder returned by instantiateItem, so its itemView is the view to
            // remove.
            container.removeView(((RecyclerView.ViewHolder) object).itemView);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return ((RecyclerView.ViewHolder) object).itemView == view;
        }
    }
}
