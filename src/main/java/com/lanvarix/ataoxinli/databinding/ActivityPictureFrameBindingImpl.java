/*
 * Binds a PictureFrameViewModel to the picture-frame screen: a header avatar and user name from
 * meData, a status view driven by statusCode, statusText and retryCommand, a refreshable
 * RecyclerView of items, and a close button on imageView. Each observed source has a registration
 * id, and its change handler sets one bit of dirtyFlags; setting the view model sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears those bits under the lock. It reads
 * and re-registers only the sources whose mask is hit, then writes each view group under that same
 * mask. Values arrive through setVariable or setViewModel, and requestRebind schedules the pass.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.MeDataBean;
import com.lanvarix.ataoxinli.ui.view.PictureFrameViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.image.ViewAdapter;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.MySkinHeadImageView;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityPictureFrameBindingImpl extends ActivityPictureFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two views that have ids but no bindings to slots 7 and 8 of the array that
     * mapBindings fills, so the super constructor can receive them.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 statusCode, 0x2 statusText, 0x4 meData, 0x8 items, 0x10 view model, 0x20 full rebind.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MyMultipleStatusView multipleStatusView;

    static {
        viewsWithIds.put(R.id.view_bg_top, 7);
        viewsWithIds.put(R.id.tv_title, 8);
    }

    public ActivityPictureFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 hold bound views, and 7 and 8 come from viewsWithIds.
        this(bindingComponent, root, mapBindings((DataBindingComponent)bindingComponent, (View)root, (int)9, (ViewDataBinding.IncludedLayouts)includedLayouts, (SparseIntArray)viewsWithIds));
    }

    public ActivityPictureFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration ids 0 to 3 used in
        // executeBindings.
        super((DataBindingComponent)bindingComponent, root, (int)4, (MySkinHeadImageView)((MySkinHeadImageView)bindings[2]), (RecyclerView)((RecyclerView)bindings[6]), (SmartRefreshLayout)((SmartRefreshLayout)bindings[5]), (TextView)((TextView)bindings[3]), (TextView)((TextView)bindings[8]), (View)((View)bindings[7]));
        // Clears the tags that mapBindings used to locate each bound view.
        this.headImage.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag(null);
        this.multipleStatusView = (MyMultipleStatusView)bindings[4];
        this.multipleStatusView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvExchange.setTag(null);
        this.setRootTag(root);
        // Queues the first full pass so every view gets its initial value.
        this.invalidateAll();
    }

    /**
     * Handler for local field 0 (statusCode). Only field id 0 counts as a change; any other id
     * returns false and leaves the flags untouched.
     */
    public final boolean onChangeIntField(ObservableInt observableInt, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local field 3 (items); sets bit 0x8, which only the items/adapter mask 0x38 and
     * the outer 0x3F test.
     */
    public final boolean onChangeList(ObservableList observableList, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local field 2 (meData); bit 0x4 feeds the header mask 0x34.
     */
    public final boolean onChangeMeData(MutableLiveData<MeDataBean> mutableLiveData, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for local field 1 (statusText); bit 0x2 feeds the status mask 0x33.
     */
    public final boolean onChangeTextField(ObservableField<String> observableField, int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and resetting under the lock means a change that lands mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PictureFrameViewModel pictureFrameViewModel = this.mViewModel;
        int status;
        String statusMessage;
        ObservableList items;
        BindingCommand<Integer> statusRetry;
        String userName;
        String avatar;
        OnItemBind onItemBind;
        String avatarPath;
        BindingCommand loadMoreCommand;
        BindingCommand refreshCommand;
        RecyclerView.ItemAnimator itemAnimator;
        BindingCommand onClickFinish;
        // 0x3F covers every bit. When none is set, all locals stay null or 0, and no view is
        // written because each write below has its own mask.
        if ((dirty & 0x3FL) != 0L) {
            // Example: a statusText change alone gives dirty 0x2. That hits 0x33 but not 0x30,
            // 0x38 or 0x34, so only the status view is reset.
            if ((dirty & 0x33L) != 0L) {
                ObservableInt statusField;
                ObservableField<String> messageField;
                if (pictureFrameViewModel != null) {
                    statusField = pictureFrameViewModel.statusCode;
                    messageField = pictureFrameViewModel.statusText;
                    statusRetry = pictureFrameViewModel.retryCommand;
                } else {
                    statusField = null;
                    messageField = null;
                    statusRetry = null;
                }
                // Re-registering on each pass moves the listener onto whatever field the current
                // view model holds, and drops it when the view model is null.
                this.updateRegistration(0, statusField);
                this.updateRegistration(1, messageField);
                if (statusField != null) {
                    status = statusField.get();
                } else {
                    status = 0;
                }
                if (messageField != null) {
                    statusMessage = messageField.get();
                } else {
                    statusMessage = null;
                }
            } else {
                status = 0;
                statusMessage = null;
                statusRetry = null;
            }
            // These four members are not observable, so they are read only when the view model
            // changes or on a full rebind.
            if ((dirty & 0x30L) != 0L && pictureFrameViewModel != null) {
                itemAnimator = pictureFrameViewModel.itemAnimator;
                refreshCommand = pictureFrameViewModel.onRefreshCommand;
                loadMoreCommand = pictureFrameViewModel.onLoadMoreCommand;
                onClickFinish = pictureFrameViewModel.mOnClickFinish;
            } else {
                loadMoreCommand = null;
                onClickFinish = null;
                itemAnimator = null;
                refreshCommand = null;
            }
            if ((dirty & 0x38L) != 0L) {
                if (pictureFrameViewModel != null) {
                    onItemBind = pictureFrameViewModel.itemBinding;
                    items = pictureFrameViewModel.items;
                } else {
                    onItemBind = null;
                    items = null;
                }
                // Only items is observed; onItemBind is re-read alongside it, but a change to
                // onItemBind alone triggers nothing.
                this.updateRegistration(3, items);
            } else {
                onItemBind = null;
                items = null;
            }
            if ((dirty & 0x34L) != 0L) {
                LiveData meData;
                if (pictureFrameViewModel != null) {
                    meData = pictureFrameViewModel.meData;
                } else {
                    meData = null;
                }
                // The LiveData registration uses id 2, so a later meData value reaches
                // onChangeMeData and sets bit 0x4.
                this.updateLiveDataRegistration(2, meData);
                MeDataBean meDataBean;
                if (meData != null) {
                    meDataBean = (MeDataBean) meData.getValue();
                } else {
                    meDataBean = null;
                }
                // A null LiveData value clears the avatar, path and name rather than leaving the
                // previous ones on screen.
                if (meDataBean != null) {
                    avatarPath = meDataBean.getAvatarPath();
                    userName = meDataBean.getUserName();
                    avatar = meDataBean.getAvatar();
                } else {
                    avatarPath = null;
                    avatar = null;
                    userName = null;
                }
            } else {
                avatarPath = null;
                avatar = null;
                userName = null;
            }
        } else {
            avatarPath = null;
            avatar = null;
            loadMoreCommand = null;
            refreshCommand = null;
            itemAnimator = null;
            onClickFinish = null;
            userName = null;
            items = null;
            onItemBind = null;
            status = 0;
            statusRetry = null;
            statusMessage = null;
        }
        if ((dirty & 0x34L) != 0L) {
            // Avatar, avatar path and name all come from meData, so they share mask 0x34.
            ViewAdapter.loadImage(this.headImage, avatar, R.mipmap.ic_head, 0, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0);
            com.module.base.binding.viewadapter.myskinheadimageview.ViewAdapter.setAvatarPath(this.headImage, 0, avatarPath);
            TextViewBindingAdapter.setText(this.tvExchange, userName);
        }
        // Commands and the item animator are rebound only with the view model or on a full rebind;
        // refresh and load-more commands are set on the refresh layout together.
        if ((dirty & 0x30L) != 0L) {
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, onClickFinish, false);
            com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.recyclerView, itemAnimator);
            com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        // Status code, message and retry command always go to the status view in one call, so they
        // stay consistent.
        if ((dirty & 0x33L) != 0L) {
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setStatus(this.multipleStatusView, status, statusRetry, 0, 0, statusMessage);
        }
        if ((dirty & 0x38L) != 0L) {
            // The item binding is wrapped from onItemBind on each pass and handed to the
            // RecyclerView adapter together with the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(onItemBind), items, null, null, null, null);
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
            // Assigns rather than ORs: 0x20 alone falls inside every mask in executeBindings, so
            // earlier bits add nothing.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeList((ObservableList)object, n2);
            }
            case 2: {
                return this.onChangeMeData((MutableLiveData<MeDataBean>)object, n2);
            }
            case 1: {
                return this.onChangeTextField((ObservableField<String>)object, n2);
            }
            case 0: 
        }
        return this.onChangeIntField((ObservableInt)object, n2);
    }

    /**
     * Sets bit 0x10 so every group is re-read against the new view model, then notifies id 11 (the
     * id setVariable accepts) and schedules a pass.
     */
    public void setViewModel(@Nullable PictureFrameViewModel pictureFrameViewModel) {
        this.mViewModel = pictureFrameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        if (11 == n) {
            this.setViewModel((PictureFrameViewModel)object);
            return true;
        }
        return false;
    }

}
