/*
 * Binds the personal home screen to a PersonalHomeViewModel. The nickName LiveData fills the
 * nickname EditText and controls the clear icon, avatarPath and the avatar in meData drive the two
 * avatar views, and the view model's commands go to the title bar and several views. Typed
 * nickname text flows back through one inverse listener. Dirty bits are 0x1 avatarPath, 0x2
 * nickName, 0x4 meData, 0x8 a new view model and 0x10 a full invalidation. Callbacks only set
 * bits; executeBindings clears them under the lock and updates the matching views.
 */
package com.lanvarix.ataoxinli.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel;
import com.module.base.binding.command.BindingCommand;

public class ActivityPersonalHomeBindingImpl extends ActivityPersonalHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views have no binding expressions and are found by resource id. Their values 7 to
        // 10 are their slots in the array that mapBindings fills, after slots 0 to 6 for tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.tv_click_head, 8);
        sViewsWithIds.put(R.id.tv_nick, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener nicknameChangedListener = new InverseBindingListener() {
        // Copies etNickname's text into viewModel.nickName after each edit, reading the outer
        // viewModel field at call time. With no view model or no nickName LiveData the text is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickName = null;
            // viewModel
            com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel viewModel = ActivityPersonalHomeBindingImpl.this.viewModel;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNickName = viewModel.nickName;
                viewModelNickNameJavaLangObjectNull = ((viewModelNickName) != (null));
                if (viewModelNickNameJavaLangObjectNull) {
                    // The value comes back as bit 0x2 and a rebind; setText then finds the same
                    // text and leaves the field unchanged.
                    viewModelNickName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityPersonalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: seven tagged views plus the four id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed LiveData. bindings[0] is the root; the id-only
        // views at slots 7 to 10 are passed to the base constructor but their tags are not reset
        // here.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.module.base.widget.MySkinHeadImageView) bindings[6]
            , (com.module.base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used on the views this class binds.
        this.etNickname.setTag(null);
        this.ivClear.setTag(null);
        this.ivAvatar.setTag(null);
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Bit 0x10 makes the first pass bind everything and install the nickname watcher.
        invalidateAll();
    }

    /**
     * Drops any pending bits in favour of 0x10 alone; every update mask includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 11 is known, and it must carry a PersonalHomeViewModel or the cast throws; other ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass read the new model's LiveData fields and move the observers onto
     * them.
     */
    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slots: 0 avatarPath, 1 nickName, 2 meData. Other slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserInfo((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.MeDataBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and asks for a rebind; any other fieldId is ignored.
     */
    public final boolean onChangeViewModelAvatarPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x2 for nickName.
     */
    public final boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, with bit 0x4 for meData.
     */
    public final boolean onChangeViewModelUserInfo(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.MeDataBean> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: editing the nickname sets only 0x2, so only the 0x1a blocks run, updating
     * etNickname and ivClear. A new view model (0x8) runs every block, since each mask includes
     * 0x8 and 0x10.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the update schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalHomeViewModel viewModel = this.viewModel;
        String avatarPath = null;
        String nickname = null;
        boolean viewModelNicknameIsEmpty = false;
        BindingCommand viewModelMOnClickFinish = null;
        BindingCommand viewModelOnClick = null;
        String avatar = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        MutableLiveData<String> viewModelAvatarPath = null;
                        if (viewModel != null) {
                            // read viewModel.avatarPath
                            viewModelAvatarPath = viewModel.avatarPath;
                        }
                        // Moves the slot 0 observer onto the current avatarPath LiveData, or
                        // removes it when that is null.
                        updateLiveDataRegistration(0, viewModelAvatarPath);

                        if (viewModelAvatarPath != null) {
                            // read viewModel.avatarPath.getValue()
                            avatarPath = viewModelAvatarPath.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        MutableLiveData<String> viewModelNickname = null;
                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickname = viewModel.nickName;
                        }
                        updateLiveDataRegistration(1, viewModelNickname);

                        if (viewModelNickname != null) {
                            // read viewModel.nickName.getValue()
                            nickname = viewModelNickname.getValue();
                        }

                        // read TextUtils.isEmpty(viewModel.nickName.getValue())
                        viewModelNicknameIsEmpty = TextUtils.isEmpty(nickname);
                }
                // mOnClickFinish and mOnClick are plain fields, not LiveData, so they are read
                // again only when the view model changes or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mOnClickFinish
                            viewModelMOnClickFinish = viewModel.mOnClickFinish;
                            // read viewModel.mOnClick
                            viewModelOnClick = viewModel.mOnClick;
                        }
                }
                // The avatar comes from meData's current value; a null LiveData or a null value
                // leaves avatar null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        MutableLiveData<MeDataBean> viewModelUserInfo = null;
                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.meData;
                        }
                        // Slot 2, matching case 2 in onFieldChange.
                        updateLiveDataRegistration(2, viewModelUserInfo);

                        MeDataBean viewModelUserInfoValue = null;
                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfoValue = viewModelUserInfo.getValue();
                        }

                        if (viewModelUserInfoValue != null) {
                            // read viewModel.userInfo.getValue().getAvatar()
                            avatar = viewModelUserInfoValue.getAvatar();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, nickname);
            // ivClear is hidden while the nickname is null or empty.
            com.module.base.binding.viewadapter.view.ViewAdapter.setHidden(this.ivClear, viewModelNicknameIsEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameChangedListener);
        }
        // mOnClick goes to ivClear, ivAvatar, headImage, tvSave and the title bar. The title gets
        // the fixed personal_title and save strings, and mOnClickFinish is passed as another title
        // command.
        if ((dirtyFlags & 0x18L) != 0) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, viewModelOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headImage, viewModelOnClick, false);
                com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, (int) R.string.personal_title, null, 0, 0, 0, false, 0, false, (int) R.string.save, 0, 0, 0, androidx.databinding.ViewDataBinding.safeUnbox(true), androidx.databinding.ViewDataBinding.safeUnbox(true), false, (com.module.base.binding.command.BindingCommand) viewModelMOnClickFinish, null, (com.module.base.binding.command.BindingCommand) viewModelOnClick, false, false, false, 0, 0, 0);
                com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, viewModelOnClick, false);
        }
        // Both avatar views load from the same avatar value, with R.mipmap.ic_head as the resource
        // argument.
        if ((dirtyFlags & 0x1cL) != 0) {
                com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAvatar, avatar, R.mipmap.ic_head, 0, androidx.databinding.ViewDataBinding.safeUnbox(true), false, false, 0, 0, 0);
                com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.headImage, avatar, R.mipmap.ic_head, 0, androidx.databinding.ViewDataBinding.safeUnbox(true), false, false, 0, 0, 0);
        }
        // headImage also takes avatarPath. When both blocks run in one pass, as on a full
        // invalidation, this call comes after loadImage.
        if ((dirtyFlags & 0x19L) != 0) {
            com.module.base.binding.viewadapter.myskinheadimageview.ViewAdapter.bindHeadImage(this.headImage, 0, avatarPath);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
