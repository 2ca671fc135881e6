/*
 * Binds a four-tab main screen: each tab icon, when tapped, moves a pager to a fixed page. The
 * constructor fills a 7-slot view array from the root and passes the typed views to the base
 * class. It then wraps itself in four numbered OnClickListener objects, which route taps back into
 * onViewClick, and calls invalidateAll. invalidateAll sets the one dirty bit, 0x2, and requests a
 * rebind. executeBindings then attaches the listeners. No bound variable feeds the views, so
 * nothing after the first pass ever sets a dirty bit again.
 */
package com.lanvarix.ataoxinli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.lanvarix.ataoxinli.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their fixed slots in the bindings
     * array: the pager goes to slot 5 and the divider line to slot 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and fills an array of 7 slots, which the next
     * constructor reads by index.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means no observable is registered, so onFieldChange is never
     * reached for this layout.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[6]
                , (com.lanvarix.ataoxinli.widget.NoTouchViewPager) bindings[5]
        );
        // Clearing each tag removes the marker used to find the view while mapping, so the tag is
        // free for other use.
        this.firstTabIcon.setTag(null);
        this.secondTabIcon.setTag(null);
        this.thirdTabIcon.setTag(null);
        this.fourthTabIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanvarix.ataoxinli.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanvarix.ataoxinli.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lanvarix.ataoxinli.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanvarix.ataoxinli.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the rebind it requests installs them on the
        // icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just the invalidate-all bit, which also clears the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // Id 11 is accepted so callers can set a view model generically, and the cast fails if the
        // object is of another type; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.module.base.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and marks nothing dirty, so a view model passed here has no effect on the
     * views.
     */
    public void setViewModel(@Nullable com.module.base.base.BaseViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during the pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. Traced: firstTabIcon gets callback
        // 2, so onViewClick selects page 1; secondTabIcon gets callback 1 and selects page 0;
        // thirdTabIcon gets 4 and selects page 3; fourthTabIcon gets 3 and selects page 2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstTabIcon.setOnClickListener(mCallback2);
            this.secondTabIcon.setOnClickListener(mCallback1);
            this.thirdTabIcon.setOnClickListener(mCallback4);
            this.fourthTabIcon.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int view, android.view.View callbackArg_0) {
        // Each case selects page (id − 1). A tap is ignored when mViewPager is null, and an id
        // outside 1 to 4 does nothing.
        switch(view) {
            case 1: {
                // viewPager
                androidx.viewpager.widget.ViewPager viewPager = mViewPager;
                // viewPager != null
                boolean viewPagerJavaLangObjectNull = false;



                viewPagerJavaLangObjectNull = (viewPager) != (null);
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem((0));
                }
                break;
            }
            case 2: {
                // viewPager
                androidx.viewpager.widget.ViewPager viewPager = mViewPager;
                // viewPager != null
                boolean viewPagerJavaLangObjectNull = false;



                viewPagerJavaLangObjectNull = (viewPager) != (null);
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem((1));
                }
                break;
            }
            case 3: {
                // viewPager
                androidx.viewpager.widget.ViewPager viewPager = mViewPager;
                // viewPager != null
                boolean viewPagerJavaLangObjectNull = false;



                viewPagerJavaLangObjectNull = (viewPager) != (null);
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem((2));
                }
                break;
            }
            case 4: {
                // viewPager
                androidx.viewpager.widget.ViewPager viewPager = mViewPager;
                // viewPager != null
                boolean viewPagerJavaLangObjectNull = false;



                viewPagerJavaLangObjectNull = (viewPager) != (null);
                if (viewPagerJavaLangObjectNull) {


                    viewPager.setCurrentItem((3));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
