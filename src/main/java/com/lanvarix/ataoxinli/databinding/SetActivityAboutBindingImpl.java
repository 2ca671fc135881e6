/*
 * Concrete binding that copies four MutableLiveData fields and one click command from an
 * AboutViewModel into the About screen views. setModel marks bit 0x10. Each LiveData is observed
 * under local field id 0 to 3, and a change routed through onFieldChange sets that field's bit,
 * 0x1 to 0x8. executeBindings snapshots and clears the bits, then re-reads only the groups whose
 * own bit, the model bit or the full-refresh bit is set. It re-registers observers on the current
 * LiveData objects and updates just the affected views.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SetActivityAboutBindingImpl extends SetActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SetActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the title bar, 2 the back icon, 3 tvVersion, 4 tvLabelB, 5
        // tvLabelA, 6 the user agreement and 7 privacy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SetActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, one for each LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (com.module.base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvVersion.setTag(null);
        this.tvLabelA.setTag(null);
        this.tvLabelB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every group mask includes 0x30, so this bit forces
                // every view update on the next pass.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the model, is accepted. Any other id returns false and changes no state.
        if (11 == variableId) {
            setModel((com.lanvarix.ataoxinli.ui.view.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanvarix.ataoxinli.ui.view.AboutViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // This does not set the per-LiveData bits. Each group mask in executeBindings includes
            // 0x10, so a new model makes every group re-read and re-register.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is aboutTitle, 1
        // textColor, 2 versionName and 3 appName. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSecondTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onThirdTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAboutTitle, int fieldId) {
        // fieldId 0 is the whole-object change reported for a LiveData. Returning true asks the
        // base class for a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, registered for model.textColor, by setting bit 0x2.
     */
    public final boolean onCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, registered for model.versionName, by setting bit 0x4.
     */
    public final boolean onSecondTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, registered for model.appName, by setting bit 0x8.
     */
    public final boolean onThirdTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are snapshotted and cleared under the lock. A change that arrives during the
        // pass therefore sets fresh bits for the next rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAboutTitle = null;
        int modelTextColorGetValue = 0;
        com.lanvarix.ataoxinli.ui.view.AboutViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVersionName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAppName = null;
        com.module.base.binding.command.BindingCommand mModelMOnClick = null;
        java.lang.String modelVersionNameGetValue = null;
        java.lang.String modelAboutTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextColor = null;
        java.lang.String modelAppNameGetValue = null;

        // 0x3f covers every bit; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only aboutTitle changed, so dirtyFlags is 0x1. 0x1 & 0x31 is nonzero and
            // this block runs, while the 0x32, 0x34, 0x38 and 0x30 tests are all zero and those
            // blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.aboutTitle
                        modelAboutTitle = model.aboutTitle;
                    }
                    // Registering on every pass points observer slot 0 at whichever aboutTitle
                    // object is current, so a replaced model's LiveData is followed.
                    updateLiveDataRegistration(0, modelAboutTitle);


                    if (modelAboutTitle != null) {
                        // read model.aboutTitle.getValue()
                        modelAboutTitleGetValue = modelAboutTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.textColor
                        modelTextColor = model.textColor;
                    }
                    updateLiveDataRegistration(1, modelTextColor);


                    // safeUnbox turns a null Integer into 0, so an unset textColor gives color 0.
                    if (modelTextColor != null) {
                        // read model.textColor.getValue()
                        modelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTextColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.versionName
                        modelVersionName = model.versionName;
                    }
                    updateLiveDataRegistration(2, modelVersionName);


                    if (modelVersionName != null) {
                        // read model.versionName.getValue()
                        modelVersionNameGetValue = modelVersionName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.appName
                        modelAppName = model.appName;
                    }
                    updateLiveDataRegistration(3, modelAppName);


                    if (modelAppName != null) {
                        // read model.appName.getValue()
                        modelAppNameGetValue = modelAppName.getValue();
                    }
            }
            // mOnClick is a plain field with no observer, so it is re-read only when the model bit
            // or the full-refresh bit is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.mOnClick
                        mModelMOnClick = model.mOnClick;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same model command is attached to the back icon, privacy, user agreement and
            // both label views.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, mModelMOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivacy, mModelMOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserAgreement, mModelMOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelA, mModelMOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabelB, mModelMOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the title text comes from the model; every other setTitleView argument is a
            // fixed zero, false or null.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.setTitleView(this.titleView, 0, modelAboutTitleGetValue, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, null, null
        , null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvVersion shows the appName value and is updated when bit 0x8, 0x10 or 0x20 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, modelAppNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both labels take the same color, which is 0 when the model, textColor or its value
            // is null.
            this.tvLabelA.setTextColor(modelTextColorGetValue);
            this.tvLabelB.setTextColor(modelTextColorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvLabelB's text is the versionName value, which is null when the model or
            // versionName is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelB, modelVersionNameGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.aboutTitle
        flag 1 (0x2L): model.textColor
        flag 2 (0x4L): model.versionName
        flag 3 (0x8L): model.appName
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
