package com.module.base.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters of ImageView: loads an image from a url (or a drawable resource when no url is
 * given) with Glide.
 */
public class ViewAdapter {

    /**
     * @param url            image address; when empty, resId is shown instead
     * @param placeholderRes shown while loading and when the image is missing or fails (0: none)
     * @param resId          drawable shown when there is no url (0: none)
     * @param isCircle       crops the image to a circle
     * @param isCenterCrop   scales the image to fill the view, cutting what overflows
     * @param skipCache      loads from the network every time (for images that change under one
     *                       url, such as an image code)
     * @param radius         rounded corners in pixels (0: square corners)
     * @param width          size to load at, with height (0: the view's size)
     * @param height         size to load at, with width (0: the view's size)
     */
    @BindingAdapter(value = {"url", "placeholderRes", "resId", "isCircle", "isCenterCrop", "skipCache", "radius",
            "imageWidth", "imageHeight"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int resId, boolean isCircle,
                                   boolean isCenterCrop, boolean skipCache, int radius, int width, int height) {
        RequestOptions options = new RequestOptions();
        // With requireAll false, an unset attribute arrives as 0, false or null, which the checks
        // below treat as "not given".
        if (placeholderRes != 0) {
            // One resource serves as placeholder, error image and fallback; the fallback is shown
            // when the source is null.
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        // isCircle wins over isCenterCrop.
        if (isCircle) {
            options = options.circleCrop();
        } else if (isCenterCrop) {
            options = options.centerCrop();
        }
        // transform() replaces the crop set above, so with centerCrop both are given here: crop
        // first, then round. The radius is ignored for circles.
        if (radius > 0 && !isCircle) {
            options = isCenterCrop ? options.transform(new CenterCrop(), new RoundedCorners(radius))
                    : options.transform(new RoundedCorners(radius));
        }
        if (skipCache) {
            // Skips both the memory and the disk cache.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // Both sizes must be positive; a single one is ignored.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // A url wins over resId. The id is boxed so Glide loads it as a resource. With neither,
        // the source is null and the placeholder's fallback shows.
        Object source = !TextUtils.isEmpty(url) ? url : (resId != 0 ? Integer.valueOf(resId) : null);
        // Loading into the view cancels any earlier request on it. Glide.with(imageView) ties the
        // request to the view's host lifecycle.
        Glide.with(imageView).load(source).apply(options).into(imageView);
    }

    // The generated bindings call the adapter above under the names below.

    public static void loadImage(ImageView imageView, String url, int placeholderRes, int resId, boolean isCircle,
                                 boolean isCenterCrop, boolean skipCache, int radius, int width, int height) {
        setImageUri(imageView, url, placeholderRes, resId, isCircle, isCenterCrop, skipCache, radius, width, height);
    }

    public static void loadUImage(ImageView imageView, String url, int placeholderRes, int resId, boolean isCircle,
                                  boolean isCenterCrop, boolean skipCache, int radius, int width, int height) {
        setImageUri(imageView, url, placeholderRes, resId, isCircle, isCenterCrop, skipCache, radius, width, height);
    }

    public static void setImage(ImageView imageView, String url, int placeholderRes, int resId, boolean isCircle,
                                boolean isCenterCrop, boolean skipCache, int radius, int width, int height) {
        setImageUri(imageView, url, placeholderRes, resId, isCircle, isCenterCrop, skipCache, radius, width, height);
    }

    public static void setImageUrl(ImageView imageView, String url, int placeholderRes, int resId, boolean isCircle,
                                   boolean isCenterCrop, boolean skipCache, int radius, int width, int height) {
        setImageUri(imageView, url, placeholderRes, resId, isCircle, isCenterCrop, skipCache, radius, width, height);
    }
}
