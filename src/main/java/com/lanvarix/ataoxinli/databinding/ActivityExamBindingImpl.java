/*
 * Binds the exam screen to an ExamViewModel whose four LiveData fields (titles, testName,
 * isLastItem, currentIndex) are observed under local ids 0 to 3. Each change sets one bit in
 * mDirtyFlags through onFieldChange, and executeBindings takes and clears the bits and updates
 * only the views tied to them. The titles drive the pager adapter, the progress maximum and the
 * total count text. currentIndex drives the current page, the progress value, the number text and
 * the visibility of beforeTitleText. Fixed styles for the two navigation texts are applied once,
 * on the first pass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean;
import com.lanvarix.ataoxinli.ui.view.ExamViewModel;
import com.lanvarix.ataoxinli.widget.NoTouchViewPager;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.TitleView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityExamBindingImpl extends ActivityExamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /* dirty flag mapping
        0x1L: viewModel.titles
        0x2L: viewModel.testName
        0x4L: viewModel.isLastItem
        0x8L: viewModel.progressValue
        0x10L: viewModel
        0x20L: initial binding
    */
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Only tv_read_tips is found by id and placed in slot 8;
        // the other slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_read_tips, 8);
    }

    public ActivityExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of local LiveData ids registered in executeBindings. Each slot
        // cast must fit the view stored there.
        super(bindingComponent, root, 4
                , (ProgressBar) bindings[4]
                , (TitleView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (NoTouchViewPager) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.beforeTitleText.setTag(null);
        this.progressCountText.setTag(null);
        this.afterTitleText.setTag(null);
        this.countText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the initial bit 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is in every mask tested in executeBindings, so this one bit forces a full refresh.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This layout has no child bindings, so only its own bits decide whether work is pending.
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
        // Only id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((ExamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of masks 0x31, 0x32, 0x34, 0x38 and 0x30. A new view model
            // therefore refreshes every group and re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the first argument of updateLiveDataRegistration: 0 is titles, 1 is
        // testName, 2 is isLastItem and 3 is currentIndex. A true return lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleList((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean>>) object, fieldId);
            case 1:
                return onChangeTestName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeIsLastItem((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeProgressValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleList(MutableLiveData<List<HeartTestTitleBean>> TitleList, int fieldId) {
        // Each new LiveData value is reported as BR._all, so every titles update sets 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTestName(MutableLiveData<String> TestName, int fieldId) {
        // Every testName update sets 0x2, which refreshes only the title text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsLastItem(MutableLiveData<Boolean> IsLastItem, int fieldId) {
        // Every isLastItem update sets 0x4, which refreshes only the visibility of afterTitleText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProgressValue(MutableLiveData<Integer> ProgressValue, int fieldId) {
        // Every currentIndex update sets 0x8, which refreshes the progress, the number text, the
        // visibility of beforeTitleText and the pager position.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change during this pass sets a bit
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitlesSize = 0;
        String countTextString = null;
        String viewModelTestNameValue = null;
        boolean viewModelIsLastItemValue = false;
        int viewModelProgressValueUnboxed = 0;
        int viewModelProgressNumber = 0;
        boolean viewModelProgressNotFirst = false;
        String viewModelProgressNumberText = null;
        MutableLiveData<Integer> viewModelProgressValue = null;
        MutableLiveData<String> viewModelTestName = null;
        MutableLiveData<List<HeartTestTitleBean>> viewModelTitles = null;
        List<HeartTestTitleBean> viewModelTitlesValue = null;
        MutableLiveData<Boolean> viewModelIsLastItem = null;
        BindingCommand viewModelMOnClick = null;
        BindingCommand viewModelMOnClickFinish = null;
        OnItemBind<HeartTestTitleBean> viewModelItemBinding = null;
        ExamViewModel viewModel = mViewModel;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the initial, viewModel and titles bits. The item binding is read
            // together with the titles, so the adapter always receives both from the same view
            // model.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelTitles = viewModel.titles;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering id 0 on every pass follows the current LiveData; a null LiveData
                // drops the previous observer.
                updateLiveDataRegistration(0, viewModelTitles);

                if (viewModelTitles != null) {
                    viewModelTitlesValue = viewModelTitles.getValue();
                }

                // A null list leaves the size at 0, so the progress maximum becomes 0 and the
                // count text is formatted with 0.
                if (viewModelTitlesValue != null) {
                    viewModelTitlesSize = viewModelTitlesValue.size();
                }

                // The total number of titles is formatted into the left_slash_with_int string
                // resource.
                countTextString = this.countText.getResources().getString(R.string.left_slash_with_int, Integer.valueOf(viewModelTitlesSize));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelTestName = viewModel.testName;
                }
                updateLiveDataRegistration(1, viewModelTestName);

                if (viewModelTestName != null) {
                    viewModelTestNameValue = viewModelTestName.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelIsLastItem = viewModel.isLastItem;
                }
                updateLiveDataRegistration(2, viewModelIsLastItem);

                // safeUnbox turns a null Boolean into false, so an unset isLastItem passes false
                // to bindVisibility.
                viewModelIsLastItemValue = ViewDataBinding.safeUnbox(viewModelIsLastItem != null ? viewModelIsLastItem.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelProgressValue = viewModel.currentIndex;
                }
                updateLiveDataRegistration(3, viewModelProgressValue);

                // safeUnbox maps null to 0. For example, currentIndex 3 gives the number 4, the
                // text "4" and a not-first value of true, while index 0 gives 1 and false.
                viewModelProgressValueUnboxed = ViewDataBinding.safeUnbox(viewModelProgressValue != null ? viewModelProgressValue.getValue() : null);
                // the question number shown to the user starts at 1
                viewModelProgressNumber = viewModelProgressValueUnboxed + 1;
                viewModelProgressNotFirst = viewModelProgressValueUnboxed != 0;
                viewModelProgressNumberText = String.valueOf(viewModelProgressNumber);
            }
            // The commands are plain fields, so they are re-read only on the first pass or when
            // the view model is replaced.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelMOnClickFinish = viewModel.mOnClickFinish;
                    viewModelMOnClick = viewModel.mOnClick;
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, 10 titles set the maximum to 10; with currentIndex 3 the bar then shows
            // 4 of 10.
            this.progressBar.setMax(viewModelTitlesSize);
            TextViewBindingAdapter.setText(this.countText, countTextString);
            // The pager adapter is rebuilt from the item binding and the current list whenever the
            // titles or the view model change.
            BindingCollectionAdapters.setAdapter(this.viewPager, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelTitlesValue, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The progress uses the one-based number while setCurrentItem uses the zero-based
            // index, so the counter and the page stay in step.
            this.progressBar.setProgress(viewModelProgressNumber);
            ViewAdapter.bindVisibility(this.beforeTitleText, viewModelProgressNotFirst);
            TextViewBindingAdapter.setText(this.progressCountText, viewModelProgressNumberText);
            this.viewPager.setCurrentItem(viewModelProgressValueUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The title text follows testName; a null value is passed through unchanged.
            this.titleView.setTitle(viewModelTestNameValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Wires the finish command into the title view; every other argument is a fixed
            // literal.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, 0, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
            // Both navigation texts are given the same mOnClick command.
            ViewAdapter.onClickCommand(this.beforeTitleText, viewModelMOnClick, false);
            ViewAdapter.onClickCommand(this.afterTitleText, viewModelMOnClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // afterTitleText's visibility follows isLastItem alone, while beforeTitleText's
            // visibility follows the index.
            ViewAdapter.bindVisibility(this.afterTitleText, viewModelIsLastItemValue);
        }
        // Runs only on the initial pass. Both texts get a stroke of width 1 and a corner radius of
        // 50 with the same color value, and their text and fill colors are swapped between them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextView view = this.beforeTitleText;
            TextViewBindingAdapter.setText(this.beforeTitleText, view.getResources().getString(R.string.before_title));
            this.beforeTitleText.setTextColor(-9998430);
            ViewAdapter.bindBackgroundColor(this.beforeTitleText, -1);
            ViewAdapter.bindStroke(this.beforeTitleText, 1, -9998430);
            ViewAdapter.bindCornerRadius(this.beforeTitleText, 50, 0, 0, 0, 0);

            this.afterTitleText.setTextColor(-1);
            ViewAdapter.bindBackgroundColor(this.afterTitleText, -9998430);
            ViewAdapter.bindStroke(this.afterTitleText, 1, -9998430);
            ViewAdapter.bindCornerRadius(this.afterTitleText, 50, 0, 0, 0, 0);
        }
    }
}
