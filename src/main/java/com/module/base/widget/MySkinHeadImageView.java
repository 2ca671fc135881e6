/*
 * setSkin gets the frame either from a resource or through a Glide load into a CustomTarget, and
 * every path ends in setSkinDrawable, which stores the frame and redraws. onDraw clips the avatar
 * to a circle and shrinks it while a frame is present, then draws the frame unclipped over the
 * full view.
 */
package com.module.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Round avatar with an optional skin (avatar frame) drawn over it. While a skin shows, the avatar
 * shrinks into the frame's opening.
 */
public class MySkinHeadImageView extends AppCompatImageView {

    /**
     * Share of the view's size the frame takes on each side.
     */
    private static final float SKIN_INSET_RATIO = 0.15f;

    private final Path clipPath = new Path();
    private Drawable skinDrawable;
    private String skinPath;
    /**
     * The request for the current skinPath, whether still in flight or finished; null when the
     * skin came from a resource.
     */
    private CustomTarget<Drawable> skinTarget;

    public MySkinHeadImageView(Context context) {
        super(context);
    }

    public MySkinHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySkinHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the skin at skinPath (a url or file path); when it is empty, the skin resource
     * defaultSkinRes, or no skin when that is 0.
     */
    public void setSkin(int defaultSkinRes, String skinPath) {
        // Returns early only if the path is unchanged and a frame is shown or loading, so repeated
        // binds do not restart a load.
        if (TextUtils.equals(this.skinPath, skinPath) && (skinDrawable != null || skinTarget != null)) {
            return;
        }
        this.skinPath = skinPath;
        if (skinTarget != null) {
            // Clearing the old target ends its request, so a slower earlier load cannot set its
            // frame after a newer one.
            Glide.with(this).clear(skinTarget);
            skinTarget = null;
        }
        if (TextUtils.isEmpty(skinPath)) {
            setSkinDrawable(defaultSkinRes == 0 ? null : ContextCompat.getDrawable(getContext(), defaultSkinRes));
            return;
        }
        skinTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setSkinDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                setSkinDrawable(null);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load falls back to the same default frame as an empty path.
                setSkinDrawable(defaultSkinRes == 0 ? null : ContextCompat.getDrawable(getContext(), defaultSkinRes));
            }
        };
        Glide.with(this).load(skinPath).into(skinTarget);
    }

    private void setSkinDrawable(Drawable drawable) {
        skinDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For a 100x100 view with a frame: inset 15, clip radius 35, scale 0.7, so the avatar
        // fills the 70px circle in the middle; without a frame the radius is 50 and nothing is
        // scaled.
        float inset = skinDrawable == null ? 0 : Math.min(width, height) * SKIN_INSET_RATIO;
        float radius = Math.min(width, height) / 2f - inset;
        int save = canvas.save();
        clipPath.reset();
        clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        if (inset > 0) {
            float scale = 1 - 2 * inset / Math.min(width, height);
            canvas.scale(scale, scale, width / 2f, height / 2f);
        }
        super.onDraw(canvas);
        // Restoring here lets the frame draw over the whole view, outside the clip and the scale.
        canvas.restoreToCount(save);
        if (skinDrawable != null) {
            skinDrawable.setBounds(0, 0, width, height);
            skinDrawable.draw(canvas);
        }
    }
}
