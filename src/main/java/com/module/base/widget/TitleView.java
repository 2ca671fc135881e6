/*
 * Reusable title bar that inflates a common layout into itself and keeps references to a centre
 * title text, a left image button, a right image button, a right text button and a bottom divider
 * line. Every constructor goes through init, which paints a white background and wires the left
 * button to finish the host Activity, so a bar works as a back bar with no further calls. The
 * public setters then swap icons, texts and click listeners on those child views. Many of the
 * setters that show a child view also make the whole bar visible again if it had been set to GONE.
 * Several click handlers cast the stored context to Activity, so the bar expects to be created
 * with an Activity context.
 */
package com.module.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.base.R;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.DisplayUtil;
import com.module.base.utils.KLog;

public class TitleView extends ConstraintLayout {
    private TextView txt_Title,tv_right;
    private ImageView view_LeftBtn;
    private ImageView view_rightBtn;
    private View title_bottom_line;

    /**
     * Kept from the constructor so later calls can load strings and drawables, and can cast it to
     * Activity to finish the screen.
     */
    private Context context;

    public TextView getTv_right() {
        return tv_right;
    }

    public ImageView getView_LeftBtn() {
        return view_LeftBtn;
    }

    public ImageView getView_rightBtn() {
        return view_rightBtn;
    }

    public TitleView(Context context) {
        super(context);
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 是否显示右边按钮
     * @param isShow
     */
    public void isShowRightBtn(boolean isShow) {
        // GONE removes the button from the layout; unlike the setters below, this never changes
        // the bar's own visibility.
        view_rightBtn.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 是否显示右边文字按钮
     * @param isShow
     */
    public void isShowRightTextBtn(boolean isShow) {
        tv_right.setVisibility(isShow ? VISIBLE : GONE);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true the inflated views become children of this layout, which is what
        // lets the findViewById calls below find them on this view.
        LayoutInflater.from(context).inflate(R.layout.widget_common_title, this, true);

        txt_Title = findViewById(R.id.tv_title);
        view_LeftBtn = findViewById(R.id.img_left);
        view_rightBtn = findViewById(R.id.img_right);
        tv_right = findViewById(R.id.tv_right);
        title_bottom_line = findViewById(R.id.title_bottom_line);
        //设置白色背景颜色
        setBackgroundColor(CommonUtils.getColor(R.color.white));
        // Every new bar therefore starts with a visible back button whose click finishes the
        // Activity.
        setBackBtn();
    }

    public void hideBackBtn(boolean hide) {
        // INVISIBLE rather than GONE, so the button keeps its space in the layout; the finish
        // listener is attached even when hiding.
        view_LeftBtn.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        if (context != null) {
            // The click only works when the stored context is an Activity; any other context makes
            // this cast throw at click time.
            view_LeftBtn.setOnClickListener(v -> ((Activity) context).finish());
        }
    }

    /**
     * 设置标题
     *
     * @param titleId 标题文字id 0:不显示标题
     */
    public void setTitle(@StringRes int titleId) {
        // A zero id leaves the current title text and visibility untouched, so it cannot clear the
        // title.
        if (titleId != 0) {
            String title = context.getString(titleId);
            txt_Title.setVisibility(View.VISIBLE);
            txt_Title.setText(title);
        }
    }


    public void settitleDrawableEnd(@DrawableRes int resourceId) {
        if (resourceId != 0) {
            Drawable drawable = context.getDrawable(resourceId);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its minimum size first; the padding of 5 is in pixels.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txt_Title.setCompoundDrawablePadding(5);
            txt_Title.setCompoundDrawables(null, null, drawable, null);
        }
    }


    public void setTitle(@StringRes int titleId, int gravity) {
        // A zero gravity keeps the current one, and the title is shown even when titleId is 0,
        // keeping whatever text it had.
        if (gravity != 0) {
            txt_Title.setGravity(gravity);
        }
        txt_Title.setVisibility(VISIBLE);
        if (titleId != 0) {
            txt_Title.setText(titleId);
        }
    }

    /**
     * 设置标题
     *
     * @param titleString 标题文字
     */
    public void setTitle(String titleString) {
        // Null or empty text is ignored, so this overload cannot clear the title.
        if (!TextUtils.isEmpty(titleString)) {
            txt_Title.setVisibility(View.VISIBLE);
            txt_Title.setText(titleString);
        }
    }


    public void setTitle(String titleString, int gravity) {
        // Unlike the one-argument form, gravity and text are applied without checks, so an empty
        // string does clear the title.
        txt_Title.setGravity(gravity);
        txt_Title.setVisibility(View.VISIBLE);
        txt_Title.setText(titleString);
    }


    //================================左边的=====================================


    /**
     * 设置返回按钮 默认图标
     */
    public void setBackBtn() {
        view_LeftBtn.setVisibility(View.VISIBLE);
        if (context != null) {
            view_LeftBtn.setOnClickListener(v -> ((Activity) context).finish());
        }
        // Showing the button alone would not help while the whole bar is GONE, so the bar is made
        // visible too; an INVISIBLE bar is left as it is.
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 设置返回按钮
     *
     * @param resId 图片资源id
     */
    public void setBackBtn(@DrawableRes int resId) {
        view_LeftBtn.setVisibility(View.VISIBLE);
        // resId is used as given, with no fallback to the default arrow.
        view_LeftBtn.setImageResource(resId);
        view_LeftBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 设置 返回按钮
     *
     * @param resId    图片 ,0:使用默认图片
     * @param listener
     */
    public void setBackBtn(@DrawableRes int resId, OnClickListener listener) {
        // A zero id falls back to the default left arrow, and the listener replaces the default
        // finish behaviour.
        resId = (resId == 0 ? R.mipmap.ic_arrow_left_black : resId);
        view_LeftBtn.setImageResource(resId);
        view_LeftBtn.setVisibility(View.VISIBLE);
        view_LeftBtn.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 设置 返回按钮
     *
     * @param listener
     */
    public void setBackBtn(OnClickListener listener) {
        view_LeftBtn.setVisibility(View.VISIBLE);
        view_LeftBtn.setImageResource(R.mipmap.ic_arrow_left_black);
        view_LeftBtn.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }

    //================================右边的=====================================


    public void setRightBtn(@DrawableRes int resId) {
        view_rightBtn.setVisibility(View.VISIBLE);
        KLog.e("------setRightBtn---------"+view_rightBtn.getVisibility());
        // Only the icon changes; any click listener attached earlier stays in place.
        view_rightBtn.setImageResource(resId);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }
    //右边内边距
    public void setRightBtnMargin(int paddingLeft,int paddingRight) {
        // Sets padding, not margins: both values are in dp and converted to pixels, and top and
        // bottom padding are reset to 0.
        view_rightBtn.setPadding(DisplayUtil.dp2px(view_rightBtn.getContext(), paddingLeft),0,DisplayUtil.dp2px(view_rightBtn.getContext(), paddingRight),0);
    }
    /**
     * 设置右边按钮
     *
     * @param listener
     */
    public void setRightBtn(@DrawableRes int resId, OnClickListener listener) {
        // A zero id keeps the current icon, such as one set in the layout.
        if (resId != 0) {
            view_rightBtn.setImageResource(resId);
        }
        view_rightBtn.setVisibility(View.VISIBLE);
        view_rightBtn.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 仅显示右侧按钮，资源id由布局文件设置
     *
     * @param listener
     */
    public void setRightTextBtnStr(OnClickListener listener) {
        // The text shown is whatever the layout or an earlier setRightText call put there.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void setRightTextBtnStr(@StringRes int titleResId, OnClickListener listener) {
        tv_right.setVisibility(View.VISIBLE);
        if (titleResId != 0) {
            tv_right.setText(titleResId);
        }
        tv_right.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }

    /*设置右侧按钮丸型
    * */
    public void setRightButtonModel(){
        // These values are raw pixels, not dp; the matching background comes from
        // setButtonModelEnabled.
        tv_right.setPadding(30, 16, 30, 16);
        tv_right.setTextColor(CommonUtils.getColor(R.color.white));
    }
    /**
     * 设置右侧按钮背景样式
     *
     * @param enabled 是否可点击 true:可点击，false:不可点击
     */
    public void setButtonModelEnabled( boolean enabled) {
        // Only the background changes; the view still takes clicks until setRightBtnEnabled(false)
        // is called.
        tv_right.setBackgroundResource(enabled ? R.drawable.shape_corners25_gradual_line_transparent :R.drawable.shape_corners25_solid_d7d7d7_line_transparent  );
    }
    public void setRightBtnEnabled(boolean enabled) {
        tv_right.setEnabled(enabled);
    }
    /**
     * 设置右侧按钮文字颜色
     *
     * @param idColor 颜色id，0:不设置
     */
    public void setRightTextColor(@ColorRes int idColor) {
        if(idColor !=0){
            tv_right.setTextColor(getResources().getColor(idColor));
        }
    }

    /**
     * 显示右侧按钮
     *
     * @param listener
     */
    public void setRightTextClick(OnClickListener listener ) {
        // Same effect as setRightTextBtnStr with a listener only.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }
    /**
     * 设置右侧文字按钮的右侧图标
     *
     * @param imgId 图片id，0:清除图标
     */
    public void setRightTextImgResId( @DrawableRes int imgId) {
        // Passing 0 removes the end drawable, but the padding applied for an earlier non-zero id
        // is not undone.
        tv_right.setCompoundDrawablesWithIntrinsicBounds(0, 0,  imgId, 0);
        if(imgId !=0){
            // The same dimension is used on all four sides.
            int paddingSize =  CommonUtils.getDimen(R.dimen.x10);
            tv_right.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        }
    }

    /**
     * 设置右侧按钮文字
     *
     * @param titleString 按钮文字
     */
    public void setRightText(CharSequence titleString) {
        // Visibility is not changed, so the text stays hidden until one of the methods that show
        // the text button runs.
        tv_right.setText(titleString);
    }

    public void setRightDrawable(Drawable drawable) {
        view_rightBtn.setVisibility(View.VISIBLE);
        view_rightBtn.setImageDrawable(drawable);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }
    /**
     * 仅显示右侧按钮，资源id由布局文件设置
     *
     * @param listener
     */
    public void setRightImgClick(OnClickListener listener) {
        view_rightBtn.setVisibility(View.VISIBLE);
        view_rightBtn.setOnClickListener(listener);
        if (getVisibility() == View.GONE) {
            setVisibility(VISIBLE);
        }
    }
    //=================================底部的线 ===================================

    /**
     * 设置 导航 底部分割线 是否显示
     *
     * @param isShow
     */
    public void setshowTitleBottomLine(boolean isShow) {
        title_bottom_line.setVisibility(isShow ? VISIBLE : GONE);
    }


    public void setShowTitleBottomLine() {
        // Only a GONE line is shown here; an INVISIBLE line stays invisible.
        if (title_bottom_line.getVisibility() == GONE) {
            title_bottom_line.setVisibility(View.VISIBLE);
        }
    }


}
