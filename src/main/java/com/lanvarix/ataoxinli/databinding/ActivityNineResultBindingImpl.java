/*
 * Binds a NineResultViewModel to the result screen: a status view, a title bar, a score list,
 * personality and price texts, a payment area and two included layouts. Model observables are
 * registered under local slots 0–4, and their change callbacks set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, then recomputes and pushes only the
 * view groups whose mask overlaps the snapshot. Bit 0x20 marks a new model and bit 0x40 a full
 * rebind; invalidateAll sets 0x40 and cascades to both included bindings, which run at the end of
 * every executeBindings pass.
 */
package com.lanvarix.ataoxinli.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.NineResultBean;
import com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean;
import com.lanvarix.ataoxinli.ui.view.result.NineResultViewModel;
import com.lanvarix.ataoxinli.widget.ArticleListView;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.MyMultipleStatusView;
import com.module.base.widget.MyTextView;
import com.module.base.widget.TitleView;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import net.center.blurview.ShapeBlurView;

public class ActivityNineResultBindingImpl extends ActivityNineResultBinding  {

    /**
     * Views at array indices 3 and 4 each hold an included layout, and their child bindings are
     * stored at indices 15 and 16. The 30 slots match the count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed array slots 17–29, so that
     * mapBindings can place them in the array for the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(3, 
            new String[] {"include_result_head"},
            new int[] {15},
            new int[] {R.layout.include_result_head});
        sIncludes.setIncludes(4, 
            new String[] {"include_result_person"},
            new int[] {16},
            new int[] {R.layout.include_result_person});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_personality_two, 17);
        sViewsWithIds.put(R.id.tv_personality_two_title, 18);
        sViewsWithIds.put(R.id.cl_score, 19);
        sViewsWithIds.put(R.id.tv_score_title1, 20);
        sViewsWithIds.put(R.id.cl_web, 21);
        sViewsWithIds.put(R.id.iv_line, 22);
        sViewsWithIds.put(R.id.tv_about_title, 23);
        sViewsWithIds.put(R.id.iv_line1, 24);
        sViewsWithIds.put(R.id.tv_flank_title, 25);
        sViewsWithIds.put(R.id.webView, 26);
        sViewsWithIds.put(R.id.ic_pay_bg, 27);
        sViewsWithIds.put(R.id.tv_pay_hint_title, 28);
        sViewsWithIds.put(R.id.tv_pay_hint, 29);
    }
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout linearContainer;
    /**
     * Shown only when the result has a non-empty sub personality.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView11;
    /**
     * Shown only when the needPayment LiveData holds true.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Included head layout. Its text is set once, on a full rebind.
     */
    @Nullable
    public final com.lanvarix.ataoxinli.databinding.IncludeResultHeadBinding mboundView15;
    /**
     * Included person layout. It receives the main personality text, avatar and user name from
     * each result update.
     */
    @Nullable
    public final com.lanvarix.ataoxinli.databinding.IncludeResultPersonBinding mboundView16;
    /**
     * Visibility follows hasSubPersonality, the same as mboundView11.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView6;

    public ActivityNineResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 30-slot array indexed as in sIncludes and
        // sViewsWithIds. The array is then handed to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityNineResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots (0–4) used by updateRegistration and
        // onFieldChange. Each array slot is cast in the order the base class's constructor
        // parameters expect.
        super(bindingComponent, root, 5
            , (com.lanvarix.ataoxinli.widget.ArticleListView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (net.center.blurview.ShapeBlurView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.module.base.widget.MyMultipleStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.module.base.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (com.module.base.widget.MyTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.webkit.WebView) bindings[26]
            );
        // These tags only let mapBindings find the views. Clearing them leaves each view's tag
        // slot unused.
        this.articleListView.setTag(null);
        this.constraintLayout.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView15 = (com.lanvarix.ataoxinli.databinding.IncludeResultHeadBinding) bindings[15];
        // Registers this binding as the container of the included binding, so that rebind requests
        // from the include are routed through this one.
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.lanvarix.ataoxinli.databinding.IncludeResultPersonBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.multipleStatusView.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.tvAbout1.setTag(null);
        this.tvPrice.setTag(null);
        this.tvAbout2.setTag(null);
        this.tvPersonalityTwo.setTag(null);
        this.tvUnlock.setTag(null);
        // Attaches this binding to the root view and schedules the first bind with every group
        // marked dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40 rather than OR-ing it still triggers every group, because each mask
        // checked in executeBindings (0x7f, 0x63, 0x64, 0x68, 0x70, 0x60, 0x40) contains 0x40.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((com.lanvarix.ataoxinli.ui.view.result.NineResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every group mask except the 0x40-only static block contains. A new
     * model therefore re-reads all of its fields and re-points all five registrations.
     */
    public void setModel(@Nullable com.lanvarix.ataoxinli.ui.view.result.NineResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeModelResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeModelScoreList((androidx.databinding.ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeModelNeedPayment((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (model.state) sets 0x1, which lies in the 0x63 mask that refreshes the status view.
     */
    public final boolean onChangeModelIndex(androidx.databinding.ObservableInt ModelIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 (model.errorMessage) sets 0x2. This also falls under 0x63, so the status view is
     * redrawn with the new message.
     */
    public final boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 (model.resultData) sets 0x4. That bit drives mask 0x64: the personality texts, price,
     * avatar, name and sub-personality visibility.
     */
    public final boolean onChangeModelResult(androidx.lifecycle.MutableLiveData<com.lanvarix.ataoxinli.bean.httpbean.NineResultBean> ModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 (model.scoreList) sets 0x8. That bit drives mask 0x68, which rebinds the RecyclerView
     * adapter.
     */
    public final boolean onChangeModelScoreList(androidx.databinding.ObservableArrayList<com.lanvarix.ataoxinli.bean.httpbean.ScoreListBean> ModelScoreList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 (model.needPayment) sets 0x10. That bit drives mask 0x70, which toggles the payment
     * group.
     */
    public final boolean onChangeModelNeedPayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNeedPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NineResultViewModel model = mModel;
        boolean hasSubPersonality;
        OnItemBind<ScoreListBean> modelScoreItemBinding;
        boolean needPayment;
        ObservableArrayList modelScoreList;
        BindingRecyclerViewAdapter modelScoreAdapter;
        BindingCommand modelOnClickFinish;
        String mainPersonalityText;
        String userAvatar;
        String subPersonalityText;
        String subAboutText;
        String userName;
        String priceText;
        String mainAboutText;
        int modelIndex;
        String modelTitle;
        BindingCommand<Integer> modelStatusCommand;
        BindingCommand modelOnClick;
        // 0x7f covers every flag. If no bit is set, all values fall through to defaults and only
        // the includes are executed.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x63 = 0x1|0x2|0x20|0x40. With a null model, both registrations are cleared, the
            // state defaults to 0 and the message to null.
            if ((dirtyFlags & 0x63L) != 0L) {
                ObservableInt modelIndexField;
                ObservableField<String> modelTitleField;
                if (model != null) {
                    modelIndexField = model.state;
                    modelTitleField = model.errorMessage;
                    modelStatusCommand = model.retryCommand;
                } else {
                    modelIndexField = null;
                    modelTitleField = null;
                    modelStatusCommand = null;
                }
                // Re-points slots 0 and 1 at the current model's fields, so that changes to them
                // call back into onFieldChange.
                updateRegistration(0, modelIndexField);
                updateRegistration(1, modelTitleField);
                modelIndex = modelIndexField != null ? modelIndexField.get() : 0;
                modelTitle = modelTitleField != null ? modelTitleField.get() : null;
            } else {
                modelIndex = 0;
                modelTitle = null;
                modelStatusCommand = null;
            }
            // 0x64 = 0x4|0x20|0x40. The LiveData registration observes through the binding's
            // lifecycle owner, and its current value is read here.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData modelResult;
                if (model != null) {
                    modelResult = model.resultData;
                } else {
                    modelResult = null;
                }
                updateLiveDataRegistration(2, modelResult);
                NineResultBean modelResultValue;
                if (modelResult != null) {
                    modelResultValue = (NineResultBean) modelResult.getValue();
                } else {
                    modelResultValue = null;
                }
                String subPersonalityDesc;
                String mainPersonalityDesc;
                String mainPersonality;
                int price;
                int mainIndex;
                String subPersonality;
                int subIndex;
                if (modelResultValue != null) {
                    subPersonalityDesc = modelResultValue.getSubPersonalityDesc();
                    mainPersonalityDesc = modelResultValue.getMainPersonalityDesc();
                    userAvatar = modelResultValue.getUserAvatar();
                    mainPersonality = modelResultValue.getMainPersonality();
                    userName = modelResultValue.getUserName();
                    price = modelResultValue.getPrice();
                    mainIndex = modelResultValue.getMainIndex();
                    subPersonality = modelResultValue.getSubPersonality();
                    subIndex = modelResultValue.getSubIndex();
                } else {
                    subIndex = 0;
                    subPersonalityDesc = null;
                    mainPersonalityDesc = null;
                    userAvatar = null;
                    mainPersonality = null;
                    userName = null;
                    price = 0;
                    mainIndex = 0;
                    subPersonality = null;
                }
                // With no result value, price becomes "0" and indices become 0, and String.format
                // writes the null strings as "null".
                priceText = String.valueOf(price);
                mainPersonalityText = String.format(getRoot().getResources().getString(R.string.result_personality_formmat),
                        Integer.valueOf(mainIndex), mainPersonality);
                mainAboutText = String.format(tvAbout1.getResources().getString(R.string.result_nine_about),
                        Integer.valueOf(mainIndex), mainPersonality, mainPersonalityDesc);
                // Empty or null sub personality gives hasSubPersonality false, which hides groups
                // 6 and 11. The sub texts are still formatted and set.
                boolean subPersonalityEmpty = TextUtils.isEmpty(subPersonality);
                subAboutText = String.format(tvAbout2.getResources().getString(R.string.result_nine_about),
                        Integer.valueOf(subIndex), subPersonality, subPersonalityDesc);
                subPersonalityText = String.format(tvPersonalityTwo.getResources().getString(R.string.result_personality_formmat1),
                        Integer.valueOf(subIndex), subPersonality);
                hasSubPersonality = !subPersonalityEmpty;
            } else {
                mainPersonalityText = null;
                mainAboutText = null;
                subPersonalityText = null;
                subAboutText = null;
                hasSubPersonality = false;
                userAvatar = null;
                userName = null;
                priceText = null;
            }
            // 0x60 = 0x20|0x40. The click commands are plain fields, not observables, so they are
            // read again only on a model change or a full rebind.
            if ((dirtyFlags & 0x60L) != 0L && model != null) {
                modelOnClickFinish = model.mOnClickFinish;
                modelOnClick = model.mOnClick;
            } else {
                modelOnClick = null;
                modelOnClickFinish = null;
            }
            // 0x68 = 0x8|0x20|0x40. Only scoreList is registered (slot 3). The adapter and item
            // binding are read alongside it and are not observed.
            if ((dirtyFlags & 0x68L) != 0L) {
                if (model != null) {
                    modelScoreList = model.scoreList;
                    modelScoreAdapter = model.scoreAdapter;
                    modelScoreItemBinding = model.scoreItemBinding;
                } else {
                    modelScoreList = null;
                    modelScoreAdapter = null;
                    modelScoreItemBinding = null;
                }
                updateRegistration(3, modelScoreList);
            } else {
                modelScoreItemBinding = null;
                modelScoreList = null;
                modelScoreAdapter = null;
            }
            // 0x70 = 0x10|0x20|0x40. safeUnbox maps a null Boolean to false, so a missing model or
            // an empty LiveData hides the payment group.
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData modelNeedPayment;
                if (model != null) {
                    modelNeedPayment = model.needPayment;
                } else {
                    modelNeedPayment = null;
                }
                updateLiveDataRegistration(4, modelNeedPayment);
                needPayment = ViewDataBinding.safeUnbox(modelNeedPayment != null ? (Boolean) modelNeedPayment.getValue() : null);
            } else {
                needPayment = false;
            }
        } else {
            needPayment = false;
            userAvatar = null;
            modelIndex = 0;
            modelStatusCommand = null;
            userName = null;
            mainAboutText = null;
            modelTitle = null;
            priceText = null;
            hasSubPersonality = false;
            subAboutText = null;
            mainPersonalityText = null;
            subPersonalityText = null;
            modelOnClick = null;
            modelScoreItemBinding = null;
            modelScoreList = null;
            modelScoreAdapter = null;
            modelOnClickFinish = null;
        }
        // Runs only for 0x40. These values come from resources and constants rather than the
        // model, so a model change (0x20) does not reapply them.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.articleListView.bindTitleText(R.string.result_recommend);
            this.mboundView15.setText(getRoot().getResources().getString(R.string.result_head_title_nine));
            this.mboundView16.setTitle(getRoot().getResources().getString(R.string.result_personality_title));
            ViewAdapter.setBackgroundColor(this.tvPrice, -1052417);
            ViewAdapter.setShapeRadius(this.tvPrice, 50, 0, 0, 0, 0);
        }
        // Pushes the values computed in the 0x64 block. They stay unset until resultData has been
        // read in this pass.
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewAdapter.setVisible(this.mboundView11, hasSubPersonality);
            this.mboundView16.setContent(mainPersonalityText);
            this.mboundView16.setTag(userAvatar);
            this.mboundView16.setSubtitle(userName);
            ViewAdapter.setVisible(this.mboundView6, hasSubPersonality);
            TextViewBindingAdapter.setText(this.tvAbout1, mainAboutText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvAbout2, subAboutText);
            TextViewBindingAdapter.setText(this.tvPersonalityTwo, subPersonalityText);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewAdapter.setVisible(this.mboundView13, needPayment);
        }
        if ((dirtyFlags & 0x63L) != 0L) {
            // Passes state, retry command and error message to the multiple-status view. The two
            // zeros are fixed arguments of that adapter.
            com.module.base.binding.viewadapter.mymultiplestatusview.ViewAdapter.setStatus(this.multipleStatusView, modelIndex, modelStatusCommand, 0, 0, modelTitle);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // toItemBinding wraps the model's OnItemBind. The list and adapter come from the
            // model, and the remaining options are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(modelScoreItemBinding)
                , modelScoreList
                , modelScoreAdapter
                , null
                , null, null);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Fixed title resource, with the model's finish command as the handler. The other
            // arguments are constant.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleView(this.titleView
                , R.string.result_title
                , null
                , 0
                , 0
                , 0
                , false
                , 0
                , false
                , 0
                , 0
                , 0
                , 0
                , false
                , false
                , false
                , modelOnClickFinish
                , null
                , null
                , false
                , false
                , false
                , 0
                , 0
                , 0);
            // The price text and the unlock text share the same model click command.
            ViewAdapter.onClickCommand(this.tvPrice, modelOnClick, false);
            ViewAdapter.onClickCommand(this.tvUnlock, modelOnClick, false);
        }
        // The included bindings are flushed on every pass, whether or not this binding had dirty
        // bits. Each one checks its own flags.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView15);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView16);
    }
    /* dirty flags: 0x1 model.index, 0x2 model.Title, 0x4 model.result, 0x8 model.scoreList,
       0x10 model.needPayment, 0x20 model, 0x40 rebind everything */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
