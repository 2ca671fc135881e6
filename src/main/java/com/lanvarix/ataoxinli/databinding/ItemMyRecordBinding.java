/*
 * Holds the cover image, title and author views of a record row, together with the ItemClick and
 * MyRecordBean variables that a concrete subclass sets and binds. The views arrive through the
 * constructor from the subclass's mapped layout and are final; the variable fields change through
 * the subclass's setters.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.bean.httpbean.MyRecordBean;
import com.module.base.callback.ItemClick;
import com.module.base.widget.RoundImageView;

public abstract class ItemMyRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView authorTextView;
    @NonNull
    public final RoundImageView coverImageView;
    @Bindable
    public ItemClick mItemClick;
    @Bindable
    public MyRecordBean mRecordBean;
    @NonNull
    public final TextView titleTextView;

    public ItemMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView coverImageView, TextView authorTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTextView = authorTextView;
        this.coverImageView = coverImageView;
        this.titleTextView = titleTextView;
    }

}
