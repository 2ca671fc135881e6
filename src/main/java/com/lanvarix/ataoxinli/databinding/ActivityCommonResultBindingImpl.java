/*
 * Binds the common test result screen to a CommonResultViewModel. Two observable fields and one
 * LiveData from the view model are registered under local ids 0 to 2. Each change reaches
 * onFieldChange, which sets one bit in mDirtyFlags and lets the base class request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks match.
 * The result head layout is a contained child binding that shares invalidation, pending checks,
 * lifecycle owner and execution with this one; with a null view model the views receive zero or
 * null values.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.TestCommonResultBean;
import com.lanvarix.ataoxinli.ui.view.result.CommonResultViewModel;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.lanvarix.ataoxinli.widget.chart.NightingaleRoseChart;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.TitleView;

public class ActivityCommonResultBindingImpl extends ActivityCommonResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView3;
    @Nullable
    public final IncludeResultHeadBinding mboundView8;
    /* dirty flag mapping
        0x1L: viewModel.proportion
        0x2L: viewModel.label
        0x4L: viewModel.resultData
        0x8L: viewModel
        0x10L: initial binding
    */
    public long mDirtyFlags = -1L;

    static {
        // The bindings array has sixteen slots; the include under parent slot 3 is the result head
        // layout, and its binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, new String[]{"include_result_head"}, new int[]{8}, new int[]{R.layout.include_result_head});
        // Views that carry no binding expression are found by id and placed in slots 9 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_score, 9);
        sViewsWithIds.put(R.id.tv_title_score, 10);
        sViewsWithIds.put(R.id.tv_title_result, 11);
        sViewsWithIds.put(R.id.tv_title_proportion, 12);
        sViewsWithIds.put(R.id.cl_reuslt, 13);
        sViewsWithIds.put(R.id.tv_pie_chart_title, 14);
        sViewsWithIds.put(R.id.chart, 15);
    }

    public ActivityCommonResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-entry array from binding tags, the
        // include table and the id table; the second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityCommonResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of local observable ids used by the registrations in
        // executeBindings. Each slot cast must fit the view stored there, or a ClassCastException
        // is thrown.
        super(bindingComponent, root, 3
                , (ArticleListView) bindings[7]
                , (NightingaleRoseChart) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[9]
                , (MyMultipleStatusView) bindings[2]
                , (TitleView) bindings[1]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so they are not
        // left on the views.
        this.articleListView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (IncludeResultHeadBinding) bindings[8];
        // Marks the result head binding as contained in this one, so its rebinds are coordinated
        // by this binding.
        setContainedBinding(this.mboundView8);
        this.multipleStatusView.setTag(null);
        this.titleView.setTag(null);
        this.tvSummary.setTag(null);
        this.tvDetail.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the initial-binding bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is in every mask that executeBindings tests, so setting it alone forces a full
        // refresh. The included binding is invalidated as well, so its views also refresh.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here, or if the included binding still has its own
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id that setViewModel announces. Any other id
        // returns false, and a value of the wrong type under id 11 throws ClassCastException.
        if (11 == variableId) {
            setViewModel((CommonResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CommonResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of masks 0x1b, 0x1c and 0x18. A new view model therefore makes all
            // three groups re-read their fields and re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included binding observes with the same lifecycle. The
        // resultData LiveData registered here is observed only once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument passed to updateRegistration or
        // updateLiveDataRegistration: 0 is state, 1 is errorMessage and 2 is resultData. A true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeProportion((ObservableInt) object, fieldId);
            case 1:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeResultLiveData((MutableLiveData<TestCommonResultBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeProportion(ObservableInt Proportion, int fieldId) {
        // Only a whole-object change (BR._all) sets the proportion bit 0x1; any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        // Follows the same rule and sets the label bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeResultLiveData(MutableLiveData<TestCommonResultBean> ResultLiveData, int fieldId) {
        // Data binding reports each new LiveData value as BR._all, so every update sets 0x4 and
        // refreshes the three result texts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set adds a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProportion = 0;
        String viewModelLabel = null;
        String resultDataResultAnalyse = null;
        String viewModelLabelGet = null;
        String resultDataScore = null;
        String viewModelResultDataPersonRatio = null;
        com.lanvarix.ataoxinli.ui.view.result.CommonResultViewModel viewModel = mViewModel;
        BindingCommand viewModelMOnClickFinish = null;
        com.lanvarix.ataoxinli.bean.httpbean.TestCommonResultBean resultData = null;
        ObservableInt viewModelProportion1 = null;
        ObservableField<String> viewModelLabel1 = null;
        androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.TestCommonResultBean> resultDataLiveData = null;
        BindingCommand<Integer> viewModelProportionCommand = null;

        // 0x1f covers all five bits, so any set bit enters the block that reads values from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b combines the initial, viewModel, label and proportion bits. A change to either
            // state or errorMessage re-reads both, because one bindStatus call uses both.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    viewModelProportion1 = viewModel.state;
                    viewModelLabel1 = viewModel.errorMessage;
                    viewModelProportionCommand = viewModel.retryCommand;
                }
                // Registering on every pass moves the listener to the current object, or drops it
                // when the view model or the field is null.
                updateRegistration(0, viewModelProportion1);
                updateRegistration(1, viewModelLabel1);

                if (viewModelProportion1 != null) {
                    viewModelProportion = viewModelProportion1.get();
                }
                if (viewModelLabel1 != null) {
                    viewModelLabelGet = viewModelLabel1.get();
                }
            }
            // 0x1c combines the initial, viewModel and resultData bits. A new resultData value
            // sets only 0x4, so only this block and the text updates run.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    resultDataLiveData = viewModel.resultData;
                }
                updateLiveDataRegistration(2, resultDataLiveData);

                if (resultDataLiveData != null) {
                    resultData = resultDataLiveData.getValue();
                }

                if (resultData != null) {
                    resultDataResultAnalyse = resultData.getResultAnalyse();
                    resultDataScore = resultData.getScore();
                    viewModelResultDataPersonRatio = resultData.getPersonRatio();
                }

                // For example, a person ratio of "35" gives "35%". When resultData or its ratio is
                // null, string concatenation produces "null%".
                viewModelLabel = viewModelResultDataPersonRatio + "%";
            }
            // The finish command is a plain field with no observer, so it is read only on the
            // first pass or when the view model is replaced.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelMOnClickFinish = viewModel.mOnClickFinish;
                }
            }
        }
        // The recommend title and the head title are constant resources, so they are applied only
        // on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.articleListView.bindTitleText(R.string.result_recommend);
            this.mboundView8.setText(getRoot().getResources().getString(R.string.result_head_title));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Binds the title resource and the finish command to the title view; every other
            // argument is a fixed literal.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView, R.string.result_title, null, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelMOnClickFinish, null, null, false, false, false, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvDetail, resultDataResultAnalyse);
            TextViewBindingAdapter.setText(this.tvFooter, resultDataScore);
            TextViewBindingAdapter.setText(this.tvSummary, viewModelLabel);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Passes the state value, the retry command and the error text to the status view
            // together.
            ViewAdapter.bindStatus(this.multipleStatusView, viewModelProportion, viewModelProportionCommand, 0, 0, viewModelLabelGet);
        }
        // Runs the included layout's pending bindings in the same pass, so the head title set
        // above appears along with this layout's updates.
        executeBindingsOn(mboundView8);
    }
}
