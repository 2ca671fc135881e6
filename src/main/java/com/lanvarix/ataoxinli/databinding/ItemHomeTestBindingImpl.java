/*
 * Binds one test-item row: a HeartTestBean supplies the picture, the name, a title built from the
 * test count, and a price, and an OnClickListener goes on the root layout. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and writes only the views they select. The constant styling of mboundView2,
 * mboundView5 and mboundView6 is applied only on a pass that carries the one-time bit. Every read
 * or write of mDirtyFlags happens inside synchronized(this).
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.ataoxinli.R;

public class ItemHomeTestBindingImpl extends ItemHomeTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final com.module.base.widget.MyTextView mboundView6;

    public ItemHomeTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots; the other constructor reads bindings[0] through
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHomeTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 4 go to the superclass, which exposes them as image, titleText and
        // subtitleText; slots 0, 2, 5 and 6 are kept here as mboundView fields.
        super(bindingComponent, root, 0
            , (com.module.base.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.module.base.widget.MyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Leaves only bit 0x4 set. Every mask tested in executeBindings (0x5, 0x6 and 0x4)
        // includes 0x4, so the first pass refreshes all views even before any setter runs, using
        // defaults such as price 0 for a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped, but no update is lost: 0x4
                // alone already selects every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 5 are accepted; any other id returns false, so the caller knows this
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setBean((com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean) variable);
        }
        else if (5 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean bean) {
        // Bit 0x1 matches only mask 0x5, so a new bean refreshes the picture, texts, badges and
        // price but not the click listener or the constant styling.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemClick(@Nullable android.view.View.OnClickListener itemClick) {
        // Bit 0x2 matches only mask 0x6, so a new listener touches nothing but the root's click
        // handler.
        this.clickListener = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // written sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chargeTextViewVISIBLEViewGONE = 0;
        int priceTextViewVISIBLEViewGONE = 0;

        com.lanvarix.ataoxinli.bean.httpbean.HeartTestBean bean = mBean;
        android.view.View.OnClickListener itemClick = clickListener;

        int testCount = 0;
        java.lang.String priceString = null;
        java.lang.String mainPic = null;
        java.lang.String name = null;
        boolean chargeabled = false;
        java.lang.String titleTextViewAndroidStringTestCountTestCount = null;
        int price = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // With a null bean the defaults stay: testCount 0, chargeabled false, and a null
            // picture and name.
            if (bean != null) {
                // read bean.testCount
                testCount = bean.getTestCount();
                // read bean.chargeabled
                chargeabled = bean.isChargeabled();
                // read bean.mainPic
                mainPic = bean.getMainPic();
                // read bean.name
                name = bean.getName();
                // read bean.price
                price = bean.getPrice();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(chargeabled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // read @{bean.chargeabled ? View.GONE : View.VISIBLE}
                chargeTextViewVISIBLEViewGONE = ((chargeabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @{bean.chargeabled ? View.VISIBLE : View.GONE}
                priceTextViewVISIBLEViewGONE = ((chargeabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/test_count
                titleTextViewAndroidStringTestCountTestCount = titleText.getResources().getString(R.string.test_count, testCount);


                // read String.valueOf(bean.price)
                priceString = String.valueOf(price);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null itemClick passes null to setOnClickListener, which removes any listener set
            // on an earlier pass.
            this.mboundView0.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mainPic is null when the bean is null; the remaining arguments are constant.
            com.module.base.binding.viewadapter.image.ViewAdapter.setImageUrl(this.image, mainPic, 0, 0, false, false, false, 0, 0, 0);
            // mboundView5 and mboundView6 are never shown together. chargeabled true hides
            // mboundView5 and shows mboundView6 with the price, so price 30 shows "30".
            // chargeabled false shows only mboundView5.
            this.mboundView5.setVisibility(chargeTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, priceString);
            this.mboundView6.setVisibility(priceTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, name);
            // The title is the test_count string resource formatted with testCount, so testCount
            // 12 is substituted into that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextViewAndroidStringTestCountTestCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll, so these constant colors and corner radii are not
            // reapplied when only the bean or the listener changes.
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView2, -263173);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView2, 0, 0, 0, 8, 8);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView5, -2837);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView5, 50, 0, 0, 0, 0);
            com.module.base.binding.viewadapter.view.ViewAdapter.setBackgroundColor(this.mboundView6, -1052417);
            com.module.base.binding.viewadapter.view.ViewAdapter.setCornerRadius(this.mboundView6, 50, 0, 0, 0, 0);
        }
    }
    // dirty flag: 0x1 bean, 0x2 itemClick, 0x4 one-time bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
