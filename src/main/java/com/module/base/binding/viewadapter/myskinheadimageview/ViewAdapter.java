package com.module.base.binding.viewadapter.myskinheadimageview;

import androidx.databinding.BindingAdapter;

import com.module.base.widget.MySkinHeadImageView;

/**
 * Binding adapters of MySkinHeadImageView.
 */
public class ViewAdapter {

    /**
     * Draws the skin (avatar frame) at skinPath over the avatar; with no path, the skin resource
     * defaultSkinRes, or no skin when that is 0.
     */
    @BindingAdapter(value = {"defaultSkinRes", "skinPath"}, requireAll = false)
    public static void setOpenSkin(MySkinHeadImageView headImageView, int defaultSkinRes, String skinPath) {
        // With requireAll false, an unset attribute arrives as 0 or null; setSkin chooses between
        // the two.
        headImageView.setSkin(defaultSkinRes, skinPath);
    }

    // The generated bindings call the adapter above under the names below.

    public static void bindHeadImage(MySkinHeadImageView headImageView, int defaultSkinRes, String skinPath) {
        setOpenSkin(headImageView, defaultSkinRes, skinPath);
    }

    public static void setAvatarPath(MySkinHeadImageView headImageView, int defaultSkinRes, String skinPath) {
        setOpenSkin(headImageView, defaultSkinRes, skinPath);
    }

    public static void setHeadImage(MySkinHeadImageView headImageView, int defaultSkinRes, String skinPath) {
        setOpenSkin(headImageView, defaultSkinRes, skinPath);
    }

    public static void setImageUrl(MySkinHeadImageView headImageView, int defaultSkinRes, String skinPath) {
        setOpenSkin(headImageView, defaultSkinRes, skinPath);
    }
}
