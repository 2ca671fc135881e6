/*
 * Binds a SettingViewModel to the settings screen: a title bar with a finish command, a phone row
 * whose text and colour follow bindData, a version label from appVersionName, an about label built
 * from the app name, and rows shown or hidden by isLoggedOut. The three LiveData sources use
 * registration ids 0 to 2 and set dirty bits 0x1, 0x2 and 0x4. Setting the view model sets 0x8,
 * and invalidateAll sets 0x10. executeBindings snapshots and clears those bits, reads each source
 * only when its mask is hit, and writes each view group under the same mask.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.BindDataBean;
import com.lanvarix.ataoxinli.ui.view.SettingViewModel;
import com.lanvarix.ataoxinli.utils.SystemUtil;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.TitleView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the arrow image, which has an id but no binding, to slot 13.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;

    static {
        viewsWithIds.put(R.id.iv_bind_phone_arrow, 13);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 12 hold bound views, and 13 holds the arrow.
        this(bindingComponent, root, mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)14, (ViewDataBinding.IncludedLayouts)includedLayouts, (SparseIntArray)viewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed LiveData fields. Views are passed in the order the parent
        // constructor expects, not slot order; for example, slot 3 becomes textField1 and slot 12
        // becomes textField3.
        super((DataBindingComponent)bindingComponent, root, (int)3, (ImageView)((ImageView)bindings[13]), (TitleView)((TitleView)bindings[1]), (TextView)((TextView)bindings[3]), (TextView)((TextView)bindings[2]), (TextView)((TextView)bindings[12]), (TextView)((TextView)bindings[6]), (TextView)((TextView)bindings[9]), (TextView)((TextView)bindings[4]), (TextView)((TextView)bindings[8]), (TextView)((TextView)bindings[11]), (TextView)((TextView)bindings[10]));
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.viewFirst = (View)bindings[5];
        this.viewFirst.setTag(null);
        this.viewSecond = (View)bindings[7];
        this.viewSecond.setTag(null);
        this.titleView.setTag(null);
        this.textField1.setTag(null);
        this.textField2.setTag(null);
        this.textField3.setTag(null);
        this.textField4.setTag(null);
        this.textField5.setTag(null);
        this.textField6.setTag(null);
        this.textField7.setTag(null);
        this.textField8.setTag(null);
        this.textField9.setTag(null);
        this.setRootTag(root);
        // Queues the first full pass.
        this.invalidateAll();
    }

    /**
     * Handler for local field 0 (bindData). Only field id 0 sets its bit; any other id returns
     * false.
     */
    public final boolean onChangeBindData(MutableLiveData<BindDataBean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local field 1 (appVersionName); bit 0x2 feeds the version mask 0x1A.
     */
    public final boolean onChangeTextData(MutableLiveData<String> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local field 2 (isLoggedOut); bit 0x4 feeds the visibility mask 0x1C.
     */
    public final boolean onChangeBoolData(MutableLiveData<Boolean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8 so every source is re-read and re-registered against the new view model, then
     * notifies id 11 and schedules a pass.
     */
    public void setViewModel(@Nullable SettingViewModel settingViewModel) {
        this.mViewModel = settingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during the pass schedule
            // another one instead of being dropped.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingViewModel settingViewModel = this.mViewModel;
        String aboutTitle;
        // The about title depends only on resources and the app name, so it is built only on a
        // full rebind (0x10), not on a view-model or LiveData change.
        if ((l & 0x10L) != 0L) {
            String appName = SystemUtil.getAppName();
            aboutTitle = String.format(this.textField9.getResources().getString(R.string.set_about_title), appName);
        } else {
            aboutTitle = null;
        }
        BindDataBean bindDataBean;
        int phoneBound;
        int phoneColor;
        String versionName;
        BindingCommand onClick;
        boolean visible;
        BindingCommand onClickFinish;
        if ((l & 0x1FL) != 0L) {
            // 0x19 means a bindData change, a new view model, or a full rebind.
            long bindDataDirty = l & 0x19L;
            if (bindDataDirty != 0L) {
                LiveData bindLiveData;
                if (settingViewModel != null) {
                    bindLiveData = settingViewModel.bindData;
                } else {
                    bindLiveData = null;
                }
                this.updateLiveDataRegistration(0, bindLiveData);
                if (bindLiveData != null) {
                    bindDataBean = (BindDataBean) bindLiveData.getValue();
                } else {
                    bindDataBean = null;
                }
                // Only a getTeleponeBind value of exactly 1 counts as bound. A null bean or any
                // other value, such as 2, gives phoneBound 0.
                if ((bindDataBean != null ? bindDataBean.getTeleponeBind() : 0) == 1) {
                    phoneBound = 1;
                } else {
                    phoneBound = 0;
                }
                if (bindDataDirty != 0L) {
                    if (phoneBound != 0) {
                        // These bits go into the local copy l only; 0x100 is the bit checked later
                        // to read the masked phone number.
                        l = l | 0x40L | 0x100L;
                    } else {
                        l = l | 0x20L | 0x80L;
                    }
                }
                // Bound rows use colour c_ae and unbound rows use c_red, resolved through
                // textField1.
                phoneColor = ViewDataBinding.getColorFromResource(this.textField1, phoneBound != 0 ? R.color.c_ae : R.color.c_red);
            } else {
                phoneColor = 0;
                bindDataBean = null;
                phoneBound = 0;
            }
            if ((l & 0x1AL) != 0L) {
                LiveData versionLiveData;
                if (settingViewModel != null) {
                    versionLiveData = settingViewModel.appVersionName;
                } else {
                    versionLiveData = null;
                }
                this.updateLiveDataRegistration(1, versionLiveData);
                if (versionLiveData != null) {
                    versionName = (String) versionLiveData.getValue();
                } else {
                    versionName = null;
                }
            } else {
                versionName = null;
            }
            // The click commands are plain members, so they are read only on a view-model change
            // or full rebind.
            if ((l & 0x18L) != 0L && settingViewModel != null) {
                onClickFinish = settingViewModel.mOnClickFinish;
                onClick = settingViewModel.mOnClick;
            } else {
                onClick = null;
                onClickFinish = null;
            }
            if ((l & 0x1CL) != 0L) {
                LiveData visibleLiveData;
                if (settingViewModel != null) {
                    visibleLiveData = settingViewModel.isLoggedOut;
                } else {
                    visibleLiveData = null;
                }
                this.updateLiveDataRegistration(2, visibleLiveData);
                // safeUnbox turns a null view model, a null LiveData or a null value into false.
                visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
            } else {
                visible = false;
            }
        } else {
            visible = false;
            onClick = null;
            phoneColor = 0;
            versionName = null;
            bindDataBean = null;
            phoneBound = 0;
            onClickFinish = null;
        }
        // Example: for a bound user, bit 0x100 is set and getHideTelepone() supplies the text; an
        // unbound user skips this and gets the unbind string below.
        String phoneText = (l & 0x100L) != 0L && bindDataBean != null ? bindDataBean.getHideTelepone() : null;
        long bindDirty = l & 0x19L;
        // Outside a bindData, view-model or full-rebind pass, the text stays null and textField1
        // is not written.
        if (bindDirty != 0L) {
            if (phoneBound == 0) {
                phoneText = this.textField1.getResources().getString(R.string.unbind);
            }
        } else {
            phoneText = null;
        }
        // One flag drives the two divider views and three rows together.
        if ((l & 0x1CL) != 0L) {
            ViewAdapter.setVisible(this.viewFirst, visible);
            ViewAdapter.setVisible(this.viewSecond, visible);
            ViewAdapter.setVisible(this.textField3, visible);
            ViewAdapter.setVisible(this.textField4, visible);
            ViewAdapter.setVisible(this.textField6, visible);
        }
        if ((l & 0x18L) != 0L) {
            // The title text is the fixed setting_title string; only the finish command changes
            // between passes.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.setTitleBar(this.titleView, R.string.setting_title, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, onClickFinish, null, null, false, false, false, 0, 0, 0);
            // Every row except textField1 and textField8 gets the same onClick command.
            ViewAdapter.onClickCommand(this.textField2, onClick, false);
            ViewAdapter.onClickCommand(this.textField3, onClick, false);
            ViewAdapter.onClickCommand(this.textField4, onClick, false);
            ViewAdapter.onClickCommand(this.textField5, onClick, false);
            ViewAdapter.onClickCommand(this.textField6, onClick, false);
            ViewAdapter.onClickCommand(this.textField7, onClick, false);
            // textField9 passes true as the third argument, where the other rows pass false.
            ViewAdapter.onClickCommand(this.textField9, onClick, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if (bindDirty != 0L) {
            // Text and colour are written together, so both reflect the same bound state.
            TextViewBindingAdapter.setText((TextView)this.textField1, (CharSequence)phoneText);
            this.textField1.setTextColor(phoneColor);
        }
        if ((l & 0x1AL) != 0L) {
            TextViewBindingAdapter.setText((TextView)this.textField8, (CharSequence)versionName);
        }
        if ((l & 0x10L) != 0L) {
            TextViewBindingAdapter.setText((TextView)this.textField9, (CharSequence)aboutTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x10 alone falls inside every mask used in executeBindings.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeBoolData((MutableLiveData<Boolean>)object, n2);
            }
            case 1: {
                return this.onChangeTextData((MutableLiveData<String>)object, n2);
            }
            case 0: 
        }
        return this.onChangeBindData((MutableLiveData<BindDataBean>)object, n2);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        if (11 == n) {
            this.setViewModel((SettingViewModel)object);
            return true;
        }
        return false;
    }

}
