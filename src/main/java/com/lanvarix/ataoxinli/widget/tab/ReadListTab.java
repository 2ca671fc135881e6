/*
 * Bottom-bar tab item that inflates its own layout and switches its icon and title colour by
 * checked state. Callers must call initialize before the first setChecked, because the two
 * drawables are assigned only there; before that, setChecked shows a null image. The title text is
 * set only through initialize, and the base-class setters for title, drawables and message badges
 * leave the view unchanged.
 */
package com.lanvarix.ataoxinli.widget.tab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.lanvarix.ataoxinli.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class ReadListTab extends BaseTabItem {
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;

    private final TextView mTitle;
    private final ImageView mIvIcon;

    public ReadListTab(Context context) {
        this(context, null);
    }

    public ReadListTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReadListTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout children of this view, which is why
        // the findViewById calls below can find the title and icon.
        LayoutInflater.from(context).inflate(R.layout.item_read_list_tab, this, true);
        mTitle = findViewById(R.id.tv_tab_title);
        mIvIcon = findViewById(R.id.iv_icon);
    }

    @Override
    public void setTitle(String title) {
    }

    /**
     * Resource ids are resolved into drawables once and kept, so later setChecked calls only swap
     * references.
     */
    public void initialize(@DrawableRes int defaultDrawable, @DrawableRes int checkedDrawable, String title) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), defaultDrawable);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawable);
        mTitle.setText(title);
    }


    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void setChecked(boolean checked) {
        // The first opaque ARGB colour is used for the checked tab and the second for every other
        // state.
        mTitle.setTextColor(checked ? 0xFF02B57C : 0xFF8D8D8D);
        mIvIcon.setImageDrawable(checked ? mCheckedDrawable : mDefaultDrawable);
    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {

    }

}
