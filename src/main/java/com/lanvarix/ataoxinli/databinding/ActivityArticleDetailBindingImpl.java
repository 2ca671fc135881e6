/*
 * Binds the article detail layout to an ArticleDetailsViewModel through Android data binding. Each
 * of eight LiveData fields on the model is observed in its own slot from 0 to 7. A change in slot
 * n sets dirty bit 1<<n, setViewModel sets 0x100 and invalidateAll sets 0x200. requestRebind
 * schedules executeBindings, which takes the dirty bits under the object lock, re-reads and
 * re-registers only the sources whose mask matches, and writes their values into the views. Three
 * count text views are two-way: their text watchers write edited text back into the LiveData that
 * feeds them.
 */
package com.lanvarix.ataoxinli.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleDetailBean;
import com.lanvarix.ataoxinli.ui.view.ArticleDetailsViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.MyTextView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no binding expression get fixed indices 18 to 23 in the
        // bindings array. mapBindings places them there, and these indices are passed only to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.web_view, 20);
        sViewsWithIds.put(R.id.ic_pay_bg, 21);
        sViewsWithIds.put(R.id.tv_pay_hint_title, 22);
        sViewsWithIds.put(R.id.tv_pay_hint, 23);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Group at index 17 whose visibility follows needPaymentLiveData through dirty bit 0x4.
     */
    @NonNull
    public final Group mboundView17;
    /**
     * Image view at index 3 that shows the like drawable chosen from supportedLiveData (bit 0x10).
     */
    @NonNull
    public final ImageView mboundView3;
    /**
     * Index 4 text view. Its text comes from supportCountLiveData, its visibility from the
     * article's supportCount, and titleChangeListener writes user edits back.
     */
    @NonNull
    public final TextView mboundView4;
    /**
     * Index 6 text view, paired two-way with commentCountLiveData; its visibility follows the
     * article's commentCount.
     */
    @NonNull
    public final TextView mboundView6;
    /**
     * Index 9 text view, paired two-way with collectCountLiveData; its visibility follows the
     * article's collectCount.
     */
    @NonNull
    public final TextView mboundView9;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleChangeListener = new InverseBindingListener() {
        // Runs when mboundView4's text changes, through the watcher attached in executeBindings on
        // bit 0x200, and copies the text into supportCountLiveData. If there is no model, or its
        // LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mboundView4.getText()
            //         is viewModel.supportCountLiveData.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getTitleView(ActivityArticleDetailBindingImpl.this));
            // The field is read at change time, so after setViewModel an edit goes to the new
            // model.
            ArticleDetailsViewModel viewModel = ActivityArticleDetailBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelSupportCountLiveData = viewModel.supportCountLiveData;
                // viewModel.supportCountLiveData != null
                boolean viewModelSupportCountLiveDataJavaLangObjectNull = (viewModelSupportCountLiveData) != (null);
                if (viewModelSupportCountLiveDataJavaLangObjectNull) {
                    // setValue notifies this binding's own slot 3 observer, which raises bit 0x8
                    // and schedules a pass that writes the same text back to mboundView4.
                    viewModelSupportCountLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView6: its text flows into commentCountLiveData, which is observed in
     * slot 7 (bit 0x80).
     */
    public InverseBindingListener contentChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mboundView6.getText()
            //         is viewModel.commentCountLiveData.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getContentView(ActivityArticleDetailBindingImpl.this));
            ArticleDetailsViewModel viewModel = ActivityArticleDetailBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCommentCountLiveData = viewModel.commentCountLiveData;
                // viewModel.commentCountLiveData != null
                boolean viewModelCommentCountLiveDataJavaLangObjectNull = (viewModelCommentCountLiveData) != (null);
                if (viewModelCommentCountLiveDataJavaLangObjectNull) {
                    viewModelCommentCountLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView9: its text flows into collectCountLiveData, which is observed in
     * slot 0 (bit 0x1).
     */
    public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mboundView9.getText()
            //         is viewModel.collectCountLiveData.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(getCommentView(ActivityArticleDetailBindingImpl.this));
            ArticleDetailsViewModel viewModel = ActivityArticleDetailBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelCollectCountLiveData = viewModel.collectCountLiveData;
                // viewModel.collectCountLiveData != null
                boolean viewModelCollectCountLiveDataJavaLangObjectNull = (viewModelCollectCountLiveData) != (null);
                if (viewModelCollectCountLiveDataJavaLangObjectNull) {
                    viewModelCollectCountLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bitmask. After construction, every access happens inside synchronized(this).
     * Bits 0x1 to 0x80 mark the eight LiveData slots, 0x100 a new view model and 0x200 a full
     * refresh. It starts at -1L, but the constructor's invalidateAll replaces that with 0x200.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 24-element array. Bound views go to their
     * binding indices 0 to 17, and the views in sViewsWithIds go to 18 to 23.
     */
    public ActivityArticleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, one observer slot per LiveData, then hands the
        // superclass its views by index; for example, bindings[1] becomes ivShare and bindings[16]
        // becomes tvPrice. Each cast must match the view type at that index in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[14]
            , (ScrollView) bindings[19]
            , (MyTextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (WebView) bindings[20]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.ivShare.setTag(null);
        this.ivCollect.setTag(null);
        this.ivAuthorAvatar.setTag(null);
        this.ivComment.setTag(null);
        this.llBottomLeft.setTag(null);
        this.llBottomMiddle.setTag(null);
        this.llBottomRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImages.setTag(null);
        this.tvPrice.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be recovered from the root later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. With no model set, that pass writes
        // nulls and false everywhere, except tvPrice, which gets "0" because a missing bean yields
        // price 0.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in, which discards any pending bits. Nothing is lost,
     * because every mask tested in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views are not updated until that pass runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting; executeBindings resets the field to 0 before it writes
     * any view.
     */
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
     * Accepts only variable id 11, the view model. Any other id returns false and changes nothing,
     * and an object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ArticleDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises bit 0x100 so every source is re-read and re-registered from it,
     * notifies property 11 and schedules a pass. Passing null unregisters all eight observers on
     * that pass, because each registration call then receives null.
     */
    public void setViewModel(@Nullable ArticleDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. It dispatches on the slot to a handler that sets
     * that slot's dirty bit and returns true, which makes the superclass request a rebind. Unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 collectCount, 1 tags, 2 needPayment, 3 supportCount, 4 supported, 5 detail, 6
        // collected, 7 commentCount.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeImages((MutableLiveData<List<String>>) object, fieldId);
            case 2 :
                return onChangePayVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHint((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeLikeState((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeArticleDetail((MutableLiveData<ArticleDetailBean>) object, fieldId);
            case 6 :
                return onChangeCollectState((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (collectCountLiveData). A LiveData change arrives with fieldId 0, which sets bit 0x1
     * and selects the 0x301 blocks that rewrite mboundView9. Any other fieldId is ignored.
     */
    public final boolean onChangeTitle(MutableLiveData<String> viewModelCollectCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (tagsLiveData): bit 0x2 makes the next pass rebuild the rvImages items.
     */
    public final boolean onChangeImages(MutableLiveData<List<String>> viewModelImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (needPaymentLiveData): bit 0x4 refreshes mboundView17's visibility.
     */
    public final boolean onChangePayVisible(MutableLiveData<Boolean> viewModelNeedPaymentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (supportCountLiveData): bit 0x8 rewrites mboundView4's text.
     */
    public final boolean onChangeHint(MutableLiveData<String> viewModelSupportCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (supportedLiveData): bit 0x10 reselects mboundView3's drawable.
     */
    public final boolean onChangeLikeState(MutableLiveData<Boolean> viewModelSupportedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (detailLiveData): bit 0x20 refreshes the avatar, the four bean texts and the
     * visibility of the three count views.
     */
    public final boolean onChangeArticleDetail(MutableLiveData<ArticleDetailBean> viewModelDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (collectedLiveData): bit 0x40 reselects ivCollect's drawable.
     */
    public final boolean onChangeCollectState(MutableLiveData<Boolean> viewModelCollectedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (commentCountLiveData): bit 0x80 rewrites mboundView6's text.
     */
    public final boolean onChangeContent(MutableLiveData<String> viewModelCommentCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the view that titleChangeListener reads from, mboundView4.
     */
    public static TextView getTitleView(ActivityArticleDetailBindingImpl impl) {
        return impl.mboundView4;
    }

    /**
     * Returns the view that contentChangeListener reads from, mboundView6.
     */
    public static TextView getContentView(ActivityArticleDetailBindingImpl impl) {
        return impl.mboundView6;
    }

    /**
     * Returns the view that commentChangeListener reads from, mboundView9.
     */
    public static TextView getCommentView(ActivityArticleDetailBindingImpl impl) {
        return impl.mboundView9;
    }

    /**
     * One binding pass. For each source whose mask hits the snapshot, it reads the LiveData from
     * the model (null if there is no model), re-registers that slot on it and reads its value.
     * Otherwise the local keeps a null or false default, and the write block below skips that view
     * because it tests the same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically. A change that arrives while views are
        // being written sets fresh bits and triggers its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, outside the lock. A setViewModel call during the pass raises
        // 0x100 again and schedules another pass.
        ArticleDetailsViewModel viewModel = mViewModel;
        boolean viewModelNeedPaymentLiveDataGetValue;
        BindingCommand viewModelMOnClickFinish;
        BindingCommand viewModelMOnClick;
        // commentCount > 0
        boolean commentCountPositive;
        Drawable collectDrawable;
        // supportCount > 0
        boolean supportCountPositive;
        String authorAvatar;
        String authorName;
        String viewModelCommentCountLiveDataGetValue;
        String viewModelCollectCountLiveDataGetValue;
        List<String> viewModelImagesGetValue;
        String articleTitle;
        String articlePriceText;
        String source;
        ItemBinding viewModelItemBinding;
        // collectCount > 0
        boolean collectCountPositive;
        String viewModelSupportCountLiveDataGetValue;
        Drawable likeDrawable;

        // 0x3ff covers bits 0x1 through 0x200. If none is set, every local takes its default, and
        // the write block writes nothing, because each of its masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is full refresh 0x200 plus new model 0x100 plus slot 0 (0x1). For example, if
            // only collectCountLiveData changed, the snapshot is 0x1: this block runs, and the
            // 0x302, 0x304 and other blocks do not.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> viewModelCollectCountLiveData;
                if (viewModel != null) {
                    // read viewModel.collectCountLiveData
                    viewModelCollectCountLiveData = viewModel.collectCountLiveData;
                } else {
                    viewModelCollectCountLiveData = null;
                }
                // Moves slot 0's observer to the current LiveData, or removes it when null, so a
                // replaced model's LiveData stops driving this view.
                updateLiveDataRegistration(0, viewModelCollectCountLiveData);
                if (viewModelCollectCountLiveData != null) {
                    // read viewModel.collectCountLiveData.getValue()
                    viewModelCollectCountLiveDataGetValue = viewModelCollectCountLiveData.getValue();
                } else {
                    viewModelCollectCountLiveDataGetValue = null;
                }
            } else {
                viewModelCollectCountLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<List<String>> viewModelImages;
                // itemBinding is fetched together with tagsLiveData, so the adapter's item layout
                // mapping is refreshed only under mask 0x302.
                if (viewModel != null) {
                    // read viewModel.tagsLiveData (the tag labels)
                    viewModelImages = viewModel.tagsLiveData;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItemBinding = null;
                    viewModelImages = null;
                }
                // Slot 1 observes tagsLiveData; its list value becomes the rvImages items.
                updateLiveDataRegistration(1, viewModelImages);
                if (viewModelImages != null) {
                    // read viewModel.images.getValue()
                    viewModelImagesGetValue = viewModelImages.getValue();
                } else {
                    viewModelImagesGetValue = null;
                }
            } else {
                viewModelItemBinding = null;
                viewModelImagesGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelNeedPaymentLiveData;
                if (viewModel != null) {
                    // read viewModel.needPaymentLiveData
                    viewModelNeedPaymentLiveData = viewModel.needPaymentLiveData;
                } else {
                    viewModelNeedPaymentLiveData = null;
                }
                // The safeUnbox that follows turns a missing model, a missing LiveData or a null
                // value into false.
                updateLiveDataRegistration(2, viewModelNeedPaymentLiveData);
                // read safeUnbox(viewModel.needPaymentLiveData.getValue())
                viewModelNeedPaymentLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelNeedPaymentLiveData != null ? viewModelNeedPaymentLiveData.getValue() : null);
            } else {
                viewModelNeedPaymentLiveDataGetValue = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelSupportCountLiveData;
                if (viewModel != null) {
                    // read viewModel.supportCountLiveData
                    viewModelSupportCountLiveData = viewModel.supportCountLiveData;
                } else {
                    viewModelSupportCountLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelSupportCountLiveData);
                if (viewModelSupportCountLiveData != null) {
                    // read viewModel.supportCountLiveData.getValue()
                    viewModelSupportCountLiveDataGetValue = viewModelSupportCountLiveData.getValue();
                } else {
                    viewModelSupportCountLiveDataGetValue = null;
                }
            } else {
                viewModelSupportCountLiveDataGetValue = null;
            }
            // Mask 0x310 is full refresh, new model, or slot 4 (supportedLiveData).
            long likeFlags = dirtyFlags & 0x310L;
            if (likeFlags != 0) {
                LiveData<Boolean> viewModelSupportedLiveData;
                if (viewModel != null) {
                    // read viewModel.supportedLiveData
                    viewModelSupportedLiveData = viewModel.supportedLiveData;
                } else {
                    viewModelSupportedLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelSupportedLiveData);
                // read safeUnbox(viewModel.supportedLiveData.getValue())
                boolean viewModelSupportedLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelSupportedLiveData != null ? viewModelSupportedLiveData.getValue() : null);
                if (likeFlags != 0) {
                    dirtyFlags |= viewModelSupportedLiveDataGetValue ? 0x800L : 0x400L;
                }
                // read viewModel.supportedLiveData.getValue() ? @drawable/ic_article_like_check : @drawable/ic_article_like
                Context context;
                int drawableId;
                // A true value selects ic_article_like_check; false or null selects
                // ic_article_like. Both load with mboundView3's context.
                if (viewModelSupportedLiveDataGetValue) {
                    context = mboundView3.getContext();
                    drawableId = R.drawable.ic_article_like_check;
                } else {
                    context = mboundView3.getContext();
                    drawableId = R.drawable.ic_article_like;
                }
                // AppCompatResources.getDrawable also resolves vector drawables on older platform
                // versions.
                likeDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                likeDrawable = null;
            }
            // Click commands are not LiveData and have no slot, so they are re-read only under
            // 0x300. Without a model, both stay null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.mOnClickFinish
                viewModelMOnClickFinish = viewModel.mOnClickFinish;
                // read viewModel.mOnClick
                viewModelMOnClick = viewModel.mOnClick;
            } else {
                viewModelMOnClickFinish = null;
                viewModelMOnClick = null;
            }
            // Mask 0x320: one ArticleDetailBean value feeds several views, so all of their values
            // are derived here from the same snapshot.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<ArticleDetailBean> viewModelDetailLiveData;
                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    viewModelDetailLiveData = viewModel.detailLiveData;
                } else {
                    viewModelDetailLiveData = null;
                }
                updateLiveDataRegistration(5, viewModelDetailLiveData);
                ArticleDetailBean viewModelDetailLiveDataGetValue;
                if (viewModelDetailLiveData != null) {
                    // read viewModel.detailLiveData.getValue()
                    viewModelDetailLiveDataGetValue = viewModelDetailLiveData.getValue();
                } else {
                    viewModelDetailLiveDataGetValue = null;
                }
                int commentCount;
                int collectCount;
                int articlePrice;
                int supportCount;
                // A null bean yields zero counts, zero price and null strings, so all three count
                // views get false.
                if (viewModelDetailLiveDataGetValue != null) {
                    commentCount = viewModelDetailLiveDataGetValue.getCommentCount();
                    collectCount = viewModelDetailLiveDataGetValue.getCollectCount();
                    authorAvatar = viewModelDetailLiveDataGetValue.getAuthorAvatar();
                    authorName = viewModelDetailLiveDataGetValue.getAuthorName();
                    articleTitle = viewModelDetailLiveDataGetValue.getArticleTitle();
                    articlePrice = viewModelDetailLiveDataGetValue.getArticlePrice();
                    source = viewModelDetailLiveDataGetValue.getSource();
                    supportCount = viewModelDetailLiveDataGetValue.getSupportCount();
                } else {
                    supportCount = 0;
                    commentCount = 0;
                    collectCount = 0;
                    authorAvatar = null;
                    authorName = null;
                    articleTitle = null;
                    articlePrice = 0;
                    source = null;
                }
                // Each flag is true only for counts of at least 1. For example, commentCount 0
                // gives false and 3 gives true, and that flag goes to setVisible for mboundView6.
                commentCountPositive = commentCount > 0;
                collectCountPositive = collectCount > 0;
                // The int price becomes its decimal string: 120 gives "120", and a missing bean
                // gives "0".
                articlePriceText = String.valueOf(articlePrice);
                supportCountPositive = supportCount > 0;
            } else {
                commentCountPositive = false;
                supportCountPositive = false;
                collectCountPositive = false;
                authorAvatar = null;
                authorName = null;
                articleTitle = null;
                articlePriceText = null;
                source = null;
            }
            // Same scheme as the like icon, for collectedLiveData in slot 6 under mask 0x340.
            long collectFlags = dirtyFlags & 0x340L;
            if (collectFlags != 0) {
                LiveData<Boolean> viewModelCollectedLiveData;
                if (viewModel != null) {
                    // read viewModel.collectedLiveData
                    viewModelCollectedLiveData = viewModel.collectedLiveData;
                } else {
                    viewModelCollectedLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelCollectedLiveData);
                // read safeUnbox(viewModel.collectedLiveData.getValue())
                boolean viewModelCollectedLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelCollectedLiveData != null ? viewModelCollectedLiveData.getValue() : null);
                if (collectFlags != 0) {
                    dirtyFlags |= viewModelCollectedLiveDataGetValue ? 0x2000L : 0x1000L;
                }
                // read viewModel.collectedLiveData.getValue() ? @drawable/ic_article_collect_check : @drawable/ic_article_collect
                Context context;
                int drawableId;
                // True selects ic_article_collect_check; false or null selects ic_article_collect.
                // Both use ivCollect's context.
                if (viewModelCollectedLiveDataGetValue) {
                    context = ivCollect.getContext();
                    drawableId = R.drawable.ic_article_collect_check;
                } else {
                    context = ivCollect.getContext();
                    drawableId = R.drawable.ic_article_collect;
                }
                collectDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                collectDrawable = null;
            }
            // Mask 0x380 reads commentCountLiveData for mboundView6's text and registers it in
            // slot 7.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<String> viewModelCommentCountLiveData;
                if (viewModel != null) {
                    // read viewModel.commentCountLiveData
                    viewModelCommentCountLiveData = viewModel.commentCountLiveData;
                } else {
                    viewModelCommentCountLiveData = null;
                }
                updateLiveDataRegistration(7, viewModelCommentCountLiveData);
                if (viewModelCommentCountLiveData != null) {
                    // read viewModel.commentCountLiveData.getValue()
                    viewModelCommentCountLiveDataGetValue = viewModelCommentCountLiveData.getValue();
                } else {
                    viewModelCommentCountLiveDataGetValue = null;
                }
            } else {
                viewModelCommentCountLiveDataGetValue = null;
            }
        } else {
            // No relevant bit is pending, so every local takes its default and no view write below
            // runs.
            source = null;
            collectDrawable = null;
            supportCountPositive = false;
            articlePriceText = null;
            viewModelNeedPaymentLiveDataGetValue = false;
            collectCountPositive = false;
            articleTitle = null;
            authorName = null;
            commentCountPositive = false;
            likeDrawable = null;
            viewModelMOnClickFinish = null;
            viewModelSupportCountLiveDataGetValue = null;
            viewModelMOnClick = null;
            viewModelImagesGetValue = null;
            viewModelItemBinding = null;
            viewModelCollectCountLiveDataGetValue = null;
            viewModelCommentCountLiveDataGetValue = null;
            authorAvatar = null;
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // Click commands are rebound on a full refresh or a new model. ivShare gets
            // mOnClickFinish; ivComment, the three bottom rows and tvPrice all share mOnClick.
            ViewAdapter.onClickCommand(this.ivShare, viewModelMOnClickFinish, false);
            ViewAdapter.onClickCommand(this.ivComment, viewModelMOnClick, false);
            ViewAdapter.onClickCommand(this.llBottomLeft, viewModelMOnClick, false);
            ViewAdapter.onClickCommand(this.llBottomMiddle, viewModelMOnClick, false);
            ViewAdapter.onClickCommand(this.llBottomRight, viewModelMOnClick, false);
            ViewAdapter.onClickCommand(this.tvPrice, viewModelMOnClick, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // When the mask is not hit, this write is skipped and the current image stays in
            // place.
            ImageViewBindingAdapter.setImageDrawable(this.ivCollect, collectDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Loads authorAvatar into ivAuthorAvatar through the shared image adapter, passing
            // R.mipmap.ic_head and fixed values for the remaining options. A null avatar is still
            // passed through.
            com.module.base.binding.viewadapter.image.ViewAdapter.loadImage(this.ivAuthorAvatar, authorAvatar, R.mipmap.ic_head, 0, ViewDataBinding.safeUnbox(Boolean.TRUE), false, false, 0, 0, 0);
            // Visibility here comes from the bean under 0x320, while the same views' text comes
            // from separate LiveData under 0x308, 0x380 and 0x301, so the two update
            // independently.
            ViewAdapter.setVisible(this.mboundView4, supportCountPositive);
            ViewAdapter.setVisible(this.mboundView6, commentCountPositive);
            ViewAdapter.setVisible(this.mboundView9, collectCountPositive);
            TextViewBindingAdapter.setText(this.tvPrice, articlePriceText);
            TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
            TextViewBindingAdapter.setText(this.tvSource, source);
            TextViewBindingAdapter.setText(this.tvTitle, articleTitle);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The payment group follows needPaymentLiveData and receives false when there is no
            // model or no value.
            ViewAdapter.setVisible(this.mboundView17, viewModelNeedPaymentLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // Applies the like drawable chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, likeDrawable);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Text comes from supportCountLiveData; a null value is passed to setText as null.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSupportCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watchers are attached only under bit 0x200, meaning on the construction pass and
            // after each invalidateAll. The before, on and after callbacks are null, so only the
            // InverseBindingListener fires.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentChangeListener);
            // tvPrice gets a fixed background color int and setRadius with 50 followed by four
            // zeros, applied only on a full refresh.
            ViewAdapter.setBgColor(this.tvPrice, -1052417);
            ViewAdapter.setRadius(this.tvPrice, 50, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Text comes from commentCountLiveData, which is the same LiveData that
            // contentChangeListener writes to.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCommentCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Text comes from collectCountLiveData, which is the same LiveData that
            // commentChangeListener writes to.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCollectCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Gives rvImages the itemBinding and the tag list. The four trailing nulls leave the
            // remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.rvImages, viewModelItemBinding, viewModelImagesGetValue, null, null, null, null);
        }
    }
}
