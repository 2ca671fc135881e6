/*
 * Keeps a pick dialog's views in step with a CommonPickDialog. Its title and cancelText LiveData
 * fill two TextViews, its listData and itemBinding drive the RecyclerView adapter, and its onClick
 * command is attached to the second text view. Setting the dialog, calling invalidateAll, or a
 * change posted by one of the three observed LiveData fields ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set. The bits are 0x1 listData, 0x2 title, 0x4
 * cancelText, 0x8 dialog and 0x10 full invalidation.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DialogCommonPickBindingImpl extends DialogCommonPickBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout, taken from bindings slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bits of the variable and observed fields that changed since the last binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_line has no binding expression but has an id, so mapBindings finds it by id and
        // stores it in slot 4, which the parent constructor receives as the view line.
        sViewsWithIds.put(R.id.view_line, 4);
    }

    public DialogCommonPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into an array of 5 slots (0 to 4): tagged views land at their
        // tag index, and view_line lands at the index from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogCommonPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, matching localFieldId
        // 0, 1 and 2 for listData, title and cancelText; slot 2 is the RecyclerView, 3 the second
        // text, 1 the title text and 4 the view line.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.secondText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, since nothing has been pushed to them yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the constructor's all-ones value; 0x10 is part of
            // every mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18), so this one bit
            // refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the initial all-ones value before the
            // first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the dialog variable, the same id that setDialog announces; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setDialog((com.lanvarix.ataoxinli.widget.dialog.CommonPickDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.lanvarix.ataoxinli.widget.dialog.CommonPickDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // 0x8 is also in every executeBindings mask, so swapping the dialog re-reads all of
            // its fields and re-points every observer slot at the new dialog.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that id 11 changed, before the rebind is
        // queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // listData, 1 title, 2 cancelText); an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCancelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ListData, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only then is the bit set and true returned
        // so a pass is scheduled; the title and cancelText handlers below do the same with 0x2 and
        // 0x4.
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
    public final boolean onChangeCancelText(androidx.lifecycle.MutableLiveData<java.lang.String> CancelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that lands while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvarix.ataoxinli.widget.dialog.CommonPickDialog dialog = this.dialog;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> listDataJavaLangObjectNullChecitemBindingJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> titleJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> cancelTextJavaLangString = null;
        java.util.List<java.lang.String> listDataJavaLangObjectNull = null;
        OnItemBind<java.lang.String> itemBinding = null;
        com.module.base.binding.command.BindingCommand onClickComModuleBaseBindingCommandOnClick = null;
        java.lang.String titleJavaLangString1 = null;
        java.lang.String cancelTextJavaLangString1 = null;

        // 0x1f covers all five bits; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is listData (0x1), dialog (0x8) and full invalidation (0x10). For example, a
            // post to title alone gives dirtyFlags 0x2: it fails 0x19, 0x1c and 0x18 but passes
            // 0x1a, so only the title is re-read and re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (dialog != null) {
                        // read dialog.listData
                        listDataJavaLangObjectNullChecitemBindingJavaLangString = dialog.listData;
                        // read dialog.itemBinding
                        itemBinding = dialog.itemBinding;
                    }
                    // Points observer slot 0 at the current listData so later posts reach
                    // onChangeListData; with a null dialog, the slot gets null and the list value
                    // stays null.
                    updateLiveDataRegistration(0, listDataJavaLangObjectNullChecitemBindingJavaLangString);


                    if (listDataJavaLangObjectNullChecitemBindingJavaLangString != null) {
                        // read dialog.listData.getValue()
                        listDataJavaLangObjectNull = listDataJavaLangObjectNullChecitemBindingJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (dialog != null) {
                        // read dialog.title
                        titleJavaLangString = dialog.title;
                    }
                    // Same re-registration for slot 1; a null dialog or a null title leaves the
                    // text null.
                    updateLiveDataRegistration(1, titleJavaLangString);


                    if (titleJavaLangString != null) {
                        // read dialog.title.getValue()
                        titleJavaLangString1 = titleJavaLangString.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (dialog != null) {
                        // read dialog.cancelText
                        cancelTextJavaLangString = dialog.cancelText;
                    }
                    updateLiveDataRegistration(2, cancelTextJavaLangString);


                    if (cancelTextJavaLangString != null) {
                        // read dialog.cancelText.getValue()
                        cancelTextJavaLangString1 = cancelTextJavaLangString.getValue();
                    }
            }
            // onClick is a plain field with no observer, so it is re-read only when the dialog bit
            // or the full-invalidation bit is set.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (dialog != null) {
                        // read dialog.onClick
                        onClickComModuleBaseBindingCommandOnClick = dialog.onClick;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands itemBinding and the current list value to the RecyclerView adapter helper,
            // with null for both when there is no dialog; the four trailing nulls fill the
            // remaining optional arguments.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemBinding), listDataJavaLangObjectNull, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The cancel text goes into secondText, which also receives the click command below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, cancelTextJavaLangString1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the dialog's onClick command to secondText, with false as the last argument
            // to ViewAdapter.onClickCommand.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondText, onClickComModuleBaseBindingCommandOnClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleJavaLangString1);
        }
    }
}
