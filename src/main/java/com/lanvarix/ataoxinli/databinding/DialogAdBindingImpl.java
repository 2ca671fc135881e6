/*
 * Binds an ad dialog's button, checkbox, images and texts to the dialog's MutableLiveData of
 * InviteInfoBean and to its two click commands. setDialog, or a change in that LiveData, marks
 * dirtyFlags and requests a rebind. executeBindings then copies the bean's logo image, ad image,
 * description and logo name into the views. It rebinds the button, checkbox and close image only
 * when the dialog itself changed or everything was invalidated.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;

public class DialogAdBindingImpl extends DialogAdBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // The view with id cl_top is found by its id and stored at index 8, the last of the nine
        // binding slots requested below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_top, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // 0x1: invite info, 0x2: dialog, 0x4: invalidate all
    public long dirtyFlags = -1L;
    public DialogAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewsWithIds));
    }

    public DialogAdBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // One local field: slot 0, which observes mInviteInfoBean.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.CheckBox) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.module.base.widget.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                );
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.logoImage.setTag(null);
        this.advImage.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText.setTag(null);
        this.logoNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so a full invalidation refreshes the images,
                // the texts and all three click bindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false.
        if (11 == variableId) {
            setDialog((com.lanvarix.ataoxinli.widget.dialog.AdDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.AdDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x2 is in both masks, so a new dialog re-reads the bean LiveData and both click
            // commands.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInviteInfoBean((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInviteInfoBean(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean> inviteInfoBean, int fieldId) {
        // Only a change of the whole value (fieldId 0) sets 0x1; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean> mInviteInfoBean = null;
        com.lanvarix.ataoxinli.bean.httpbean.InviteInfoBean DialogMInviteInfoBeanGetValue = null;
        com.module.base.binding.command.BindingCommand DialogMCheckClick = null;
        java.lang.String inviteInfoLogoImg = null;
        java.lang.String inviteInfoInviteDesc = null;
        java.lang.String inviteInfoAdvImg = null;
        com.module.base.binding.command.BindingCommand DialogOnClick = null;
        java.lang.String inviteInfoLogoName = null;
        com.lanvarix.ataoxinli.widget.dialog.AdDialog Dialog = this.dialog;

        if ((dirtyFlags & 0x7L) != 0) {

            if (Dialog != null) {
                // read dialog.mInviteInfoBean
                mInviteInfoBean = Dialog.mInviteInfoBean;
            }

            // Called even with null, so slot 0 follows the current dialog's LiveData and observes
            // nothing when the dialog or its field is null.
            updateLiveDataRegistration(0, mInviteInfoBean);

            if (mInviteInfoBean != null) {
                // read dialog.mInviteInfoBean.getValue()
                DialogMInviteInfoBeanGetValue = mInviteInfoBean.getValue();
            }

            // With no bean, all four strings stay null but are still passed on, so the text views
            // are cleared and the image adapters receive null.
            if (DialogMInviteInfoBeanGetValue != null) {
                // read inviteInfo.logoImg
                inviteInfoLogoImg = DialogMInviteInfoBeanGetValue.getLogoImg();
                // read inviteInfo.inviteDesc
                inviteInfoInviteDesc = DialogMInviteInfoBeanGetValue.getInviteDesc();
                // read inviteInfo.advImg
                inviteInfoAdvImg = DialogMInviteInfoBeanGetValue.getAdvImg();
                // read inviteInfo.logoName
                inviteInfoLogoName = DialogMInviteInfoBeanGetValue.getLogoName();
            }

            // A bean change alone enters the 0x7 block, but the commands are re-read only when 0x2
            // or 0x4 is set. For dirtyFlags 0x1, 0x1 & 0x6 is 0, so DialogMCheckClick and
            // DialogOnClick stay null.
            if ((dirtyFlags & 0x6L) != 0 && Dialog != null) {
                // read dialog.mCheckClick
                DialogMCheckClick = Dialog.mCheckClick;
                // read dialog.onClick
                DialogOnClick = Dialog.onClick;
            }
        }
        // The same 0x6 test guards their use, so a bean-only pass never applies those null
        // commands, and the listeners set earlier stay in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // The button and the close image both run the dialog's onClick command, while the
            // checkbox reports its changes through mCheckClick.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, DialogOnClick, false);
            com.module.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, DialogMCheckClick);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, DialogOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.logoImage, inviteInfoLogoImg, 0, 0, false, false, false, 0, 0, 0);
            // advImage passes R.mipmap.bg_ad as the third argument where logoImage passes 0; the
            // other arguments are the same for both calls.
            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.advImage, inviteInfoAdvImg, R.mipmap.bg_ad, 0, false, false, false, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, inviteInfoInviteDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoNameText, inviteInfoLogoName);
        }
    }
}
