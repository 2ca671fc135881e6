/*
 * Drives the confirm dialog's views from a ConfirmDialog. Observable fields on the dialog supply
 * the title, content, button texts, gravities, image resource and visibility flags, and its
 * onClick command is attached to both buttons. Setting the dialog, calling invalidateAll, or a
 * change in any of the ten observed fields ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings swaps the bits out under the lock, re-reads and re-registers only the fields
 * whose bits are set, then writes the matching views. Bit 1 shifted left by n belongs to observer
 * slot n for n from 0 to 9; 0x400 is the dialog and 0x800 full invalidation.
 */
package com.lanvarix.ataoxinli.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.lanvarix.ataoxinli.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * View in slot 7 whose visibility follows the same showLeftBtn flag as leftButton.
     */
    @NonNull
    public final View lineView;
    // bits of the variable and observed fields that changed since the last binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_line_top has no expression but has an id, so mapBindings stores it at slot 8, which
        // the parent constructor receives as its last view.
        sViewsWithIds.put(R.id.view_line_top, 8);
    }

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: root, image, title, content, check box, left button, right button,
        // lineView and view_line_top.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable slots, one per field watched in executeBindings (0 to 9). The bindings
        // order differs from the parameter order: 4 check box, 1 image, 5 left, 6 right, 2 title,
        // 3 content, 8 top line.
        super(bindingComponent, root, 10
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
        );
        // Clears the tags that mapBindings used to find each view; setRootTag then marks the root
        // with this binding.
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lineView = (android.view.View) bindings[7];
        this.lineView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask tested in executeBindings, so this refreshes every view; it
            // replaces the constructor's all-ones value.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the dialog variable, the same id that setDialog announces; other ids are
        // reported as not handled.
        if (11 == variableId) {
            setDialog((com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x400 is in every mask, so a new dialog re-reads all fields and re-points each
            // observer slot at the new dialog's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings; slots 0 and 8 hold androidx.databinding observables, and the rest hold
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEnabledClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeftText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowNotPrompting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeGravity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeShowLeftBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeImageRedId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeContentGravity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIsEnabledClick(androidx.databinding.ObservableBoolean IsEnabledClick, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the slot dirty; each handler below follows
        // this pattern with its own bit and returns true so a pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLeftText(androidx.lifecycle.MutableLiveData<java.lang.String> LeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowNotPrompting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowNotPrompting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGravity(androidx.lifecycle.MutableLiveData<java.lang.Integer> Gravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRedId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ImageRedId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowLeftBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowLeftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRightText(androidx.databinding.ObservableField<java.lang.String> RightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentGravity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ContentGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change arriving mid-pass sets new
        // bits and triggers a later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog dialog = this.dialog;
        boolean isEnabledClickGet = false;
        androidx.databinding.ObservableBoolean isEnabledClick = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mGravity = null;
        android.text.Spanned TitleStringGetValueStringIsEmptyTitleStringStringLength0HtmlFromHtml = null;
        androidx.lifecycle.LiveData<java.lang.String> mTitle = null;
        LiveData<Boolean> showNotPrompting = null;
        boolean ShowNotPromptingGetValueSafeUnbox = false;
        LiveData<CharSequence> mContent = null;
        com.module.base.binding.command.BindingCommand onClickComModuleBaseBindingCommandOnClick = null;
        androidx.lifecycle.LiveData<java.lang.String> mLeft = null;
        boolean isShowLeftBtnGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isShowLeftBtn = null;
        int mImageRedidGetValueSafeUnbox = 0;
        java.lang.String LeftTextGet = null;
        java.lang.String TitleStringGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> mRight = null;
        int mGravityGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> mContentGravity = null;
        java.lang.String RightTextGet = null;
        java.lang.CharSequence ContentString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> mImageRedid = null;
        boolean ContentStringContentString = false;
        int ContentGravityGetValue = 0;
        boolean ImageRedidGetValueInt0 = false;
        boolean TitleStringStringLength0 = false;

        // 0xfff covers all twelve bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is a field's own bit plus 0xc00 (dialog and full invalidation). For
            // example, an isEnabledClick change gives dirtyFlags 0x1: 0x1 & 0xc01 is nonzero and
            // every other mask gives 0, so only the right button's enabled state is rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (dialog != null) {
                        // read dialog.isEnabledClick
                        isEnabledClick = dialog.isEnabledClick;
                    }
                    // updateRegistration rather than updateLiveDataRegistration, since
                    // isEnabledClick is an ObservableBoolean; mRight in slot 8 is handled the same
                    // way.
                    updateRegistration(0, isEnabledClick);


                    // With no dialog or no field, isEnabledClickGet stays false, so the right
                    // button is set disabled.
                    if (isEnabledClick != null) {
                        // read dialog.isEnabledClick.get()
                        isEnabledClickGet = isEnabledClick.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (dialog != null) {
                        // read dialog.mTitle
                        mTitle = dialog.mTitle;
                    }
                    updateLiveDataRegistration(1, mTitle);


                    // The raw title is parsed with Html.fromHtml for display, while the visibility
                    // flag is true only when the raw string is non-empty; a null title gives null
                    // text and a false flag.
                    if (mTitle != null) {
                        // read dialog.mTitle.getValue()
                        TitleStringGetValue = mTitle.getValue();
                    }


                    // read android.text.Html.fromHtml(TitleString)
                    TitleStringGetValueStringIsEmptyTitleStringStringLength0HtmlFromHtml = TitleStringGetValue != null ? android.text.Html.fromHtml(TitleStringGetValue) : null;
                    // read !TextUtils.isEmpty(TitleString)
                    TitleStringStringLength0 = !TextUtils.isEmpty(TitleStringGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (dialog != null) {
                        // read dialog.mLeft
                        mLeft = dialog.mLeft;
                    }
                    updateLiveDataRegistration(2, mLeft);


                    if (mLeft != null) {
                        // read dialog.mLeft.getValue()
                        LeftTextGet = mLeft.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (dialog != null) {
                        // read dialog.showNotPrompting
                        showNotPrompting = dialog.showNotPrompting;
                    }
                    // safeUnbox turns a missing dialog, field or value into false for the check
                    // box's visibility flag.
                    updateLiveDataRegistration(3, showNotPrompting);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.showNotPrompting.getValue())
                    ShowNotPromptingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showNotPrompting != null ? showNotPrompting.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (dialog != null) {
                        // read dialog.mContent
                        mContent = dialog.mContent;
                    }
                    updateLiveDataRegistration(4, mContent);


                    // The content CharSequence is set as it is, not parsed as HTML, and its
                    // visibility flag is true only when it is non-empty.
                    if (mContent != null) {
                        // read dialog.mContent.getValue()
                        ContentString = mContent.getValue();
                    }


                    // read !TextUtils.isEmpty(ContentString)
                    ContentStringContentString = !TextUtils.isEmpty(ContentString);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (dialog != null) {
                        // read dialog.mGravity
                        mGravity = dialog.mGravity;
                    }
                    // A null gravity value unboxes to 0 before it reaches titleText.setGravity.
                    updateLiveDataRegistration(5, mGravity);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.mGravity.getValue())
                    mGravityGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mGravity != null ? mGravity.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (dialog != null) {
                        // read dialog.isShowLeftBtn
                        isShowLeftBtn = dialog.isShowLeftBtn;
                    }
                    // One flag drives the visibility of both lineView and leftButton.
                    updateLiveDataRegistration(6, isShowLeftBtn);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.isShowLeftBtn.getValue())
                    isShowLeftBtnGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowLeftBtn != null ? isShowLeftBtn.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (dialog != null) {
                        // read dialog.mImageRedid
                        mImageRedid = dialog.mImageRedid;
                    }
                    // A null value unboxes to 0, and any value of 0 or below gives a false
                    // visibility flag for imageView; the unboxed number is still passed to
                    // setImage.
                    updateLiveDataRegistration(7, mImageRedid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.mImageRedid.getValue())
                    mImageRedidGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(mImageRedid != null ? mImageRedid.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.mImageRedid.getValue()) > 0
                    ImageRedidGetValueInt0 = (mImageRedidGetValueSafeUnbox) > (0);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (dialog != null) {
                        // read dialog.mRight
                        mRight = dialog.mRight;
                    }
                    // Right text comes from an ObservableField, registered in slot 8 with bit
                    // 0x100.
                    updateRegistration(8, mRight);


                    if (mRight != null) {
                        // read dialog.mRight.get()
                        RightTextGet = mRight.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (dialog != null) {
                        // read dialog.mContentGravity
                        mContentGravity = dialog.mContentGravity;
                    }
                    // Content gravity is applied to both the check box and contentText; null
                    // unboxes to 0.
                    updateLiveDataRegistration(9, mContentGravity);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(dialog.mContentGravity.getValue())
                    ContentGravityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mContentGravity != null ? mContentGravity.getValue() : null);
            }
            // onClick is a plain field with no observer, so it is re-read only on a dialog change
            // or full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (dialog != null) {
                        // read dialog.onClick
                        onClickComModuleBaseBindingCommandOnClick = dialog.onClick;
                    }
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.checkBox, ShowNotPromptingGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.checkBox.setGravity(ContentGravityGetValue);
            this.contentText.setGravity(ContentGravityGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.imageView, ImageRedidGetValueInt0);
            // Only the resource argument varies between passes; the other setImage arguments are
            // constants.
            com.module.base.binding.viewadapter.image.ViewAdapter.setImage(this.imageView, null, 0, mImageRedidGetValueSafeUnbox, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.lineView, isShowLeftBtnGetValueSafeUnbox);
            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.leftButton, isShowLeftBtnGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, LeftTextGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both buttons receive the same onClick command object.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftButton, onClickComModuleBaseBindingCommandOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightButton, onClickComModuleBaseBindingCommandOnClick, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.rightButton.setEnabled(isEnabledClickGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, RightTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.titleText, TitleStringStringLength0);
            // Sets the Html.fromHtml result, so markup in the title string is rendered rather than
            // shown as literal tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleStringGetValueStringIsEmptyTitleStringStringLength0HtmlFromHtml);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.titleText.setGravity(mGravityGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.isVisible(this.contentText, ContentStringContentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, ContentString);
        }
    }
}
