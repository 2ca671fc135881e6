/*
 * Keeps the article comment dialog's views in step with an ArticleCommentDialog. setDialog stores
 * the dialog and marks it dirty, observable fields on the dialog mark their own bits through
 * onFieldChange, and executeBindings reads the dialog and pushes values into the edit box, list,
 * status view, refresh layout, click targets and title. All dirty state lives in one bitmask,
 * mDirtyFlags, guarded by synchronized(this); each pass takes a snapshot, clears it, then applies
 * only the groups whose masks meet the snapshot. Text typed into commentEdit flows back to
 * dialog.mEtComment through an inverse listener, so that field is two-way.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.widget.dialog.ArticleCommentDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DialogArticleCommentBindingImpl extends DialogArticleCommentBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * view_line has no binding expression, so it is found by its id and placed in slot 9, while
     * the bound views are found through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_line, 9);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80.
     * Bits 0 to 5 follow the registration slots of the dialog's observable fields, bit 6 is the
     * dialog itself and bit 7 a full refresh. Bits 8 and 9 are set only on the local copy in
     * executeBindings, to pick the title text.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogArticleCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots in the bindings array, indexes 0 to 9, and it matches the
        // casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogArticleCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching localFieldIds 0
        // to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (MyMultipleStatusView) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[9]
            );
        // Bound views are located by their tags during mapping, and each tag is cleared once its
        // view is held in a field.
        this.commentEdit.setTag(null);
        this.contorl.setTag(null);
        this.item.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.refreshLayout.setTag(null);
        this.sendMessage.setTag(null);
        this.showTitle.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so the views get values and
        // styling before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it. 0x80 alone is enough because
                // every mask tested in executeBindings includes it, so all groups refresh and the
                // one-time styling block runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, from the moment of a change until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id used for dialog here, the same id setDialog passes to
        // notifyPropertyChanged. Any other id is rejected and reported with false.
        if (11 == variableId) {
            setDialog((ArticleCommentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable ArticleCommentDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x40 is in every group mask except the one-time 0x80 styling check, so a new
            // dialog rereads all its fields and reregisters its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 viewStatus, 1
        // viewStatusStr, 2 items, 3 mCommentCountStr, 4 mEtComment, 5 mCommentCount. Returning
        // true is what makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewStatusStr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItems((ObservableList) object, fieldId);
            case 3 :
                return onChangeMCommentCountStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMEtComment((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMCommentCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, and it is the only case handled; any other
     * property id leaves the flags alone and returns false. The handlers below follow the same
     * pattern, each with its own bit.
     */
    public final boolean onChangeViewStatus(ObservableInt ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewStatusStr(ObservableField<String> ViewStatusStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(ObservableList Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0xe8, so a text change reruns the count check before the title is
     * rebuilt.
     */
    public final boolean onChangeMCommentCountStr(ObservableField<String> MCommentCountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMEtComment(ObservableField<String> MEtComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls in mask 0xe8, so a count change decides again between the counted title and
     * the title with no count.
     */
    public final boolean onChangeMCommentCount(ObservableInt MCommentCount, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dialogMCommentCountGetValue = 0;
        BindingCommand dialogOnReloadClick = null;
        String MCommentCountStrGet = null;
        RecyclerView.ItemAnimator dialogItemAnimator = null;
        boolean dialogMCommentCountPositive = false;
        BindingCommand dialogOnRefreshCommand = null;
        // mDialog is read once so the whole pass uses one dialog even if setDialog runs meanwhile.
        // With a null dialog every value stays at its default of null, 0 or false, and those
        // defaults are pushed to the views.
        ArticleCommentDialog dialog = mDialog;
        ObservableInt dialogViewStatus = null;
        ObservableField<String> dialogViewStatusStr = null;
        ObservableField<String> MCommentCountStrDialog = null;
        ObservableField<String> dialogMEtComment = null;
        OnItemBind dialogItemBinding = null;
        ObservableList dialogItems = null;
        String MCommentCountStrValue = null;
        ObservableInt dialogMCommentCount = null;
        String MEtCommentGet = null;
        String dialogViewStatusStrGet = null;
        BindingCommand dialogOnClick = null;
        BindingCommand dialogOnLoadMoreCommand = null;
        BindingRecyclerViewAdapter dialogAdapter = null;
        int dialogViewStatusValue = 0;

        // 0xc3 covers a full refresh, a new dialog, viewStatus and viewStatusStr, which all feed
        // the status view together.
        if ((dirtyFlags & 0xc3L) != 0) {


                if (dialog != null) {
                    // read dialog.viewStatus
                    dialogViewStatus = dialog.viewStatus;
                    // read dialog.viewStatusStr
                    dialogViewStatusStr = dialog.viewStatusStr;
                    // read dialog.onReloadClick
                    dialogOnReloadClick = dialog.onReloadClick;
                }
                // Registering in slots 0 and 1 sends later changes to onFieldChange, and passing
                // null drops the earlier registration in that slot.
                updateRegistration(0, dialogViewStatus);
                updateRegistration(1, dialogViewStatusStr);


                if (dialogViewStatus != null) {
                    // read dialog.viewStatus.get()
                    dialogViewStatusValue = dialogViewStatus.get();
                }
                if (dialogViewStatusStr != null) {
                    // read dialog.viewStatusStr.get()
                    dialogViewStatusStrGet = dialogViewStatusStr.get();
                }
        }
        // 0xc0 means only a full refresh or a new dialog. The animator and the commands are plain
        // fields with no change events, so they are reread only then.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (dialog != null) {
                    // read dialog.itemAnimator
                    dialogItemAnimator = dialog.itemAnimator;
                    // read dialog.onRefreshCommand
                    dialogOnRefreshCommand = dialog.onRefreshCommand;
                    // read dialog.onLoadMoreCommand
                    dialogOnLoadMoreCommand = dialog.onLoadMoreCommand;
                    // read dialog.onClick
                    dialogOnClick = dialog.onClick;
                }
        }
        // A change to items (0x4) rebinds the adapter along with the item binding and adapter
        // fields.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (dialog != null) {
                    // read dialog.items
                    dialogItems = dialog.items;
                    // read dialog.itemBinding
                    dialogItemBinding = dialog.itemBinding;
                    // read dialog.adapter
                    dialogAdapter = dialog.adapter;
                }
                updateRegistration(2, dialogItems);
        }
        // 0xd0 means a full refresh, a new dialog or a change to mEtComment (0x10).
        if ((dirtyFlags & 0xd0L) != 0) {



                if (dialog != null) {
                    // read dialog.mEtComment
                    dialogMEtComment = dialog.mEtComment;
                }
                updateRegistration(4, dialogMEtComment);


                if (dialogMEtComment != null) {
                    // read dialog.mEtComment.get()
                    MEtCommentGet = dialogMEtComment.get();
                }
        }
        // 0xe8 means a full refresh, a new dialog, mCommentCount (0x20) or mCommentCountStr (0x8).
        if ((dirtyFlags & 0xe8L) != 0) {



                if (dialog != null) {
                    // read dialog.mCommentCount
                    dialogMCommentCount = dialog.mCommentCount;
                }
                updateRegistration(5, dialogMCommentCount);


                if (dialogMCommentCount != null) {
                    // read dialog.mCommentCount.get()
                    dialogMCommentCountGetValue = dialogMCommentCount.get();
                }


                // read (dialog.mCommentCount.get()) > (0)
                dialogMCommentCountPositive = (dialogMCommentCountGetValue) > (0);
            // The outcome is recorded as bit 0x200 or 0x100 in the local flags only. For example,
            // a count of 3 sets 0x200 and the title is formatted from mCommentCountStr, while a
            // count of 0 or below sets 0x100 and the fixed no-count string is used.
            if((dirtyFlags & 0xe8L) != 0) {
                if(dialogMCommentCountPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // mCommentCountStr is read and registered only on the positive-count path.
        if ((dirtyFlags & 0x200L) != 0) {


                if (dialog != null) {
                    // read dialog.mCommentCountStr
                    MCommentCountStrDialog = dialog.mCommentCountStr;
                }
                updateRegistration(3, MCommentCountStrDialog);


                if (MCommentCountStrDialog != null) {
                    // read dialog.mCommentCountStr.get()
                    MCommentCountStrGet = MCommentCountStrDialog.get();
                }


                // read @string/conment_title
                MCommentCountStrValue = String.format(this.showTitle.getResources().getString(R.string.conment_title), MCommentCountStrGet);
        }


        // evaluate expression
        String showTitleText = null;
        if ((dirtyFlags & 0x200L) != 0) {

                showTitleText = MCommentCountStrValue;
        }
        else if ((dirtyFlags & 0x100L) != 0) {
                // read @string/conment_title_no_count

                showTitleText = this.showTitle.getResources().getString(R.string.conment_title_no_count);
        }
        // TextViewBindingAdapter.setText skips the update when the view already shows the same
        // text, which keeps the echo from the inverse listener from looping.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.commentEdit, MEtCommentGet);
        }
        // This runs only on a full refresh. It attaches the inverse listener as the after-text
        // watcher and applies constant background styling, none of which depends on the dialog.
        if ((dirtyFlags & 0x80L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.commentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentEditandroidTextAttrChanged);
                ViewAdapter.setSolidColor(this.mboundView0, -1);
                ViewAdapter.setCornerRadius(this.mboundView0, 0, 24, 24, 0, 0);
                ViewAdapter.setStroke(this.view, 1, -5985321);
                ViewAdapter.setCornerRadius(this.view, 8, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // The same onClick command is bound to both contorl and sendMessage.
                ViewAdapter.onClickCommand(this.contorl, dialogOnClick, false);
                com.module.base.binding.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.item, dialogItemAnimator);
                com.module.base.binding.viewadapter.smartrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, dialogOnRefreshCommand, dialogOnLoadMoreCommand);
                ViewAdapter.onClickCommand(this.sendMessage, dialogOnClick, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // toItemBinding wraps the dialog's OnItemBind so the list adapter can be set up
                // with items and the dialog's adapter in one call.
                BindingRecyclerViewAdapters.setAdapter(this.item, BindingCollectionAdapters.toItemBinding(dialogItemBinding), dialogItems, dialogAdapter, null, null, null);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

                // The status value, reload command and status text are passed together, so a
                // change in any one of them applies all three again.
                com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setViewStatus(this.message, dialogViewStatusValue, dialogOnReloadClick, 0, 0, dialogViewStatusStrGet);
        }
        // showTitleText would stay null only if neither 0x200 nor 0x100 were set, but inside this
        // mask one of them always is.
        if ((dirtyFlags & 0xe8L) != 0) {

                TextViewBindingAdapter.setText(this.showTitle, showTitleText);
        }
    }
    // Writes the edited comment text back into dialog.mEtComment
    public InverseBindingListener commentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Called when commentEdit's text changes, through the watcher attached in the full-refresh
        // block. If the dialog or its mEtComment is null, the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(commentEdit)
            //         is dialog.mEtComment.set((java.lang.String) callbackArg_0)
            String TextViewBindingAdaptergetTextStringCommentEdit = TextViewBindingAdapter.getTextString(commentEdit);
            // localize variables for thread safety
            // dialog
            ArticleCommentDialog dialog = mDialog;
            if (dialog != null) {
                // dialog.mEtComment
                ObservableField<String> dialogMEtComment = dialog.mEtComment;
                if (dialogMEtComment != null) {
                    dialogMEtComment.set(TextViewBindingAdaptergetTextStringCommentEdit);
                }
            }
        }
    };
    // flag mapping
        // flag 0 (0x1L): viewStatus
        // flag 1 (0x2L): viewStatusStr
        // flag 2 (0x4L): items
        // flag 3 (0x8L): mCommentCountStr
        // flag 4 (0x10L): mEtComment
        // flag 5 (0x20L): mCommentCount
        // flag 6 (0x40L): dialog
        // flag 7 (0x80L): null
        // flag 8 (0x100L): mCommentCount.get() > 0 is false
        // flag 9 (0x200L): mCommentCount.get() > 0 is true
    // flag mapping end


}
