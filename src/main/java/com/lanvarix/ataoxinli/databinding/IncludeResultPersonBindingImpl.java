/*
 * Maps four string variables onto an avatar and three texts in a layout with several roots. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings then updates only the views whose bit, or the invalidate bit, is set.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class IncludeResultPersonBindingImpl extends IncludeResultPersonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): tag
        flag 3 (0x8L): content
        flag 4 (0x10L): invalidateAll
    */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeResultPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public IncludeResultPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow slot order: 0 top line, 1 avatar, 2 subtitle, 3 bottom line, 4 title, 5
        // tag text.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.avatar.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.lineTop.setTag(null);
        this.lineBottom.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested in executeBindings, so the pass after this call
                // rewrites the avatar and all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // BR ids: 6 content, 7 title, 8 tag, 10 subtitle
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id matching none of the four leaves every variable untouched and returns false, so
        // the caller can tell the value was not consumed.
        boolean variableSet = true;
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setTag((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Each setter ORs in its own bit, so changes to several variables before the next pass
            // all survive. The id passed to notifyPropertyChanged matches the one setVariable
            // uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable java.lang.String Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter racing with this pass
            // re-dirties the binding rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String tag = mTag;
        java.lang.String content = mContent;
        // 0x14 means tag or invalidateAll. For example, setTag alone sets 0x4, so only the avatar
        // reloads and the three texts are left as they were.
        if ((dirtyFlags & 0x14L) != 0) {

            // The tag string is passed as the image source with R.mipmap.ic_head as a resource
            // argument; safeUnbox turns Boolean.TRUE into a plain true for the boolean parameter.
            com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.avatar, tag, R.mipmap.ic_head, 0, androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, content);
        }
        // 0x11 means title or invalidateAll, so the title text is rewritten only when setTitle ran
        // or the whole binding was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
