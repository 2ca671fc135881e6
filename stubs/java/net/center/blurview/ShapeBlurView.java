// Stand-in for ShapeBlurView (net.center.blurview, github centerzx/ShapeBlurView), which no
// registry serves: a view that shows a blurred copy of what lies behind it in the window, under a
// light overlay. Before each frame it draws the window into a downsampled bitmap (stopping at
// itself, so only what is behind it is captured), box-blurs it and draws it scaled to its bounds.
package net.center.blurview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class ShapeBlurView extends View {
    private static final int DOWNSAMPLE = 4;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;
    private static final StopException STOP = new StopException();
    /** Blur views currently capturing the window; others do not draw into a capture. */
    private static int renderingCount;

    private final float blurRadius;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private Bitmap bitmapToBlur;
    private Bitmap blurredBitmap;
    private Canvas blurringCanvas;
    private boolean isRendering;
    private View decorView;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (isShown() && getWidth() > 0 && getHeight() > 0 && decorView != null) {
            capture();
        }
        return true;
    };

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The AttributeSet is not read: blur radius, downsampling and overlay colour are fixed
        // here, whereas ShapeBlurView takes them, along with its shape, corner radius and border,
        // from its XML attributes.
        blurRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    private void capture() {
        int width = Math.max(1, getWidth() / DOWNSAMPLE);
        int height = Math.max(1, getHeight() / DOWNSAMPLE);
        if (bitmapToBlur == null || bitmapToBlur.getWidth() != width || bitmapToBlur.getHeight() != height) {
            release();
            bitmapToBlur = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            blurringCanvas = new Canvas(bitmapToBlur);
        }
        int[] location = new int[2];
        decorView.getLocationOnScreen(location);
        int x = -location[0];
        int y = -location[1];
        getLocationOnScreen(location);
        x += location[0];
        y += location[1];

        bitmapToBlur.eraseColor(OVERLAY_COLOR & 0x00FFFFFF);
        int saveCount = blurringCanvas.save();
        isRendering = true;
        renderingCount++;
        try {
            blurringCanvas.scale((float) width / getWidth(), (float) height / getHeight());
            blurringCanvas.translate(-x, -y);
            if (decorView.getBackground() != null) {
                decorView.getBackground().draw(blurringCanvas);
            }
            decorView.draw(blurringCanvas);
        } catch (StopException e) {
            // Reached this view: everything behind it is captured.
        } finally {
            isRendering = false;
            renderingCount--;
            blurringCanvas.restoreToCount(saveCount);
        }
        blur(bitmapToBlur, blurredBitmap, Math.max(1, Math.round(blurRadius / DOWNSAMPLE)));
    }

    @Override
    public void draw(Canvas canvas) {
        if (isRendering) {
            throw STOP;
        }
        if (renderingCount == 0) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        dstRect.set(0, 0, getWidth(), getHeight());
        if (blurredBitmap != null) {
            srcRect.set(0, 0, blurredBitmap.getWidth(), blurredBitmap.getHeight());
            // The blur always fills the whole rectangle of the view; ShapeBlurView can instead
            // clip it to rounded corners, a circle or an oval and draw a border around it.
            canvas.drawBitmap(blurredBitmap, srcRect, dstRect, paint);
        }
        canvas.drawColor(OVERLAY_COLOR);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = findActivity(getContext());
        decorView = activity != null ? activity.getWindow().getDecorView() : getRootView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            decorView = null;
        }
        release();
        super.onDetachedFromWindow();
    }

    private void release() {
        if (bitmapToBlur != null) {
            bitmapToBlur.recycle();
            bitmapToBlur = null;
        }
        if (blurredBitmap != null) {
            blurredBitmap.recycle();
            blurredBitmap = null;
        }
        blurringCanvas = null;
    }

    /** Two rounds of a box blur in both directions, close to a gaussian blur. */
    private static void blur(Bitmap in, Bitmap out, int radius) {
        int width = in.getWidth();
        int height = in.getHeight();
        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        in.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int round = 0; round < 2; round++) {
            blurRowsTransposed(pixels, transposed, width, height, radius);
            blurRowsTransposed(transposed, pixels, height, width, radius);
        }
        out.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Averages each pixel of in (width x height) with its row neighbours; writes out transposed. */
    private static void blurRowsTransposed(int[] in, int[] out, int width, int height, int radius) {
        int div = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), width - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int x = 0; x < width; x++) {
                out[x * height + y] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int leaving = in[row + Math.max(x - radius, 0)];
                int entering = in[row + Math.min(x + radius + 1, width - 1)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                b += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class StopException extends RuntimeException {
    }
}
