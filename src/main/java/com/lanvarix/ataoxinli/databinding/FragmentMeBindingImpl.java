/*
 * Binds the views of the "me" screen to a MeViewModel. The constructor assigns the mapped views to
 * fields, clears their tags and calls invalidateAll, which sets the full-refresh bit 0x80 and
 * requests a rebind. setViewModel sets bit 0x40. Changes to the view model's six observables
 * arrive through onFieldChange, which routes each one by slot to a handler that ORs its own bit
 * into mDirtyFlags. executeBindings takes the collected bits under the lock and re-reads only the
 * view model values whose masks match. It then re-registers listeners and pushes the values into
 * the views through binding adapters.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.image.ViewAdapter;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.MyTextView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that take no binding expressions to slots 21–29 of the bindings array,
        // so mapBindings can place them after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_bg_top, 21);
        sViewsWithIds.put(R.id.space_head, 22);
        sViewsWithIds.put(R.id.iv_coin_icon, 23);
        sViewsWithIds.put(R.id.tv_coin_title, 24);
        sViewsWithIds.put(R.id.iv_shell_icon, 25);
        sViewsWithIds.put(R.id.tv_diamond_title, 26);
        sViewsWithIds.put(R.id.view_top_line, 27);
        sViewsWithIds.put(R.id.tv_recharge_title, 28);
        sViewsWithIds.put(R.id.tv_bottom_title, 29);
    }
    // views
    @NonNull
    public final MyMultipleStatusView mboundView0;
    @NonNull
    public final MyTextView mboundView1;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and fills an array of 30 entries, one more than
        // the highest slot used (29).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can watch, ids 0–5, matching the
        // cases in onFieldChange and the updateRegistration calls. The array entries that follow
        // are handed to the parent's view fields in its parameter order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[23]
            , (com.module.base.widget.MySkinHeadImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.module.base.widget.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[27]
            );
        // Slot 19 holds the status view and slot 11 a text view that the parent does not expose,
        // so they are kept here as mboundView0 and mboundView1.
        this.mboundView0 = (MyMultipleStatusView) bindings[19];
        // Clearing the tag drops the marker that mapBindings used to find this view; each bound
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.module.base.widget.MyTextView) bindings[11];
        this.mboundView1.setTag(null);
        this.headImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.otherRecyclerView.setTag(null);
        this.ninthText.setTag(null);
        this.eleventhText.setTag(null);
        this.fifthText.setTag(null);
        this.fourthText.setTag(null);
        this.fourthDivider.setTag(null);
        this.fifthDivider.setTag(null);
        this.seventhText.setTag(null);
        this.firstDivider.setTag(null);
        this.tenthText.setTag(null);
        this.sixthText.setTag(null);
        this.secondDivider.setTag(null);
        this.eighthText.setTag(null);
        this.thirdDivider.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass so every view gets its values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is part of every mask tested in executeBindings (0xff, 0xc3, 0xc4, 0xc0,
            // 0xc8, 0xd0, 0xe0, 0x80), so this single bit forces every section to run; assigning
            // instead of OR-ing is enough because it already covers the rest.
            mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that the field
            // holds before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id under which this layout declares its view model; any other id is rejected
        // with false, and the object is ignored.
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.MeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask except the constant-only 0x80 block, so a new or null
            // view model makes every dependent section re-read its fields and swap its listener
            // registrations.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that property 11 changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; a true result means a dirty bit was set
        // and a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUserLiveData((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.MeDataBean>) object, fieldId);
            case 4 :
                return onChangeItemList((androidx.databinding.ObservableList) object, fieldId);
            case 5 :
                return onChangeMenuList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, marks bit 0x1; other property ids return
     * false and leave the flags alone. The same rule holds for the five handlers below. Bit 0x1
     * falls under mask 0xc3, so a status code change re-applies the status view.
     */
    public final boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 also falls under mask 0xc3, so a new status text re-reads statusCode, statusText and
     * retryCommand together.
     */
    public final boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0xc4 only, so an isLoading change touches just the two views whose
     * visibility depends on it.
     */
    public final boolean onChangeBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0xc8, so a new userData value re-applies the avatar, gold, diamond,
     * name, user code and visitor visibility.
     */
    public final boolean onChangeUserLiveData(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.MeDataBean> UserLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls under mask 0xd0 and refreshes only the items RecyclerView.
     */
    public final boolean onChangeItemList(androidx.databinding.ObservableList ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls under mask 0xe0 and refreshes only the menu RecyclerView.
     */
    public final boolean onChangeMenuList(androidx.databinding.ObservableList MenuList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change reported while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt countField = null;
        java.lang.String statusText = null;
        BindingCommand<java.lang.Integer> retryCommand = null;
        com.lanvarix.ataoxinli.ui.view.MeViewModel viewModel = mViewModel;
        boolean userLiveDataVisitor = false;
        LiveData<java.lang.Boolean> booleanLiveData = null;
        BindingCommand itemClickCommand = null;
        java.lang.String userLiveDataGold = null;
        java.lang.String userLiveDataUserName = null;
        java.lang.String userLiveDataDiamond = null;
        java.lang.String userLiveDataAvatarPath = null;
        OnItemBind itemBinding = null;
        OnItemBind menuItemBinding = null;
        ObservableField<java.lang.String> stringField = null;
        ObservableList menuList = null;
        BindingCommand refreshCommand = null;
        BindingCommand onLoadMoreCommand = null;
        BindingRecyclerViewAdapter itemAdapter = null;
        boolean userLiveDataVisitorNotVisitor = false;
        LiveData<MeDataBean> userLiveData = null;
        MeDataBean userLiveDataValue = null;
        int countFieldGet = 0;
        java.lang.String userLiveDataAvatar = null;
        java.lang.String userLiveDataUserCode = null;
        java.lang.String userLiveDataUserCodeFormatEleventhTextAndroidResourcesGetStringR0String = null;
        ObservableList itemList = null;
        boolean notBooleanLiveDataValue = false;

        // 0xff covers bits 0–7; the reads below happen only if at least one bit was set, while the
        // view updates further down test the masks again on their own.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc3 is statusCode (0x1), statusText (0x2), view model (0x40) and full refresh
            // (0x80).
            if ((dirtyFlags & 0xc3L) != 0) {
                if (viewModel != null) {
                    countField = viewModel.statusCode;
                    stringField = viewModel.statusText;
                    retryCommand = viewModel.retryCommand;
                }
                // Re-registration ties slots 0 and 1 to the current observables and drops any
                // earlier ones. With no view model both are null, so the status view gets code 0
                // and null text.
                updateRegistration(0, countField);
                updateRegistration(1, stringField);
                if (countField != null) {
                    countFieldGet = countField.get();
                }
                if (stringField != null) {
                    statusText = stringField.get();
                }
            }
            // 0xc4 is isLoading (0x4) plus view model and full refresh.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    booleanLiveData = viewModel.isLoading;
                }
                // Watching the LiveData in slot 2 is what routes later isLoading changes to
                // onChangeBooleanLiveData.
                updateLiveDataRegistration(2, booleanLiveData);
                // shown while the live data holds false or nothing
                notBooleanLiveDataValue = !ViewDataBinding.safeUnbox(booleanLiveData != null ? booleanLiveData.getValue() : null);
            }
            // The commands are plain fields and are not observed, so they are re-read only when
            // the view model changes or on a full refresh (0xc0).
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    refreshCommand = viewModel.onRefreshCommand;
                    itemClickCommand = viewModel.mOnClick;
                }
            }
            // 0xc8 is userData (0x8) plus view model and full refresh.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    userLiveData = viewModel.userData;
                }
                updateLiveDataRegistration(3, userLiveData);
                if (userLiveData != null) {
                    userLiveDataValue = userLiveData.getValue();
                }
                // With no view model, no LiveData or no value yet, every user string stays null
                // and userLiveDataVisitor stays false. The screen then shows the non-visitor views
                // with empty text.
                if (userLiveDataValue != null) {
                    userLiveDataUserName = userLiveDataValue.getUserName();
                    userLiveDataDiamond = userLiveDataValue.getDiamond();
                    userLiveDataGold = userLiveDataValue.getGold();
                    userLiveDataAvatar = userLiveDataValue.getAvatar();
                    userLiveDataAvatarPath = userLiveDataValue.getAvatarPath();
                    userLiveDataVisitor = userLiveDataValue.isVisitor();
                    userLiveDataUserCode = userLiveDataValue.getUserCode();
                }
                userLiveDataVisitorNotVisitor = !(userLiveDataVisitor);
                // The me_id format string is filled with the user code on every pass through this
                // section, even when the code is null.
                userLiveDataUserCodeFormatEleventhTextAndroidResourcesGetStringR0String = java.lang.String.format(eleventhText.getResources().getString(R.string.me_id), userLiveDataUserCode);
            }

            // 0xd0 is items (0x10) plus view model and full refresh; itemAdapter stays null, so
            // setAdapter receives no ready-made adapter for this list.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    itemList = viewModel.items;
                    itemBinding = viewModel.itemBinding;
                    itemAdapter = null;
                }
                updateRegistration(4, itemList);
            }

            // 0xe0 is menuItems (0x20) plus view model and full refresh.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    menuItemBinding = viewModel.menuItemBinding;
                    menuList = viewModel.menuItems;
                }
                updateRegistration(5, menuList);
            }
        }
        // Applies the profile values read under mask 0xc8. The avatar goes to the image loader
        // with R.mipmap.ic_head, and the avatar path goes to the skin adapter.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setImageUri(this.headImage, userLiveDataAvatar, R.mipmap.ic_head, 0, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE), false, false, 0, 0, 0);
            com.module.base.binding.viewadapter.myskinheadimageview.ViewAdapter.setOpenSkin(this.headImage, 0, userLiveDataAvatarPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, userLiveDataGold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, userLiveDataDiamond);
            // fifthText is shown only for visitors, while ninthText and eleventhText are shown
            // only for non-visitors. Because both conditions come from one boolean, exactly one of
            // the two groups is visible. For example, isVisitor() true shows fifthText and hides
            // the other two.
            com.module.base.binding.viewadapter.view.ViewAdapter.visibleOrGone(this.fifthText, userLiveDataVisitor);
            com.module.base.binding.viewadapter.view.ViewAdapter.visibleOrGone(this.ninthText, userLiveDataVisitorNotVisitor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthText, userLiveDataUserName);
            com.module.base.binding.viewadapter.view.ViewAdapter.visibleOrGone(this.eleventhText, userLiveDataVisitorNotVisitor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhText, userLiveDataUserCodeFormatEleventhTextAndroidResourcesGetStringR0String);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same itemClickCommand is attached to ten views here. It is replaced whenever the
            // view model changes.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headImage, itemClickCommand, false);
            // The refresh layout receives the refresh and load-more commands together, so a new
            // view model replaces both at once.
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, onLoadMoreCommand);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthText, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sixthText, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fifthText, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.seventhText, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.eighthText, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tenthText, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdDivider, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fourthDivider, itemClickCommand, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fifthDivider, itemClickCommand, false);
        }

        if ((dirtyFlags & 0xc4L) != 0) {
                // mboundView1 and thirdDivider are hidden while isLoading holds true and shown
                // when it holds false or no value.
                com.module.base.binding.viewadapter.view.ViewAdapter.visibleOrGone(this.mboundView1, notBooleanLiveDataValue);
                com.module.base.binding.viewadapter.view.ViewAdapter.visibleOrGone(this.thirdDivider, notBooleanLiveDataValue);
        }

        // Every call in this block uses constant arguments, and of the methods shown only
        // invalidateAll sets bit 0x80. These styles are therefore applied on a full refresh and
        // skipped on partial updates.
        if ((dirtyFlags & 0x80L) != 0) {
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.mboundView0, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.mboundView0, 0, 0, 0, 8, 8);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.otherRecyclerView, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.otherRecyclerView, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.otherRecyclerView, 8, 0, 0, 0, 0);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.fourthText, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.fourthText, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.sixthText, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.sixthText, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.seventhText, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.seventhText, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.seventhText, 0, 8, 8, 0, 0);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.eighthText, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.eighthText, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.firstDivider, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.firstDivider, 0, 8, 8, 0, 0);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.tenthText, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.tenthText, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.tenthText, 0, 0, 0, 8, 8);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.secondDivider, -1);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.secondDivider, 8, 0, 0, 0, 0);
                com.module.base.binding.viewadapter.view.ViewAdapter.setBg(this.thirdDivider, -72994);
                com.module.base.binding.viewadapter.view.ViewAdapter.setCompoundDrawables(this.thirdDivider, true);
                com.module.base.binding.viewadapter.view.ViewAdapter.setDrawableRightVisibleOrGone(this.thirdDivider, 50, 0, 0, 0, 0);
        }


        if ((dirtyFlags & 0xc3L) != 0) {
            // Passes the current status code, retry command and status text to the status view in
            // one call, so any of the three changing re-applies all of them.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.onRetryCommand(this.mboundView0, countFieldGet, retryCommand, 0, 0, statusText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Rebinds the items RecyclerView with the view model's item binding and list. The
            // adapter argument is the null itemAdapter from above.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), itemList, itemAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Rebinds the menu RecyclerView with the menu item binding and list. It passes null
            // for the adapter and the remaining arguments.
            BindingRecyclerViewAdapters.setAdapter(this.otherRecyclerView, BindingCollectionAdapters.toItemBinding(menuItemBinding), menuList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusCode
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.userData
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.menuItems
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
