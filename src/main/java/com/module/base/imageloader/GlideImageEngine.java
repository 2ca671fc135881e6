package com.module.base.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The app's image loader (Glide); also handed to the photo album as its image engine.
 */
public class GlideImageEngine {

    /**
     * Holds no state. The single instance only gives callers one object to share.
     */
    private static volatile GlideImageEngine instance;

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * An image by url or path.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // The request follows the context's lifecycle: an activity context pauses it on stop and
        // clears it on destroy.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * An image by content Uri, with a placeholder shown while loading and on failure.
     */
    public void loadUriImage(Context context, Uri uri, int placeholderRes, ImageView imageView) {
        Glide.with(context).load(uri).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    /**
     * An image by url into a view whose context is used, with a placeholder shown while loading
     * and on failure. No cross-fade, which round image views cannot draw.
     */
    public void loadUrlImage(String url, int placeholderRes, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's fragment or activity.
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes)
                .dontAnimate().into(imageView);
    }
}
