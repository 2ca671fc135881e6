/*
 * Binds an update dialog to its layout by pushing three things onto the views: the dialog's
 * cancel-visibility flag, its content string, and its click command. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind. Those bits are 0x1 for the flag
 * changing, 0x2 for the content changing, 0x4 for a new dialog and 0x8 for a full refresh.
 * executeBindings later reads and clears them, rereads only the dialog members they cover, and
 * re-registers the observers so they follow the current dialog.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvarix.ataoxinli.R;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;

public class DialogUpdataBindingImpl extends DialogUpdataBinding {
  /**
   * 控件绑定对象，映射
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found by id rather than by binding tag: the hint text goes to slot 4 and the divider to
   * slot 5 of the array built by mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDialogHint, 4);
    sViewsWithIds.put(R.id.view_line, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // 控件标志
  public long mDirtyFlags = -1L;

  /**
   * Six slots cover the root at 0, the three tagged views at 1 to 3, and the two id-mapped views
   * at 4 and 5.
   */
  public DialogUpdataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogUpdataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields match the two cases in onFieldChange. The casts take the content
    // text from slot 1, cancel from slot 2 and confirm from slot 3.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x8 lies in every mask used by executeBindings (0xd, 0xe and 0xc), so all three view
   * updates run. Assigning it instead of OR-ing drops no work, because those masks cover every
   * pending bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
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
    // Only variable id 11 is handled, and it goes through setDialog so the dirty bit and the
    // notification happen; any other id returns false.
    boolean variableSet = true;
      if (11 == variableId) {
        setDialog((com.lanvarix.ataoxinli.widget.dialog.UpdataDialog) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  /**
   * A new dialog sets 0x4, which is in all three masks, so visibility, content and the click
   * command are all reread from it.
   */
  public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.UpdataDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * 监听该数据发生改变
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for isShowCancel and 1 for
    // updataContent. Returning true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeIsShowCancel((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeUpdataContent((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * 监听是否显示取消按钮
   */
  public final boolean onChangeIsShowCancel(ObservableBoolean Object, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      // Only a whole-object change (fieldId 0) counts here; bit 0x1 is only in mask 0xd, so just
      // the cancel visibility is redone.
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * 监听内容发生改变
   */
  public final boolean onChangeUpdataContent(ObservableField<java.lang.String> Object,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 is only in mask 0xe, so just the content text is rewritten.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a change arriving during the pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isShowCancelGet = false;
    java.lang.String updataContentGet = null;
    com.lanvarix.ataoxinli.widget.dialog.UpdataDialog Dialog = dialog;
    BindingCommand<View> ClickclickCommand = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // Example: a change to isShowCancel alone gives dirtyFlags 0x1. Then 0x1 & 0xd is nonzero,
        // so this block runs, while 0x1 & 0xe and 0x1 & 0xc are zero, so the content and click
        // updates are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                // read Dialog.isShowCancel
                ObservableBoolean DialogIsShowCancel = null;
                if (Dialog != null) {
                    DialogIsShowCancel = Dialog.isShowCancel;
                }
                // This points the slot-0 observer at the current dialog's flag. If the dialog or
                // the flag is null, isShowCancelGet stays false.
                updateRegistration(0, DialogIsShowCancel);


                if (DialogIsShowCancel != null) {
                    // read Dialog.isShowCancel.get()
                    isShowCancelGet = DialogIsShowCancel.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read Dialog.updataContent
                ObservableField<java.lang.String> DialogUpdataContent = null;
                if (Dialog != null) {
                    DialogUpdataContent = Dialog.updataContent;
                }
                updateRegistration(1, DialogUpdataContent);


                if (DialogUpdataContent != null) {
                    // read Dialog.updataContent.get()
                    updataContentGet = DialogUpdataContent.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                if (Dialog != null) {
                    // read Dialog.onClick
                    ClickclickCommand = Dialog.onClick;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

          TextViewBindingAdapter.setText(this.contentText, updataContentGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewAdapter.setVisible(this.cancelButton, isShowCancelGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.cancelButton, ClickclickCommand, false);
        ViewAdapter.onClickCommand(this.confirmButton, ClickclickCommand, false);
    }
  }
}
