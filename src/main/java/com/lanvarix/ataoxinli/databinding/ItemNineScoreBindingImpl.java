/*
 * Binds a ScoreListBean to the score row. setScoreBean records the change as bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears that mask under the
 * instance lock, then copies the bean's score, index and name into the three text views. The
 * constructor maps the inflated views into an indexed array, clears their tags and forces a first
 * full bind through invalidateAll, which uses bit 0x2.
 */
package com.lanvarix.ataoxinli.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;
import com.lanvarix.ataoxinli.widget.RadiusProgressView;

public class ItemNineScoreBindingImpl extends ItemNineScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress view has no binding expression, so it is located by id and placed in slot
        // 4, which the constructor casts to the progress view.
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNineScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root layout, 1 to 3 are the result,
        // name and score text views, and 4 is the progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNineScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadiusProgressView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views during mapping, so the views no
        // longer carry them.
        this.mboundView0.setTag(null);
        this.resultText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame is bound even if setScoreBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x2. executeBindings tests 0x3, so this bit alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still owed.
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
        // variable id 1: scoreBean
        if (1 == variableId) {
            setScoreBean((ScoreListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScoreBean(@Nullable ScoreListBean ScoreBean) {
        this.mScoreBean = ScoreBean;
        synchronized(this) {
            // Sets the bit under the lock, so a concurrent executeBindings either sees the bit or
            // runs after it is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside it only appear after
        // setScoreBean or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and resets it in one locked step. A setter that runs
            // after this point sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String scoreBeanGetScoreJavaLangStringGetName0 = null;
        int scoreBeanGetIndex1 = 0;
        String scoreBeanGetName2 = null;
        ScoreListBean scoreBean = mScoreBean;
        Resources resultTextResources = null;
        String scoreBeanGetScoreJavaLangStringGetName0scoreBeanGetIndex1 = null;

        // 0x3 covers both the bean bit and the full-refresh bit. With a null bean, index stays 0
        // and score and name stay null, so the result text still gets the format string applied to
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (scoreBean != null) {
                    // read scoreBean.getScore()
                    scoreBeanGetScoreJavaLangStringGetName0 = scoreBean.getScore();
                    // read scoreBean.getIndex()
                    scoreBeanGetIndex1 = scoreBean.getIndex();
                    // read scoreBean.getName()
                    scoreBeanGetName2 = scoreBean.getName();
                }
                // read @string/result_personality_formmat2
                resultTextResources = resultText.getResources();
                // Example: with an index of 3, the result_personality_formmat2 format string
                // receives Integer 3 as its only argument.
                scoreBeanGetScoreJavaLangStringGetName0scoreBeanGetIndex1 = String.format(resultTextResources.getString(R.string.result_personality_formmat2), Integer.valueOf(scoreBeanGetIndex1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The result view shows the formatted index, the name view shows the name and the
            // score view shows the raw score string.
            TextViewBindingAdapter.setText(this.resultText, scoreBeanGetScoreJavaLangStringGetName0scoreBeanGetIndex1);
            TextViewBindingAdapter.setText(this.nameText, scoreBeanGetName2);
            TextViewBindingAdapter.setText(this.scoreText, scoreBeanGetScoreJavaLangStringGetName0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreBean
        flag 1 (0x2L): null
    flag mapping end*/
}
