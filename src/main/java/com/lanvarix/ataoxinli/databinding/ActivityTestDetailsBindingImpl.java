/*
 * Binds the test-details screen to its view model. When the watched test-details LiveData or the
 * view model changes, executeBindings reads the details object and fills the picture, title, name,
 * price, test count and button label. It also drives price and start-button visibility from the
 * chargeable and tested flags. Fixed styling is applied only on a full redraw. Change tracking
 * uses one dirty bitmask under the object lock: 0x1 for the LiveData, 0x2 for a new view model and
 * 0x4 for everything. Setters only set bits and request a rebind, and executeBindings consumes
 * them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class ActivityTestDetailsBindingImpl extends ActivityTestDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 and 11 are found by these ids rather than by tag; they become nameText and
     * pileLayout, which is why the constructor clears no tag on either.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.pl_head, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Present only in this class and not in the base, so the constructor assigns it from slot 5
     * itself.
     */
    @NonNull
    public final com.module.base.widget.MyTextView priceText;

    /**
     * Twelve slots, 0 through 11, cover every index the main constructor reads.
     */
    public ActivityTestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityTestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lanvarix.ataoxinli.widget.ArticleListView) bindings[6]
            , (com.module.base.widget.RoundImageView) bindings[2]
            , (com.module.base.widget.PileLayout) bindings[11]
            , (com.module.base.widget.TitleView) bindings[1]
            , (com.module.base.widget.roundview.RoundTextView) bindings[7]
            , (com.module.base.widget.roundview.RoundTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.articleList.setTag(null);
        this.mainPicView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (com.module.base.widget.MyTextView) bindings[5];
        this.priceText.setTag(null);
        this.titleView.setTag(null);
        this.startButton.setTag(null);
        this.resultButton.setTag(null);
        this.priceTag.setTag(null);
        this.testCountText.setTag(null);
        this.detailNameText.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 pending, so the first pass applies the fixed styling and every data
        // binding even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Any id other than the view model's returns false; a wrong-typed object fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.TestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass refresh both the details-driven views and the button click
     * commands; null is allowed and leaves every read value at its default.
     */
    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.TestDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.TestDetailsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * On fieldId 0 this sets bit 0x1 and returns true; the details-driven views then refresh while
     * the click commands do not, since 0x1 & 0x6 is zero.
     */
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.TestDetailsBean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDataPrice = null;
        java.lang.String viewModelDataGetValueTestCount = null;
        java.lang.Boolean viewModelDataGetValueTested1 = false;
        java.lang.Boolean viewModelDataGetValueChargeabled = null;
        boolean viewModelDataTested = false;
        com.lanvarix.ataoxinli.ui.view.TestDetailsViewModel viewModel = this.viewModel;
        int viewModelDataGetValuePrice = 0;
        java.lang.String viewModelDataName = null;
        com.module.base.binding.command.BindingCommand viewModelOnClickFinish = null;
        com.module.base.binding.command.BindingCommand viewModelOnClick = null;
        androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.TestDetailsBean> viewModelTestDetails = null;
        com.lanvarix.ataoxinli.bean.httpbean.TestDetailsBean viewModelDataValue = null;
        int viewModelDataGetValueTestCount1 = 0;
        java.lang.String viewModelDataMainPic = null;
        boolean viewModelDataGetValueChargeabledSafeUnbox = false;
        java.lang.String viewModelDataTestedText = null;

        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mOnClickFinish
                    viewModelOnClickFinish = viewModel.mOnClickFinish;
                    // read viewModel.testDetails
                    viewModelTestDetails = viewModel.testDetails;
                }

                // Moves the observer to the current view model's LiveData, or drops it when the
                // view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelTestDetails);


                if (viewModelTestDetails != null) {
                    // read viewModel.testDetails.getValue()
                    viewModelDataValue = viewModelTestDetails.getValue();
                }


                // With no details value every local keeps its default: price 0, count 0, tested
                // false, chargeable null, and the strings null.
                if (viewModelDataValue != null) {
                    // read viewModel.testDetails.getValue().name
                    viewModelDataName = viewModelDataValue.getName();
                    // read viewModel.testDetails.getValue().mainPic
                    viewModelDataMainPic = viewModelDataValue.getMainPic();
                    // read viewModel.testDetails.getValue().tested
                    viewModelDataGetValueTested1 = viewModelDataValue.getTested();
                    // read viewModel.testDetails.getValue().price
                    viewModelDataGetValuePrice = viewModelDataValue.getPrice();
                    // read viewModel.testDetails.getValue().chargeabled
                    viewModelDataGetValueChargeabled = viewModelDataValue.getChargeabled();
                    // read viewModel.testDetails.getValue().testCount
                    viewModelDataGetValueTestCount1 = viewModelDataValue.getTestCount();
                }


                // tested starts as Boolean false and chargeable as null; safeUnbox turns null into
                // false, so both end up false when nothing is loaded.
                viewModelDataTested = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetValueTested1);


                // With no details the price text becomes "0" rather than empty.
                viewModelDataPrice = java.lang.String.valueOf(viewModelDataGetValuePrice);


                viewModelDataGetValueChargeabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGetValueChargeabled);


                // The count is inserted into the test_num resource string with String.format; with
                // no details it is formatted as 0.
                viewModelDataGetValueTestCount = java.lang.String.format(testCountText.getResources().getString(R.string.test_num), viewModelDataGetValueTestCount1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataTested) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The result button shows test_result when tested is true and test_start
                // otherwise.
                viewModelDataTestedText = resultButton.getResources().getString(viewModelDataTested ? R.string.test_result : R.string.test_start);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mOnClick
                    viewModelOnClick = viewModel.mOnClick;
                }
        }
        // Only a full redraw (bit 0x4) reaches here, because these values depend on nothing in the
        // view model; a LiveData-only or view-model-only change skips them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.articleList.bindTitleText(R.string.test_article_title);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.priceText, 0xffeff0ff);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.priceText,50, 0, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.priceTag, 0xfffff4eb);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.priceTag, 50, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.mainPicView, viewModelDataMainPic, 0, 0, false, false, false, 0, 0, 0);
            // priceText and priceTag both take the same chargeable flag, through setVisible and
            // setGone respectively.
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.priceText, viewModelDataGetValueChargeabledSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDataPrice);
            // The title text is the test name rather than a resource, and its finish command comes
            // from the view model.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.setTitleView(this.titleView, 0, viewModelDataName, 0, 0, 0, false, 0, false, 0, 0, 0, 0, false, false, false, viewModelOnClickFinish, null, null, false, false, false, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.startButton, viewModelDataTested);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultButton, viewModelDataTestedText);
            com.module.base.binding.viewadapter.view.ViewAdapter.setGone(this.priceTag, viewModelDataGetValueChargeabledSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testCountText, viewModelDataGetValueTestCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailNameText, viewModelDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both buttons share the view model's mOnClick command and are rebound only on a new
            // view model or a full redraw.
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startButton, viewModelOnClick, false);
            com.module.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.resultButton, viewModelOnClick, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
