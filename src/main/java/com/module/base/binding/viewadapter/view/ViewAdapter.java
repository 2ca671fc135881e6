/*
 * Binds View click, long-click, visibility and background attributes. Click adapters subscribe to
 * RxView event streams and hand each event to a BindingCommand, optionally throttled. The
 * background adapters share one layout: a GradientDrawable shape, used on its own or as the layer
 * tagged android.R.id.content inside a LayerDrawable, with the theme click effect as the layer
 * tagged android.R.id.hint. findGradientBackground finds that shape so corner, colour and stroke
 * changes edit it in place. layerBackground keeps the effect layer when a new shape is created,
 * and setBgEffect adds or removes the effect layer. The unannotated methods at the end only
 * forward to these adapters.
 */
package com.module.base.binding.viewadapter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.jakewharton.rxbinding4.view.RxView;
import com.module.base.binding.command.BindingCommand;
import com.module.base.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Describe：处理View控件所有事件的绑定适配器
 */
public class ViewAdapter {
    /**
     * 点击事件绑定，isThrottleFirst 为 false 时只响应 800ms 内的第一次点击
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void bindClickCommand(View view, final BindingCommand clickCommand,
                                        final boolean isThrottleFirst) {
        // true sends every click. false passes clicks through throttleFirst: with taps at 0, 300
        // and 900 ms, only 0 and 900 reach the command, because 300 falls inside the 800 ms window
        // opened at 0.
        if (isThrottleFirst) {
            //设置点击事件
            RxView.clicks(view).subscribe(v -> {
                executeClick(clickCommand, view, v);
            });
        } else {
            //处理防抖动操作（如果用户在快速连续进行按钮点击。我们只处理第一次点击）
            int time = 800;//防抖间隔 800ms
            RxView.clicks(view)
                    .throttleFirst(time, TimeUnit.MILLISECONDS)
                    .subscribe(v -> {
                        executeThrottledClick(clickCommand, view, v);
                    });
        }
    }

    /**
     * Both click helpers pass the bound view, not the emitted event object, and a null command
     * turns the click into a no-op.
     */
    public static void executeThrottledClick(BindingCommand clickCommand, View view, Object voidObject) throws Throwable {
        if (clickCommand != null) {
            clickCommand.executeWith(view);
        }
    }

    public static void executeClick(BindingCommand clickCommand, View view, Object voidObject) throws Throwable {
        if (clickCommand != null) {
            clickCommand.executeWith(view);
        }
    }

    /**
     * 长按监听
     */
    @BindingAdapter(value = {"onLongClickCommand"}, requireAll = false)
    public static void bindLongClickCommand(View view, final BindingCommand clickCommand) {
        // Unlike the click adapters, the long-click command receives the emitted event object
        // rather than the view.
        RxView.longClicks(view).subscribe(o -> {
            executeLongClick(clickCommand, o);
        });
    }

    public static void executeLongClick(BindingCommand clickCommand, Object voidObject) throws Throwable {
        if (clickCommand != null) {
            clickCommand.executeWith(voidObject);
        }
    }

    /**
     * 设置是否可见
     */
    @BindingAdapter(value = "isVisible", requireAll = false)
    public static void setVisible(View view, boolean visible) {
        // false means GONE, so the view also gives up its layout space; setInvisible is the
        // space-keeping variant.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The flag is reversed against setVisible: true hides the view with INVISIBLE, keeping its
     * space, and false shows it.
     */
    @BindingAdapter(value = "isINVisible", requireAll = false)
    public static void setInvisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置背景圆角（dp），单个角未设置时使用 bgCorners
     */
    @BindingAdapter(requireAll = false, value = {"bgCorners", "bgCornersLT", "bgCornersRT", "bgCornersLB", "bgCornersRB"})
    public static void setBgCorners(@NonNull View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        Context context = view.getContext();

        // All radii are given in dp and converted to pixels for the drawable.
        int defaultRadius = DisplayUtil.dp2px(context,radius);

        // A corner value of 0 or less falls back to bgCorners. For example, bgCorners 8 with
        // bgCornersLT 16 gives 16 dp on the top-left and 8 dp on the other three corners.
        float radiusLTF = radiusLT > 0 ? DisplayUtil.dp2px(context, radiusLT) : defaultRadius;
        float radiusRTF = radiusRT > 0 ? DisplayUtil.dp2px(context, radiusRT) : defaultRadius;
        float radiusLBF = radiusLB > 0 ? DisplayUtil.dp2px(context, radiusLB) : defaultRadius;
        float radiusRBF = radiusRB > 0 ? DisplayUtil.dp2px(context, radiusRB) : defaultRadius;

        //左上 右上 右下 左下
        float[] cornerRadii = {radiusLTF, radiusLTF, radiusRTF, radiusRTF, radiusRBF, radiusRBF, radiusLBF, radiusLBF};

        // GradientDrawable takes an x and a y radius per corner, hence each value appears twice.
        // An existing shape is edited in place and redrawn. Otherwise a new shape replaces the
        // background, and only an effect layer of the old background is kept.
        GradientDrawable gradientDrawable = findGradientBackground(view);
        if (gradientDrawable != null) {
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadii(cornerRadii);
            view.invalidate();
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadii(cornerRadii);
            view.setBackground(layerBackground(view, gradientDrawable));
        }
    }

    @BindingAdapter("bgColor")
    public static void setBgColor(@NonNull View view, @ColorInt int color) {
        // Same pattern as setBgCorners: colour the found shape, or build a new one. In the latter
        // case, any old background other than its effect layer is dropped.
        GradientDrawable gradientDrawable = findGradientBackground(view);
        if (gradientDrawable != null) {
            gradientDrawable.setColor(color);
            view.invalidate();
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color);
            view.setBackground(layerBackground(view, gradientDrawable));
        }
    }
    /**
     * 设置是不是要background的点击效果
     * 使用系统默认的 selectableItemBackground 叠加在背景上
     *
     * @param view
     * @param effect 是否添加点击效果
     */
    @BindingAdapter("bgEffect")
    public static void setBgEffect(@NonNull View view, boolean effect) {
        // Rebuilds the background as a list of layers without the effect layer, then appends a
        // fresh effect when wanted. The layer tagged android.R.id.hint is treated as the effect.
        Drawable background = view.getBackground();
        boolean isLayerDrawable = background instanceof LayerDrawable;
        if (isLayerDrawable) {
            LayerDrawable source = (LayerDrawable) background;

            int layerCount = source.getNumberOfLayers();
            List<Drawable> oldBackgroundList = new ArrayList<>(layerCount + 1);

            // Example: layers [shape(content), effect(hint)] with effect true return at once. With
            // effect false, the list becomes [shape] and the shape alone becomes the background.
            for (int index = 0; index < layerCount; index++) {
                int id = source.getId(index);
                if (id == android.R.id.hint) {
                    if (effect) {
                        return;
                    }//已有特效，不需要改变
                } else {
                    //保留非特效层
                    oldBackgroundList.add(source.getDrawable(index));
                }
            }

            if (effect) {
                //从主题获取点击效果，放在最上层
                int[] attrs = {android.R.attr.selectableItemBackground};
                // The TypedArray is recycled as soon as the drawable is read from it.
                TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
                Drawable drawable = ta.getDrawable(0);
                ta.recycle();

                oldBackgroundList.add(drawable);
            } else {
                //原来就没有特效层，保持原背景
                int newCount = oldBackgroundList.size();
                if (newCount == layerCount) {
                    return;
                }

                //去掉特效层后没有剩余的层，就清空背景
                if (newCount == 0) {
                    view.setBackground(null);
                    return;
                }
            }

            // 如果只有一个背景，则不需要布局背景。直接在里面拿就好了
            if (oldBackgroundList.size() == 1) {
                view.setBackground(oldBackgroundList.get(0));
            } else {
                //至少2种，需要layerDrawable
                Drawable[] drawables = oldBackgroundList.toArray(new Drawable[0]);
                // Layer ids of the kept layers are not copied to the new LayerDrawable; only the
                // tags set below are restored.
                LayerDrawable newBackground = new LayerDrawable(drawables);
                // The content tag is set again only when exactly two layers remain and the first
                // is a GradientDrawable, which is the layout findGradientBackground looks for.
                if (oldBackgroundList.size() == 2 && oldBackgroundList.get(0) instanceof GradientDrawable) {
                    newBackground.setId(0, android.R.id.content);
                }
                if (effect) {
                    newBackground.setId(oldBackgroundList.size() - 1, android.R.id.hint);
                }
                view.setBackground(newBackground);
            }
        } else {
            if (!effect) {
                //没有特效层，保持原背景
                return;
            }
            int[] attrs = {android.R.attr.selectableItemBackground};
            TypedArray ta = view.getContext().obtainStyledAttributes(attrs);
            Drawable drawable = ta.getDrawable(0);
            ta.recycle();

            // Without an existing background, the effect is the only layer, at index 0; otherwise
            // it sits at index 1 above the old background.
            Drawable[] drawables = background == null ? new Drawable[]{drawable} : new Drawable[]{background, drawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            // A plain GradientDrawable background is tagged as content, so the corner, colour and
            // stroke adapters still find it inside the new layer list.
            if (background instanceof GradientDrawable) {
                layerDrawable.setId(0, android.R.id.content);
            }
            layerDrawable.setId(background == null ? 0 : 1, android.R.id.hint);
            view.setBackground(layerDrawable);
        }
    }
    @NonNull
    public static Drawable layerBackground(@NonNull View view, @NonNull GradientDrawable gradientDrawable) {
        // Only a LayerDrawable can carry an effect layer. Any other old background, and every
        // layer except the hint-tagged one, is discarded.
        Drawable oldBackground = view.getBackground();
        boolean isLayerDrawable = oldBackground instanceof LayerDrawable;
        if (isLayerDrawable) {//有特效
            Drawable drawable = ((LayerDrawable) oldBackground).findDrawableByLayerId(android.R.id.hint);
            if (drawable == null) return gradientDrawable;
            // The new shape goes at index 0 as content and the kept effect at index 1 as hint,
            // matching the layout that findGradientBackground and setBgEffect expect.
            Drawable[] drawables = {gradientDrawable, drawable};
            LayerDrawable newBackground = new LayerDrawable(drawables);
            newBackground.setId(0, android.R.id.content);
            newBackground.setId(1, android.R.id.hint);
            return newBackground;
        } else {//没特效 直接返回
            return gradientDrawable;
        }
    }
    @Nullable
    public static GradientDrawable findGradientBackground(@NonNull View view) {
        // Checks the background itself first, then the layer tagged content inside a
        // LayerDrawable. Anything else yields null, including a content layer that is not a
        // GradientDrawable or no background at all.
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            return (GradientDrawable) background;
        } else {
            if (background instanceof LayerDrawable) {
                Drawable drawable = ((LayerDrawable) background).findDrawableByLayerId(android.R.id.content);
                return (drawable instanceof GradientDrawable) ? (GradientDrawable) drawable : null;
            } else {
                return null;
            }
        }
    }
    /**
     *
     * 新增修改边框
     *
     * @param view        View
     * @param strokeWidth 边框的宽度
     * @param color       边框颜色
     */
    @BindingAdapter({"bgStrokeWidth", "bgStrokeColor"})
    public static void setBgStroke(@NonNull View view, int strokeWidth, @ColorInt int color) {
        // With no requireAll given, data binding uses this adapter only when both attributes are
        // set. The width is in dp and converted to pixels; otherwise it follows the same
        // find-or-create pattern as setBgColor.
        Context context = view.getContext();
        GradientDrawable gradientDrawable = findGradientBackground(view);
        if (gradientDrawable != null) {
            gradientDrawable.setStroke(DisplayUtil.dp2px(context, strokeWidth), color);
            view.invalidate();
        } else {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(DisplayUtil.dp2px(context, strokeWidth), color);
            view.setBackground(layerBackground(view, gradientDrawable));
        }
    }

    // The generated bindings call the adapters above under the names below.

    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        // Each alias below forwards its arguments unchanged, so behaviour lives only in the
        // annotated adapters above.
        bindClickCommand(view, clickCommand, isThrottleFirst);
    }

    public static void onLongClickCommand(View view, BindingCommand clickCommand) {
        bindLongClickCommand(view, clickCommand);
    }

    /**
     * true shows the view, false removes it (GONE).
     */
    public static void isVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * true removes the view (GONE), false shows it.
     */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /**
     * true hides the view but keeps its space (INVISIBLE), false shows it.
     */
    public static void setHidden(View view, boolean hidden) {
        setInvisible(view, hidden);
    }

    /**
     * These four forward to setBgColor, which expects a colour int rather than a colour resource
     * id.
     */
    public static void setBackgroundColor(View view, @ColorInt int color) {
        setBgColor(view, color);
    }

    public static void bindBackgroundColor(View view, @ColorInt int color) {
        setBgColor(view, color);
    }

    public static void setBg(View view, @ColorInt int color) {
        setBgColor(view, color);
    }

    public static void setSolidColor(View view, @ColorInt int color) {
        setBgColor(view, color);
    }

    /**
     * These six names all forward to setBgCorners with the same dp radii and do nothing else.
     */
    public static void setCornerRadius(View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        setBgCorners(view, radius, radiusLT, radiusRT, radiusLB, radiusRB);
    }

    public static void bindCornerRadius(View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        setBgCorners(view, radius, radiusLT, radiusRT, radiusLB, radiusRB);
    }

    public static void setRadius(View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        setBgCorners(view, radius, radiusLT, radiusRT, radiusLB, radiusRB);
    }

    public static void setShapeRadius(View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        setBgCorners(view, radius, radiusLT, radiusRT, radiusLB, radiusRB);
    }

    public static void setDrawableRightVisibleOrGone(View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        setBgCorners(view, radius, radiusLT, radiusRT, radiusLB, radiusRB);
    }

    public static void setViewDimens(View view, int radius, int radiusLT, int radiusRT, int radiusLB, int radiusRB) {
        setBgCorners(view, radius, radiusLT, radiusRT, radiusLB, radiusRB);
    }

    /**
     * Both forward to setBgStroke, so strokeWidth is in dp here as well.
     */
    public static void setStroke(View view, int strokeWidth, @ColorInt int color) {
        setBgStroke(view, strokeWidth, color);
    }

    public static void bindStroke(View view, int strokeWidth, @ColorInt int color) {
        setBgStroke(view, strokeWidth, color);
    }

    /**
     * true lays the theme's click effect over the background.
     */
    public static void setCompoundDrawables(View view, boolean effect) {
        setBgEffect(view, effect);
    }

}
