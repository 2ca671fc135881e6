/*
 * Keeps the home header views in step with a HomeHeadView model that exposes three LiveData
 * sources: heart tests, banners and proverbs. setHomeHead or a LiveData emission ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and reads only the sources whose bit is set. It re-registers observation of each source through
 * updateLiveDataRegistration, then writes visibility, adapters and texts. LiveData callbacks
 * return through onFieldChange, which routes them by the slot number each source was registered
 * under.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class HomeHeadBindingImpl extends HomeHeadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are located by resource id into slots 9 to 14. Slots 0
        // to 8 hold the views that carry bindings, so mapBindings is asked for 15 slots in all.
        sViewsWithIds.put(R.id.tv_app_name, 9);
        sViewsWithIds.put(R.id.iv_data_bg, 10);
        sViewsWithIds.put(R.id.tv_proverbs_title, 11);
        sViewsWithIds.put(R.id.tv_space_proverbs, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.space_proverbs, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView tvWeek;
    @NonNull
    public final android.widget.TextView tvDay;
    @NonNull
    public final android.widget.TextView tvDate;

    /* flag mapping
        flag 0 (0x1L): homeHead.heartTests
        flag 1 (0x2L): homeHead.banners
        flag 2 (0x4L): homeHead.proverbs
        flag 3 (0x8L): homeHead
        flag 4 (0x10L): invalidateAll
    */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one per LiveData source (0 heart tests, 1
        // banners, 2 proverbs), matching the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.lanvarix.ataoxinli.widget.BannerView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Each bound view's tag is cleared after mapping so it no longer carries the marker used
        // to find it.
        this.banner.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvWeek = (android.widget.TextView) bindings[3];
        this.tvWeek.setTag(null);
        this.tvDay = (android.widget.TextView) bindings[4];
        this.tvDay.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvDate.setTag(null);
        this.recyclerView.setTag(null);
        this.tvHeartTitle.setTag(null);
        this.tvDataTitle.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // This call comes last so that every view field is assigned before the first pass can run.
        // It replaces the all-ones initial flags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit 0x10 is part of every mask tested in executeBindings. One
                // pass after this call therefore updates every view, including the fixed styling
                // that only this bit triggers.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 11 is the BR id of the homeHead variable
        if (11 == variableId) {
            setHomeHead((com.lanvarix.ataoxinli.ui.view.HomeHeadView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeHead(@Nullable com.lanvarix.ataoxinli.ui.view.HomeHeadView HomeHead) {
        this.mHomeHead = HomeHead;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new model makes every source be re-read.
            // Each slot then observes the new model's LiveData instead of the old one.
            mDirtyFlags |= 0x8L;
        }
        // 11 is the same id setVariable accepts, so observers of this binding's homeHead property
        // are told it changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateLiveDataRegistration for that source. An
        // unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onHeartTestChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean>>) object, fieldId);
            case 1 :
                return onBannerChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.BannerBean>>) object, fieldId);
            case 2 :
                return onProverbsChanged((androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.DataProverbsBean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onHeartTestChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean>> HomeHeadHeartTests, int fieldId) {
        // Only a whole-value change marks the matching source bit. Returning true lets the base
        // class schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.BannerBean>> HomeHeadBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProverbsChanged(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.DataProverbsBean> HomeHeadProverbs, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean>> homeHeadHeartTests = null;
        java.util.List<com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean> homeHeadHeartTestsGetValue = null;
        java.util.List<com.lanvarix.ataoxinli.bean.httpbean.BannerBean> followedHomeHeadBannersViewBinding = null;
        androidx.lifecycle.LiveData<com.lanvarix.ataoxinli.bean.DataProverbsBean> homeHeadProverbs = null;
        java.lang.String homeHeadProverbsWeekStr = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean> homeHeadTestItemBind = null;
        java.lang.String homeHeadProverbsNowDate = null;
        int homeHeadHeartTestsSize = 0;
        int homeHeadBannersSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.lanvarix.ataoxinli.bean.httpbean.BannerBean>> homeHeadBanners = null;
        boolean followedHomeHeadHeartTestsViewBindingHasDataHomeHeadHeartTests = false;
        boolean followedHomeHeadBannersViewBindingHasData = false;
        // The model is read once into a local so all three sections use the same instance even if
        // setHomeHead runs meanwhile.
        com.lanvarix.ataoxinli.ui.view.HomeHeadView homeHead = mHomeHead;
        java.lang.String homeHeadProverbsDayStr = null;
        java.lang.String homeHeadProverbsMaxim = null;

        // 0x1f covers every flag. Each section below tests a narrower mask made of the invalidate
        // bit, the model bit and one source bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means invalidateAll, homeHead or heartTests. For example, a heart test emission
            // sets only 0x1, so this block runs while the banner and proverb blocks (masks 0x1a
            // and 0x1c) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (homeHead != null) {
                        // read homeHead.heartTests
                        homeHeadHeartTests = homeHead.heartTests;
                        // read homeHead.testItemBind
                        homeHeadTestItemBind = homeHead.testItemBind;
                    }
                    // Registration runs even when the model is null, so passing null stops
                    // observing whatever slot 0 held before.
                    updateLiveDataRegistration(0, homeHeadHeartTests);


                    if (homeHeadHeartTests != null) {
                        // read homeHead.heartTests.getValue()
                        homeHeadHeartTestsGetValue = homeHeadHeartTests.getValue();
                    }


                    if (homeHeadHeartTestsGetValue != null) {
                        // read homeHead.heartTests.getValue().size()
                        homeHeadHeartTestsSize = homeHeadHeartTestsGetValue.size();
                    }

                // The size stays 0 when the model, the LiveData or its value is null. A list of 3
                // tests gives true, and an empty or missing list gives false.
                followedHomeHeadHeartTestsViewBindingHasDataHomeHeadHeartTests = homeHeadHeartTestsSize > 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (homeHead != null) {
                        // read homeHead.banners
                        homeHeadBanners = homeHead.banners;
                    }
                    updateLiveDataRegistration(1, homeHeadBanners);


                    if (homeHeadBanners != null) {
                        // read homeHead.banners.getValue()
                        followedHomeHeadBannersViewBinding = homeHeadBanners.getValue();
                    }


                    if (followedHomeHeadBannersViewBinding != null) {
                        // read homeHead.banners.getValue().size()
                        homeHeadBannersSize = followedHomeHeadBannersViewBinding.size();
                    }

            // The same rule applies as for heart tests: the banner is visible only when the
            // current list has at least one entry.
            followedHomeHeadBannersViewBindingHasData = homeHeadBannersSize > 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (homeHead != null) {
                        // read homeHead.proverbs
                        homeHeadProverbs = homeHead.proverbs;
                    }
                    updateLiveDataRegistration(2, homeHeadProverbs);


                    if (homeHeadProverbs != null) {
                        // read homeHead.proverbs.getValue()
                        com.lanvarix.ataoxinli.bean.DataProverbsBean homeHeadProverbsGetValue = homeHeadProverbs.getValue();


                        // If the proverbs value is null, all four strings stay null and the week,
                        // day, date and maxim texts are set to null below.
                        if (homeHeadProverbsGetValue != null) {
                            // read homeHead.proverbs.getValue().weekStr
                            homeHeadProverbsWeekStr = homeHeadProverbsGetValue.getWeekStr();
                            // read homeHead.proverbs.getValue().nowDate
                            homeHeadProverbsNowDate = homeHeadProverbsGetValue.getNowDate();
                            // read homeHead.proverbs.getValue().dayStr
                            homeHeadProverbsDayStr = homeHeadProverbsGetValue.getDayStr();
                            // read homeHead.proverbs.getValue().maxim
                            homeHeadProverbsMaxim = homeHeadProverbsGetValue.getMaxim();
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list and its title share one visibility flag, so they appear or hide together.
            // The adapter still receives the list, even when it is null.
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.recyclerView, followedHomeHeadHeartTestsViewBindingHasDataHomeHeadHeartTests);
            // toItemBinding wraps the model's OnItemBind so the adapter can choose how each heart
            // test item is bound. The trailing nulls leave the adapter's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(homeHeadTestItemBind), homeHeadHeartTestsGetValue, null, null, null, null);
            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.tvHeartTitle, followedHomeHeadHeartTestsViewBindingHasDataHomeHeadHeartTests);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, homeHeadProverbsWeekStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, homeHeadProverbsDayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, homeHeadProverbsNowDate);
            // The maxim goes into tvDataTitle, while week, day and date fill the three texts held
            // only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataTitle, homeHeadProverbsMaxim);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.module.base.binding.viewadapter.view.ViewAdapter.setVisible(this.banner, followedHomeHeadBannersViewBindingHasData);
            // The banner receives the list even when it is hidden, so a null or empty value is
            // passed through as is.
            this.banner.setBannerList(followedHomeHeadBannersViewBinding);
        }
        // This block depends only on the invalidate bit, so these fixed dimensions and the
        // background color are applied on the first pass and after invalidateAll, never on data
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.banner.setRoundDimens(8);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.divider, -460545);
            com.module.base.binding.viewadapter.view.ViewAdapter.setViewDimens(this.divider, 8, 0, 0, 0, 0);
        }
    }
}
