/*
 * Static helpers that wrap Glide to load images into ImageViews, RadioButton compound drawables,
 * or a blocking Bitmap. Most entry points build RequestOptions (placeholder, caching, priority,
 * crop or rounded corners) and add a grayscale transformation whenever FollowManager.grayscale is
 * set, so that flag is read again on each request. An image URL can carry a size_<w>x<h>_size tag:
 * getWH parses it, loadLiaoba and setLiaobaImageview size the view from it, and makeImageUrl
 * appends an imageView2 height query so the image host returns no more pixels than the view needs.
 * getOriginalUrl strips that query back off.
 */
package com.valviria.learningPlatform.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.other.AppInfo;
import com.valviria.learningPlatform.other.FollowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * description ：glide加载网络图片
 */
public class ImageLoader {


    /**
     * Removes an appended "?imageView2/..." resize query, but only from URLs on the
     * vod.images.example host; other URLs come back unchanged. For example
     * ".../a.jpg?imageView2/0/h/300" becomes ".../a.jpg". A null url throws inside the try, the
     * exception is caught, and null is returned.
     */
    public static String getOriginalUrl(String url) {
        try {
            String prefix = "http://vod.images.example";
            if (url.startsWith(prefix)) {
                if (url.contains("?imageView2/")) {
                    url = url.substring(0, url.indexOf("?imageView2/"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Reads the pixel size from a "size_<w>x<h>_size" tag in the URL. For example,
     * ".../size_1080x720_size.jpg" gives {1080, 720}. The tag ends at the first "_size" after its
     * "size_". Any parse failure leaves a zero in the array, and every caller treats a zero as
     * "size unknown".
     */
    public static int[] getWH(String url) {
        int[] wh = {0, 0};
        try {
            // src_size_1080x1080_size_3.jpg
            if (!CommonUtil.isNull(url) && url.contains("size_") && url.contains("_size")) {
                // Trace for "src_size_1080x1080_size_3.jpg": "size_" is found at index 4. The
                // "_size" search starts there, which skips the "_size" at index 3, and finds the
                // one at 18. That gives "size_1080x1080", and dropping its first 5 characters
                // leaves "1080x1080".
                String wh_str = url.substring(url.indexOf("size_"), url.indexOf("_size", url.indexOf("size_")));
                String[] whs = wh_str.substring(5).split("x");
                // A missing "x" or a non-numeric part throws here; the catch below keeps whatever
                // was parsed before the failure, e.g. {1080, 0}.
                wh[0] = Integer.parseInt(whs[0]);
                wh[1] = Integer.parseInt(whs[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wh;
    }

    public static void load(Context context, String url, ImageView imageView) {
        // Goes through the placeholder overload, which passes -1 as override, so no explicit
        // resize is requested.
        load(context, url, imageView, R.color.backgroundColor);
    }

    public static void loadCircle(Context context, String url, ImageView imageView) {
        // 头像
        if (CommonUtil.isNull(url)) {
            // An empty avatar URL is replaced by an android.resource URI built from the
            // application id and a fixed resource id, so Glide still has a model to load.
            url = "android.resource://" + AppInfo.getApplicationId() + "/2131755262";
        }
        // The error head icon serves as both placeholder and error image in the four-argument
        // overload.
        loadCircle(context, url, imageView, R.drawable.icon_error_head);
    }

    public static void loadGif(Context context, String url, ImageView imageView, RequestListener<GifDrawable> requestListener) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.backgroundColor);//占位图
        // A null context skips the request silently, and the view keeps whatever it already shows.
        if (context != null) {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(options)
                    .listener(requestListener)
                    .into(imageView);
        }
    }

    /**
     * Sizes the view from the URL's size tag, then loads it with 4 dp rounded corners. Wide or
     * square images get a 228 dp width; the height follows the ratio and is set to 128 dp once the
     * image is wider than 16:9 (228/(16/9) ≈ 128). Portrait images get a 307 dp height and a width
     * from the ratio, fixed at 173 dp beyond 9:16. Example: 1200x800 has ratio 1.5, so the height
     * is 228/1.5 = 152 dp, in px.
     */
    public static void loadLiaoba(Context context, String url, ImageView imageView) {
        int[] wh = getWH(url);
        ViewGroup.LayoutParams imageviewLP = imageView.getLayoutParams();

        int width = CommonUtil.dip2px(context, 228f);
        int max = CommonUtil.dip2px(context, 128f);
        int height = CommonUtil.dip2px(context, 307f);
        int maxWidth = CommonUtil.dip2px(context, 173f);
        // A zero in wh means the size tag was missing or malformed.
        if (wh != null && wh.length == 2 && wh[0] != 0 && wh[1] != 0) {
            int w = wh[0];
            int h = wh[1];
            if (w >= h) {
                float w2h = (float) w / (float) h;
                imageviewLP.width = width;
                if (w2h > 16f / 9f) {
                    imageviewLP.height = max;
                } else {
                    imageviewLP.height = (int) (width / w2h);
                }
            } else {
                float h2w = (float) h / (float) w;
                imageviewLP.height = height;
                if (h2w > 16f / 9f) {
                    imageviewLP.width = maxWidth;
                } else {
                    imageviewLP.width = (int) (height / h2w);
                }
            }
            // setLiaobaImageview recomputes these sizes and applies them. It returns true only for
            // portrait images taller than 16:9, and that makes loadRoundedLiaoba crop from the top
            // instead of the center.
            loadRoundedLiaoba(context, url, imageView, 4, setLiaobaImageview(context, w, h, imageView));
        } else {
            // 自适应
            imageviewLP.width = width;
            // Without a known size the view becomes a 228 dp square, and the image is
            // center-cropped into it.
            imageviewLP.height = width;
            imageView.setLayoutParams(imageviewLP);
            loadRoundedLiaoba(context, url, imageView, 4, false);
        }
    }

    /**
     * Builds a two-state tab icon: url becomes the checked image and icon the unchecked one. The
     * second load starts only after the first arrives, so the drawable reaches the button only
     * once both states exist; if the first load fails, the button gets nothing. Both images share
     * a size x size dp box placed above the text.
     */
    public static void loadMainRb(Context context, Object url, Object icon, RadioButton radioButton, int size) {
        StateListDrawable drawable = new StateListDrawable();

        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .asDrawable()
                .load(url);
        if (FollowManager.grayscale) {
            drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()));
        }
        drawableRequestBuilder.into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                drawable.addState(new int[]{android.R.attr.state_checked}, resource);

                RequestBuilder<Drawable> drawableRequestBuilder2 = Glide.with(context)
                        .asDrawable()
                        .load(icon);
                if (FollowManager.grayscale) {
                    drawableRequestBuilder2.apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()));
                }
                drawableRequestBuilder2.into(new CustomTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A negative state matches when the button is not checked.
                        // StateListDrawable uses the first matching entry, and the checked entry
                        // was added first.
                        drawable.addState(new int[]{-android.R.attr.state_checked}, resource);
                        // setCompoundDrawables uses the drawable's current bounds rather than its
                        // intrinsic size, so without these bounds the icon would not show at the
                        // intended size.
                        drawable.setBounds(0, 0, CommonUtil.dip2px(context, size), CommonUtil.dip2px(context, size));
                        radioButton.setCompoundDrawables(null, drawable, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });


    }

    /**
     * Single-image variant: the same drawable shows whether or not the button is checked.
     */
    public static void loadMainRbOne(Context context, Object url, RadioButton radioButton, int size) {
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .asDrawable()
                .load(url);
        if (FollowManager.grayscale) {
            drawableRequestBuilder.apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()));
        }
        drawableRequestBuilder.into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, CommonUtil.dip2px(context, size), CommonUtil.dip2px(context, size));
                radioButton.setCompoundDrawables(null, resource, null, null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });


    }

    /**
     * priority orders this request against other pending Glide requests. The cross-fade animates
     * from the previous content to the new image.
     */
    public static void loadP(Context context, String url, ImageView imageView, Priority priority) {
        RequestOptions options = new RequestOptions()
                .priority(priority);//图片加载优先级

        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    public static void loadRounded(Context context, String url, ImageView imageView, int round) {
        loadRounded(context, url, imageView, round, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * With top set and a positive layout width and height, the image is cropped to exactly those
     * pixel sizes, anchored at the top; otherwise it is center-cropped. The corner radius is round
     * dp. The top crop reads the layout params, so the view must be sized before this call, as
     * loadLiaoba does.
     */
    public static void loadRoundedLiaoba(Context context, String url, ImageView imageView, int round,
                                        boolean top) {
        ViewGroup.LayoutParams imageviewLP = imageView.getLayoutParams();
        MultiTransformation transformation;
        // WRAP_CONTENT and MATCH_PARENT are negative, so views using them fall through to the
        // center crop.
        if (top && imageviewLP.width > 0 && imageviewLP.height > 0) {
            transformation = new MultiTransformation<>(new CropTransformation(imageviewLP.width, imageviewLP.height, CropTransformation.CropType.TOP),
                    new RoundedCornersTransformation(CommonUtil.dip2px(context, (float) round), 0, RoundedCornersTransformation.CornerType.ALL));
            if (FollowManager.grayscale) {
                transformation = new MultiTransformation<>(new CropTransformation(imageviewLP.width, imageviewLP.height, CropTransformation.CropType.TOP),
                        new RoundedCornersTransformation(CommonUtil.dip2px(context, (float) round), 0, RoundedCornersTransformation.CornerType.ALL),
                        new GrayscaleTransformation());
            }

        } else {

            transformation = new MultiTransformation<>(new CenterCrop(),
                    new RoundedCornersTransformation(CommonUtil.dip2px(context, (float) round), 0, RoundedCornersTransformation.CornerType.ALL));
            if (FollowManager.grayscale) {
                transformation = new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(CommonUtil.dip2px(context, (float) round), 0, RoundedCornersTransformation.CornerType.ALL),
                        new GrayscaleTransformation());
            }
        }

        // Adds the server resize query based on the view's current layout size.
        url = makeImageUrl(context, url, imageView);

        // The rounded light-gray placeholder uses the same radius, so the empty slot has the same
        // shape as the loaded image.
        GradientDrawable placeHolder = new GradientDrawable();
        placeHolder.setColor(0xFFF7F7F7);
        placeHolder.setCornerRadius(CommonUtil.dip2px(context, (float) round));

        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder);//占位图


        Log.d("", "loadRoundedLiaoba:" + url);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .apply(options)
                .into(imageView);
    }

    /**
     * thumbnail(sizeMultiplier) first shows the image scaled by that fraction, e.g. 0.1 for a
     * tenth of each side, and then the full image.
     */
    public static void loadThumb(Context context, String url, ImageView imageView, float sizeMultiplier) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.backgroundColor);//占位图
        if (context != null) {
            Glide.with(context)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(sizeMultiplier)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Memory and disk caches are both bypassed, so each call fetches url again even if the same
     * URL was loaded before.
     */
    public static void loads(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.backgroundColor)//占位图
                .skipMemoryCache(true)//是否跳过内存缓存，为了真正不缓存我们还需要禁用掉Glide的磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);//不要使用磁盘缓存

        Glide.with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    /**
     * Appends "?imageView2/0/h/<px>" so the host scales the image down to the view's smaller side.
     * This happens only when the size tag parses, the URL is on the vod.images.example host, it
     * has no query yet, and the target is smaller than the image's smaller side. Example: a
     * 1080x720 image in a 300x200 px view gives 200 < 720, so "?imageView2/0/h/200" is added. A
     * view without a positive width and height counts as 111 dp.
     */
    public static String makeImageUrl(Context context, String url, ImageView imageView) {
        try {
            int[] wh = getWH(url);
            ViewGroup.LayoutParams imageviewLP = imageView.getLayoutParams();

            if (wh != null && wh.length == 2 && wh[0] != 0 && wh[1] != 0) {
                int w = wh[0];
                int h = wh[1];
                int wh2 = Math.min(w, h);
                int whimageview2 = Math.min(imageviewLP.width, imageviewLP.height);
                if (imageviewLP.width <= 0 || imageviewLP.height <= 0) {
                    whimageview2 = CommonUtil.dip2px(context, 111f);
                }

                String prefix = "http://vod.images.example";
                if (!CommonUtil.isNull(url) && url.startsWith(prefix)) {
                    // The "?" check stops a second query from being appended. A view at least as
                    // large as the image's smaller side leaves the URL unchanged.
                    if (!url.contains("?") && whimageview2 < wh2) {
                        url += "?imageView2/0/h/" + whimageview2;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.d("", "rul:" + url);
        return url;
    }

    /**
     * Every URL is sized against the same view. An exception stops the loop, and the URLs
     * converted so far are returned; a null list gives an empty result.
     */
    public static ArrayList<String> makeImageUrls(Context context, ArrayList<String> datas, ImageView imageView) {
        ArrayList<String> urls = new ArrayList<>();
        try {
            for (String url : datas) {
                urls.add(makeImageUrl(context, url, imageView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return urls;
    }

    /**
     * Sets the view's layout params from the image's aspect ratio, using the same rules as
     * loadLiaoba. It returns true only for portrait images whose height is more than 16/9 of the
     * width.
     */
    public static boolean setLiaobaImageview(Context context, int w, int h, ImageView imageView) {

        ViewGroup.LayoutParams imageviewLP = imageView.getLayoutParams();
        int width = CommonUtil.dip2px(context, 228f);
        int max = CommonUtil.dip2px(context, 128f);
        int height = CommonUtil.dip2px(context, 307f);
        int maxWidth = CommonUtil.dip2px(context, 173f);

        if (w >= h) {
            float w2h = (float) w / (float) h;
            imageviewLP.width = width;
            if (w2h > 16f / 9f) {
                imageviewLP.height = max;
            } else {
                imageviewLP.height = (int) (width / w2h);
            }
        } else {
            float h2w = (float) h / (float) w;
            imageviewLP.height = height;
            if (h2w > 16f / 9f) {
                imageviewLP.width = maxWidth;
                return true;
            } else {
                imageviewLP.width = (int) (height / h2w);
            }
        }
        imageView.setLayoutParams(imageviewLP);
        return false;
    }

    public static void load(Context context, Object url, ImageView imageView,
                            @DrawableRes int placeholder) {
        load(context, url, imageView, R.color.backgroundColor, -1);
    }

    /**
     * cornerType chooses which corners are rounded, and round is given in dp and converted to px.
     * The center crop runs before rounding, so the corners are cut on the cropped frame.
     */
    public static void loadRounded(Context context, String url, ImageView imageView, int round,
                                   RoundedCornersTransformation.CornerType cornerType) {
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(CommonUtil.dip2px(context, (float) round), 0, cornerType));
        if (FollowManager.grayscale) {
            transformation = new MultiTransformation<>(new CenterCrop(),
                    new RoundedCornersTransformation(CommonUtil.dip2px(context, (float) round), 0, cornerType),
                    new GrayscaleTransformation());
        }

        GradientDrawable placeHolder = new GradientDrawable();
        placeHolder.setColor(0xFFF7F7F7);
        placeHolder.setCornerRadius(CommonUtil.dip2px(context, (float) round));

        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder);//占位图

        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads any model object Glide accepts. Any exception while building or starting the request
     * is caught and logged. An override above zero asks Glide for a square of that many pixels per
     * side; zero or -1 keeps the default sizing from the target view.
     */
    public static void load(Context context, Object url, ImageView imageView,
                            @DrawableRes int placeholder, int override) {
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholder);
            if (context != null) {
                RequestBuilder requestBuilder = Glide.with(context)
                        .load(url)
                        .apply(options);
                if (override > 0) {
                    requestBuilder.override(override);
                    Log.d("ImageLoader", "load: override" + requestBuilder.getOverrideWidth() + "==" + requestBuilder.getOverrideHeight());
                }
                if (FollowManager.grayscale) {
                    requestBuilder.apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()));
                }
                requestBuilder.into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The placeholder doubles as the error image, so a failed avatar load still shows it.
     * CircleCrop runs before grayscale.
     */
    public static void loadCircle(Context context, String url, ImageView imageView,
                                  @DrawableRes int placeholder) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)//占位图
                .error(placeholder);//错误图
        MultiTransformation transformation = new MultiTransformation<>(new CircleCrop());
        if (FollowManager.grayscale) {
            transformation = new MultiTransformation<>(new CircleCrop(),
                    new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .apply(options)
                .into(imageView);
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source data and the decoded, resized result on disk.
     */
    public static void load(Context context, File file, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (context != null) {
            Glide.with(context)
                    .load(file)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }
    }

    public static void load(Context context, Uri uri, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.backgroundColor)//占位图
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (context != null) {
            Glide.with(context)
                    .load(uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }
    }

    /** Waits for the bitmap, so it is called off the main thread; null if the load fails. */
    public static Bitmap load(Context context, String url) {
        try {
            // submit() without a size asks for the full-size bitmap, and get() blocks the calling
            // thread until it is decoded.
            return Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
