/*
 * Applies a title bar's data-binding attributes to a TitleView in one pass: tint and background
 * colour, title, back button, right image button, right text button and an end drawable. Values of
 * 0 or false stand for "not set", so most steps are guarded and skipped for them. Click handlers
 * are attached only when their command is given. Each handler goes through a helper that can drop
 * fast repeated clicks. setTitleView, setTitleBar and bindTitleViewImpl forward every argument to
 * bindTitleView unchanged, except that bindTitleViewImpl turns a null title resource into 0.
 */
package com.module.base.binding.viewadapter.titleview;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.module.base.binding.command.BindingCommand;
import com.module.base.utils.CommonUtils;
import com.module.base.widget.TitleView;

public class ViewAdapter {
    /**
     * requireAll = false lets a layout set any subset of these attributes. Attributes it leaves
     * out arrive as 0, false or null, which is why the body tests for those values.
     */
    @BindingAdapter(value = {"bindTitelText", "bindTitelTextStr",
            "bindTitelTextGravity",
            "bindBackBtnResId",
            "backTint", "hideBackBtn",
            "rightBtnResId",
            "showRightBtn", "rightTextResId",
            "rightTextColor", "imgrightPadding",
            "imgLeftPadding",
            "enabledRightBtn", "showRightText",
            "showTitleBottomLine",
            "onClickBack", "onClickImgRight",
            "onClickTextRight",
            "isThrottleFirst",    "isRightBtnModel", "isRightBtnModelEnabled",
            "drawableEndResId",
            "rightTextEndImgResId",
            "bgColor",
    }, requireAll = false)
    public static void bindTitleView(TitleView titleView,
                                     @StringRes int bindTitelText,
                                     String bindTitelTextStr,
                                     int bindTitelTextGravity,
                                     @DrawableRes int bindBackBtnResId,
                                     @ColorRes int backTint,
                                     boolean hideBackBtn,
                                     @DrawableRes int rightBtnResId,
                                     boolean showRightBtn,
                                     int rightTextResId,
                                     @ColorRes int rightTextColor,
                                     int imgrightPadding,
                                     int imgLeftPadding,
                                     boolean enabledRightBtn,
                                     boolean showRightText,
                                     boolean showTitleBottomLine,
                                     final BindingCommand onClickBack,
                                     final BindingCommand onClickImgRight,
                                     final BindingCommand onclickTextRight,
                                     final boolean isThrottleFirst,//是否每次事件都响应 false时过滤快速重复点击
                                     final boolean isRightBtnModel,
                                     final boolean isRightBtnModelEnabled,
                                     @DrawableRes int drawableEndResId,
                                     @DrawableRes int rightTextEndImgResId,
                                     @ColorRes int  bgColor
    ) {

        // A tint of 0 means none was given, so the back icon keeps its own colours. A non-zero
        // colour resource is resolved through CommonUtils and applied as a single-colour tint
        // list.
        if (backTint != 0){
            titleView.getView_LeftBtn().setImageTintList(ColorStateList.valueOf(CommonUtils.getColor(backTint)));
        }

        if (bgColor != 0){
            titleView.setBackgroundColor(CommonUtils.getColor(bgColor));
        }
        // These visibility and bottom-line flags are applied on every binding, so an omitted
        // attribute passes false to each setter.
        titleView.isShowRightTextBtn(showRightText);
        titleView.isShowRightBtn(showRightBtn);
        titleView.setshowTitleBottomLine(showTitleBottomLine);

        // The string is set first and the resource id second, so when both are given the resource
        // call runs last; it also runs when the id is 0.
        titleView.setTitle(bindTitelTextStr);
        titleView.setTitle(bindTitelText);
        // The back icon resource is only used together with a back command; bindBackBtnResId given
        // without onClickBack changes nothing here.
        if (onClickBack != null){
            titleView.setBackBtn(bindBackBtnResId,  view -> onBackClick(isThrottleFirst, onClickBack, view));
        }

        // hideBackBtn is applied after the back button is set up, on every binding, including when
        // it is false.
        titleView.hideBackBtn(hideBackBtn);
        // As with the back button, rightBtnResId takes effect only when onClickImgRight is set.
        if (onClickImgRight != null) {
            titleView.setRightBtn(rightBtnResId,  view -> onRightClick(isThrottleFirst, onClickImgRight, view));
        }
        // Margins are pushed only when at least one is positive, and left comes before right. For
        // example, left 0 and right 12 calls setRightBtnMargin(0, 12), while both 0 keeps the
        // current margins.
        if (imgLeftPadding > 0 || imgrightPadding > 0){
            titleView.setRightBtnMargin(imgLeftPadding,imgrightPadding);
        }

        // Button model and plain right button are exclusive. In button model, the enabled state
        // comes from isRightBtnModelEnabled and rightTextColor is ignored. Otherwise a right text
        // resource forces the button enabled, and enabledRightBtn only counts when rightTextResId
        // is 0.
        if (isRightBtnModel){
            titleView.setRightButtonModel();
            titleView.setButtonModelEnabled(isRightBtnModelEnabled);
        }else {
            if (rightTextResId == 0){
                titleView.setRightBtnEnabled(enabledRightBtn);
            }else {
                //只有有文字，就显示文字
                titleView.setRightBtnEnabled(   true );
            }
            // 0 means no colour given; the colour resource id itself is passed on, not a resolved
            // colour.
            if (rightTextColor != 0){
                titleView.setRightTextColor(rightTextColor);
            }

        }

        // The right text resource is applied only alongside its click command, so text given
        // without onClickTextRight does not reach the view here.
        if (onclickTextRight != null) {
            titleView.setRightTextBtnStr(rightTextResId, view -> onRightTextClick(isThrottleFirst, onclickTextRight, view));
        }

        // Only positive ids set the title's end drawable, whereas rightTextEndImgResId below is
        // passed on every binding, 0 included.
        if (drawableEndResId > 0){
            titleView.settitleDrawableEnd(drawableEndResId);
        }
        titleView.setRightTextImgResId(rightTextEndImgResId);
    }

    /**
     * With isThrottleFirst true, every click runs the command. When it is false,
     * CommonUtils.isFastDoubleClick decides whether this click comes too soon after an earlier one
     * and drops it if so. The command receives the clicked view.
     */
    public static void onBackClick(boolean isThrottleFirst, BindingCommand onClickBack, View view) {
        if (!isThrottleFirst){
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
        }

        onClickBack.executeWith(view);
    }

    /**
     * Same rule as onBackClick, applied to the right text button's command.
     */
    public static void onRightTextClick(boolean isThrottleFirst, BindingCommand onClickTextRight, View view) {
        if (!isThrottleFirst){
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
        }

        onClickTextRight.executeWith(view);
    }

    /**
     * Same rule as onBackClick, applied to the right image button's command.
     */
    public static void onRightClick( boolean isThrottleFirst, BindingCommand onClickImgRight, View view) {
        if (!isThrottleFirst){
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
        }

        onClickImgRight.executeWith(view);
    }

    // The generated bindings call bindTitleView under the names below.

    public static void setTitleView(TitleView titleView, int bindTitelText, String bindTitelTextStr, int bindTitelTextGravity,
                                   int bindBackBtnResId, int backTint, boolean hideBackBtn, int rightBtnResId,
                                   boolean showRightBtn, int rightTextResId, int rightTextColor, int imgrightPadding,
                                   int imgLeftPadding, boolean enabledRightBtn, boolean showRightText,
                                   boolean showTitleBottomLine, BindingCommand onClickBack, BindingCommand onClickImgRight,
                                   BindingCommand onclickTextRight, boolean isThrottleFirst, boolean isRightBtnModel,
                                   boolean isRightBtnModelEnabled, int drawableEndResId, int rightTextEndImgResId,
                                   int bgColor) {
        // Pure forwarding with arguments in the same order, so a new attribute must be added at
        // the same position here, in setTitleBar and in bindTitleViewImpl.
        bindTitleView(titleView, bindTitelText, bindTitelTextStr, bindTitelTextGravity, bindBackBtnResId, backTint,
                hideBackBtn, rightBtnResId, showRightBtn, rightTextResId, rightTextColor, imgrightPadding, imgLeftPadding,
                enabledRightBtn, showRightText, showTitleBottomLine, onClickBack, onClickImgRight, onclickTextRight,
                isThrottleFirst, isRightBtnModel, isRightBtnModelEnabled, drawableEndResId, rightTextEndImgResId, bgColor);
    }

    /**
     * Same forwarding as setTitleView, under another name.
     */
    public static void setTitleBar(TitleView titleView, int bindTitelText, String bindTitelTextStr, int bindTitelTextGravity,
                                   int bindBackBtnResId, int backTint, boolean hideBackBtn, int rightBtnResId,
                                   boolean showRightBtn, int rightTextResId, int rightTextColor, int imgrightPadding,
                                   int imgLeftPadding, boolean enabledRightBtn, boolean showRightText,
                                   boolean showTitleBottomLine, BindingCommand onClickBack, BindingCommand onClickImgRight,
                                   BindingCommand onclickTextRight, boolean isThrottleFirst, boolean isRightBtnModel,
                                   boolean isRightBtnModelEnabled, int drawableEndResId, int rightTextEndImgResId,
                                   int bgColor) {
        bindTitleView(titleView, bindTitelText, bindTitelTextStr, bindTitelTextGravity, bindBackBtnResId, backTint,
                hideBackBtn, rightBtnResId, showRightBtn, rightTextResId, rightTextColor, imgrightPadding, imgLeftPadding,
                enabledRightBtn, showRightText, showTitleBottomLine, onClickBack, onClickImgRight, onclickTextRight,
                isThrottleFirst, isRightBtnModel, isRightBtnModelEnabled, drawableEndResId, rightTextEndImgResId, bgColor);
    }

    /**
     * The title resource comes from live data here, so it may still be null: no title resource.
     */
    public static void bindTitleViewImpl(TitleView titleView, Integer bindTitelText, String bindTitelTextStr, int bindTitelTextGravity,
                                   int bindBackBtnResId, int backTint, boolean hideBackBtn, int rightBtnResId,
                                   boolean showRightBtn, int rightTextResId, int rightTextColor, int imgrightPadding,
                                   int imgLeftPadding, boolean enabledRightBtn, boolean showRightText,
                                   boolean showTitleBottomLine, BindingCommand onClickBack, BindingCommand onClickImgRight,
                                   BindingCommand onclickTextRight, boolean isThrottleFirst, boolean isRightBtnModel,
                                   boolean isRightBtnModelEnabled, int drawableEndResId, int rightTextEndImgResId,
                                   int bgColor) {
        // Unboxing a null Integer would throw NullPointerException, so null maps to 0 before the
        // call.
        bindTitleView(titleView, bindTitelText == null ? 0 : bindTitelText, bindTitelTextStr, bindTitelTextGravity, bindBackBtnResId, backTint,
                hideBackBtn, rightBtnResId, showRightBtn, rightTextResId, rightTextColor, imgrightPadding, imgLeftPadding,
                enabledRightBtn, showRightText, showTitleBottomLine, onClickBack, onClickImgRight, onclickTextRight,
                isThrottleFirst, isRightBtnModel, isRightBtnModelEnabled, drawableEndResId, rightTextEndImgResId, bgColor);
    }
}
