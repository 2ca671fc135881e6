/*
 * Binds the verify-screen layout to a VerifySendMsgVievModel. The constructor maps the inflated
 * views into fields. LiveData changes and setViewModel set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits so it pushes only the affected values into the
 * views. Five InverseBindingListeners carry user edits the other way, writing view text back into
 * the view model's MutableLiveData. Bits 0x1 to 0x400 stand for the eleven observed LiveData
 * slots, 0x800 for the view model and 0x1000 for a full rebind; higher bits are only added to a
 * local copy inside executeBindings to record which branch a derived value took.
 */
package com.lanvarix.ataoxinli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.view.SendMsgViewModel2;
import com.lanvarix.ataoxinli.ui.view.verify.VerifySendMsgVievModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.view.ViewAdapter;
import com.module.base.widget.TitleView;

public class ActivityVerifyBindingImpl extends ActivityVerifyBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots 14 to 27 in the
     * bindings array; slots 0 to 13 are found by the binding tags that the constructor later
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.view_bg_email, 15);
        sViewsWithIds.put(R.id.ic_email_icon, 16);
        sViewsWithIds.put(R.id.iv_clear_email, 17);
        sViewsWithIds.put(R.id.view_bg_phone, 18);
        sViewsWithIds.put(R.id.iv_clear_phone, 19);
        sViewsWithIds.put(R.id.space_country_code, 20);
        sViewsWithIds.put(R.id.view_bg_image_code, 21);
        sViewsWithIds.put(R.id.ic_image_code_icon, 22);
        sViewsWithIds.put(R.id.space_image_code, 23);
        sViewsWithIds.put(R.id.group_image_code, 24);
        sViewsWithIds.put(R.id.view_bg_code, 25);
        sViewsWithIds.put(R.id.ic_code_icon, 26);
        sViewsWithIds.put(R.id.group_code, 27);
    }

    /**
     * Two-way path for codeInput: each text change copies the current text into
     * viewModel.imageCode. That LiveData is slot 6, so the write marks 0x40 and the next pass sets
     * the same text back. TextViewBindingAdapter.setText skips unchanged text, so the round trip
     * does not loop.
     */
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(codeInput);
            SendMsgViewModel2 viewModel2 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            // Proceeds only when a view model is set; an edit made before setViewModel, or while
            // the LiveData field is null, is dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel2) != null;
            if (viewModelJavaLangObjectNull) {


                MutableLiveData<String> imageCode = viewModel2.imageCode;
                boolean imageCodeJavaLangObjectNull = false;
                imageCodeJavaLangObjectNull = (imageCode) != null;
                if (imageCodeJavaLangObjectNull) {

                    imageCode.setValue(((String) (value)));
                }
            }
        }
    };
    /**
     * Two-way path for phoneInput: copies its text into viewModel.email, which is slot 1 and is
     * shown back in phoneInput on the next pass.
     */
    public InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(phoneInput);
            SendMsgViewModel2 viewModel2 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel2) != null;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> email = viewModel2.email;
                boolean emailJavaLangObjectNull = false;
                emailJavaLangObjectNull = (email) != null;
                if (emailJavaLangObjectNull) {

                    email.setValue(((String) (value)));
                }
            }
        }
    };
    /**
     * Two-way path for passwordInput: copies its text into viewModel.smsCode, which is slot 0 and
     * is shown back in passwordInput.
     */
    public InverseBindingListener imageCodeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(passwordInput);
            SendMsgViewModel2 viewModel2 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel2) != null;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> smsCode = viewModel2.smsCode;
                boolean smsCodeJavaLangObjectNull = false;
                smsCodeJavaLangObjectNull = (smsCode) != null;
                if (smsCodeJavaLangObjectNull) {

                    smsCode.setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * Two-way path for nameInput: copies its text into viewModel.phoneNumber, which is slot 8 and
     * is shown back in nameInput.
     */
    public InverseBindingListener codeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(nameInput);
            SendMsgViewModel2 viewModel2 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel2) != null;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> phoneNumber = viewModel2.phoneNumber;
                boolean phoneNumberJavaLangObjectNull = false;
                phoneNumberJavaLangObjectNull = (phoneNumber) != null;
                if (phoneNumberJavaLangObjectNull) {

                    phoneNumber.setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * Two-way path for agreementText: copies its text into viewModel.countryCode, which is slot 3
     * and is shown back in agreementText.
     */
    public InverseBindingListener tipChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(agreementText);
            SendMsgViewModel2 viewModel2 = viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel2) != null;
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> countryCode = viewModel2.countryCode;
                boolean countryCodeJavaLangObjectNull = false;
                countryCodeJavaLangObjectNull = (countryCode) != null;
                if (countryCodeJavaLangObjectNull) {

                    countryCode.setValue(((String) (textString)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with just 0x1000
     * before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 28 views into an array indexed 0 to 27, with the root
        // ConstraintLayout in slot 0; the second constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public ActivityVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one per LiveData slot 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 11,
                (Button) bindings[11], (EditText) bindings[9], (EditText) bindings[2], (EditText) bindings[7], (EditText) bindings[4], (Group) bindings[27], (Group) bindings[3], (Group) bindings[24], (Group) bindings[6], (ImageView) bindings[26], (ImageView) bindings[16], (ImageView) bindings[22], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[8], (Space) bindings[14], (Space) bindings[20], (Space) bindings[23], (TitleView) bindings[1], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[10], (View) bindings[25], (View) bindings[15], (View) bindings[21], (View) bindings[18]);

        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.nextButton.setTag(null);
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.nameInput.setTag(null);
        this.codeGroup.setTag(null);
        this.phoneGroup.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.sendCodeText.setTag(null);
        this.tipText.setTag(null);
        this.agreementText.setTag(null);
        this.forgetText.setTag(null);
        // Links the root view back to this binding object so the binding can later be looked up
        // from the view.
        setRootTag(root);

        // Schedules the first full bind; until it runs, no LiveData is observed and no text
        // watcher is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x1000 alone makes every mask tested in
            // executeBindings nonzero: each of them, such as 0x1801 or 0x1c00, includes 0x1000.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings for a later frame rather than running it here, so several
        // invalidations can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by LiveData observers that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows this binding ignored it.
        if (11 == variableId) {
            setViewModel((com.lanvarix.ataoxinli.ui.view.verify.VerifySendMsgVievModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // smsCode, 1 email, 2 codeSending, 3 countryCode, 4 mActTitle, 5 countdownSeconds, 6
        // imageCode, 7 action, 8 phoneNumber, 9 imageCodeUrl, 10 isEmailMode. Slot n sets bit
        // 1<<n; for example, a countdownSeconds change goes to case 5 and sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 1:
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 2:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)
                        object,
                        fieldId);
            case 3:
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 4:
                return onChangeActTitle((androidx.lifecycle.MutableLiveData)
                        object,
                        fieldId);
            case 5:
                return onChangeSendTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>)
                        object,
                        fieldId);
            case 6:
                return onChangeCode((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 7:
                return onChangeImageCode((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 8:
                return onChangeBindType((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 9:
                return onChangeTip((androidx.lifecycle.MutableLiveData<java.lang.String>)
                        object,
                        fieldId);
            case 10:
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)
                        object,
                        fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * Slot 0, smsCode. Each of these handlers marks only its own bit and only for BR._all, the id
     * the framework passes for a LiveData change; any other field id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onChangeAccount(androidx.lifecycle.MutableLiveData<java.lang.String>
                                            ViewModelAccount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 1, the email LiveData shown in phoneInput; sets 0x2.
     */
    public final boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String>
                                          ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 2, codeSending, which drives focusability and colors of the inputs; sets 0x4.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean>
                                            ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 3, countryCode shown in agreementText; sets 0x8.
     */
    public final boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String>
                                          ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 4, mActTitle for the title view; raw type because its value is read as an Object and
     * cast later; sets 0x10.
     */
    public final boolean onChangeActTitle(androidx.lifecycle.MutableLiveData
                                             ViewModelActTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 5, countdownSeconds, which drives forgetText; sets 0x20.
     */
    public final boolean onChangeSendTime(androidx.lifecycle.MutableLiveData<java.lang.Integer>
                                             ViewModelSendTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 6, imageCode shown in codeInput; sets 0x40.
     */
    public final boolean onChangeCode(androidx.lifecycle.MutableLiveData<java.lang.String>
                                         ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 7, action, whose string picks which text views are visible; sets 0x80.
     */
    public final boolean onChangeImageCode(androidx.lifecycle.MutableLiveData<java.lang.String>
                                              ViewModelSmsCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 8, phoneNumber shown in nameInput; sets 0x100.
     */
    public final boolean onChangeBindType(androidx.lifecycle.MutableLiveData<java.lang.String>
                                             ViewModelImageCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 9, imageCodeUrl loaded into iconImage; sets 0x200.
     */
    public final boolean onChangeTip(androidx.lifecycle.MutableLiveData<java.lang.String>
                                        ViewModelImageCodeUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Slot 10, isEmailMode, which switches between the code and phone groups; sets 0x400.
     */
    public final boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean>
                                            ViewModelIsEmailMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Sets 0x800, which every read block in executeBindings tests. The next pass therefore
     * re-reads all values from the new model and moves each LiveData observer onto its fields.
     * Passing null makes that pass register null in every slot, which removes the observers and
     * shows empty or default values.
     */
    @Override
    public void setViewModel(@Nullable com.lanvarix.ataoxinli.ui.view.verify.VerifySendMsgVievModel
                                     Model) {
        this.viewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A bit set by an observer
        // while this pass runs stays in mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VerifySendMsgVievModel model = viewModel;
        Integer countdownValue;
        boolean isBindEmail;
        boolean isRegister;
        Object actTitleValue;
        BindingCommand mOnClickFinish;
        int forgetTextColor;
        String imageCodeValue;
        String smsCodeValue;
        String infoValue;
        String imageCodeUrlValue;
        String emailValue;
        int nameInputColor;
        boolean notCodeSending;
        BindingCommand mOnClick;
        int phoneInputColor;
        String phoneNumberValue;
        String countryCodeValue;
        String tipHint;
        boolean notEmailMode;
        boolean emailMode;
        // Each derived value below is computed inside the block for its LiveData and used in a
        // later section that tests the same mask.
        boolean canSend;
        // 0x1fff covers all 13 input bits. When none is set, every local takes its default in the
        // final else, and each view update below is skipped.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Each block reads its LiveData when its own bit, 0x800 or 0x1000 is set. It
            // re-registers that LiveData under its slot number so later changes return through
            // onFieldChange.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData smsCode;
                if (model != null) {
                    smsCode = model.smsCode;
                } else {
                    smsCode = null;
                }
                // A null LiveData removes any observer previously held in slot 0.
                updateLiveDataRegistration(0, smsCode);
                if (smsCode != null) {
                    smsCodeValue = (String) smsCode.getValue();
                } else {
                    smsCodeValue = null;
                }
            } else {
                smsCodeValue = null;
            }
            // mOnClick is not LiveData, so only a new model or a full rebind refreshes it.
            if ((dirtyFlags & 0x1800L) != 0L && model != null) {
                mOnClick = model.mOnClick;
            } else {
                mOnClick = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData email;
                if (model != null) {
                    email = model.email;
                } else {
                    email = null;
                }
                updateLiveDataRegistration(1, email);
                if (email != null) {
                    emailValue = (String) email.getValue();
                } else {
                    emailValue = null;
                }
            } else {
                emailValue = null;
            }
            long codeSendingFlags = dirtyFlags & 0x1804L;
            if (codeSendingFlags != 0L) {
                LiveData codeSending;
                if (model != null) {
                    codeSending = model.codeSending;
                } else {
                    codeSending = null;
                }
                updateLiveDataRegistration(2, codeSending);
                // safeUnbox turns a null Boolean into false, so notSending is true when
                // codeSending is null or has no value yet.
                boolean notSending = !ViewDataBinding.safeUnbox(codeSending != null ? (Boolean) codeSending.getValue() : null);
                if (codeSendingFlags != 0L) {
                    if (notSending) {
                        dirtyFlags |= 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x800000L;
                    }
                }
                notCodeSending = ViewDataBinding.safeUnbox(Boolean.valueOf(notSending));
                // While a code is being sent, phoneInput and nameInput turn color_999999;
                // otherwise they use color_app_main.
                if (notSending) {
                    phoneInputColor = ViewDataBinding.getColorFromResource(phoneInput, R.color.color_app_main);
                } else {
                    phoneInputColor = ViewDataBinding.getColorFromResource(phoneInput, R.color.color_999999);
                }
                if (notSending) {
                    nameInputColor = ViewDataBinding.getColorFromResource(nameInput, R.color.color_app_main);
                } else {
                    nameInputColor = ViewDataBinding.getColorFromResource(nameInput, R.color.color_999999);
                }
            } else {
                phoneInputColor = 0;
                nameInputColor = 0;
                notCodeSending = false;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData countryCode;
                if (model != null) {
                    countryCode = model.countryCode;
                } else {
                    countryCode = null;
                }
                updateLiveDataRegistration(3, countryCode);
                if (countryCode != null) {
                    countryCodeValue = (String) countryCode.getValue();
                } else {
                    countryCodeValue = null;
                }
            } else {
                countryCodeValue = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData mActTitle;
                if (model != null) {
                    mActTitle = model.mActTitle;
                    // mOnClickFinish is refreshed together with mActTitle, so a title change also
                    // re-reads the finish command for the title view.
                    mOnClickFinish = model.mOnClickFinish;
                } else {
                    mActTitle = null;
                    mOnClickFinish = null;
                }
                updateLiveDataRegistration(4, mActTitle);
                if (mActTitle != null) {
                    // The value stays an Object here; it is cast to Integer when passed to the
                    // title view, so the LiveData must hold an Integer or null.
                    actTitleValue = mActTitle.getValue();
                } else {
                    actTitleValue = null;
                }
            } else {
                actTitleValue = null;
                mOnClickFinish = null;
            }
            long countdownDirty = dirtyFlags & 0x1820L;
            if (countdownDirty != 0L) {
                LiveData countdownSeconds;
                if (model != null) {
                    countdownSeconds = model.countdownSeconds;
                } else {
                    countdownSeconds = null;
                }
                updateLiveDataRegistration(5, countdownSeconds);
                if (countdownSeconds != null) {
                    countdownValue = (Integer) countdownSeconds.getValue();
                } else {
                    countdownValue = null;
                }
                // a full 60 seconds left means no countdown is running and a code can be sent
                canSend = ViewDataBinding.safeUnbox(countdownValue) == 60;
                if (countdownDirty != 0L) {
                    // When sending isn't possible, 0x2000 is added, and that bit later selects the
                    // countdown text. For example, countdownSeconds 45 gives canSend false and
                    // sets 0x2000, so sendText becomes msg_time formatted with 45. A null value
                    // unboxes to 0, so canSend is also false.
                    if (canSend) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    }
                }
                // forgetText uses color_app_main when a code can be sent and color_999999 during
                // the countdown.
                forgetTextColor = ViewDataBinding.getColorFromResource(forgetText,
                        canSend ? R.color.color_app_main : R.color.color_999999);
            } else {
                countdownValue = null;
                canSend = false;
                forgetTextColor = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData imageCode;
                if (model != null) {
                    imageCode = model.imageCode;
                } else {
                    imageCode = null;
                }
                updateLiveDataRegistration(6, imageCode);
                if (imageCode != null) {
                    imageCodeValue = (String) imageCode.getValue();
                } else {
                    imageCodeValue = null;
                }
            } else {
                imageCodeValue = null;
            }
            long infoDirty = dirtyFlags & 0x1880L;
            if (infoDirty != 0L) {
                LiveData info;
                if (model != null) {
                    // The action LiveData is read into infoValue; its exact, case-sensitive string
                    // decides visibility of sendCodeText and tipText.
                    info = model.action;
                } else {
                    info = null;
                }
                updateLiveDataRegistration(7, info);
                if (info != null) {
                    infoValue = (String) info.getValue();
                } else {
                    infoValue = null;
                }
                // A null action leaves both flags false, so sendCodeText is hidden.
                if (infoValue != null) {
                    isBindEmail = infoValue.equals("bind_email");
                    isRegister = infoValue.equals("register");
                } else {
                    isRegister = false;
                    isBindEmail = false;
                }
                if (infoDirty != 0L) {
                    // 0x20000 marks that action is not "bind_email"; only then is the "telephone"
                    // check at showTip evaluated.
                    if (isBindEmail) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                infoValue = null;
                isRegister = false;
                isBindEmail = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                LiveData phoneNumber;
                if (model != null) {
                    phoneNumber = model.phoneNumber;
                } else {
                    phoneNumber = null;
                }
                updateLiveDataRegistration(8, phoneNumber);
                if (phoneNumber != null) {
                    phoneNumberValue = (String) phoneNumber.getValue();
                } else {
                    phoneNumberValue = null;
                }
            } else {
                phoneNumberValue = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                LiveData imageCodeUrl;
                if (model != null) {
                    imageCodeUrl = model.imageCodeUrl;
                } else {
                    imageCodeUrl = null;
                }
                updateLiveDataRegistration(9, imageCodeUrl);
                if (imageCodeUrl != null) {
                    imageCodeUrlValue = (String) imageCodeUrl.getValue();
                } else {
                    imageCodeUrlValue = null;
                }
            } else {
                imageCodeUrlValue = null;
            }
            long emailModeDirty = dirtyFlags & 0x1c00L;
            if (emailModeDirty != 0L) {
                LiveData isEmailMode;
                if (model != null) {
                    isEmailMode = model.isEmailMode;
                } else {
                    isEmailMode = null;
                }
                updateLiveDataRegistration(10, isEmailMode);
                // A null isEmailMode unboxes to false, which gives phone mode: phoneGroup shown,
                // codeGroup hidden and the verify_bind_hint text.
                emailMode = ViewDataBinding.safeUnbox(isEmailMode != null ? (Boolean) isEmailMode.getValue() : null);
                if (emailModeDirty != 0L) {
                    dirtyFlags |= emailMode ? 0x100000L : 0x80000L;
                }
                boolean notEmail = !emailMode;
                // The tip text follows the mode; whether tipText is visible is decided separately
                // from action further down.
                if (emailMode) {
                    tipHint = tipText.getResources().getString(R.string.verify_bind_email_hint);
                } else {
                    tipHint = tipText.getResources().getString(R.string.verify_bind_hint);
                }
                notEmailMode = ViewDataBinding.safeUnbox(Boolean.valueOf(notEmail));
            } else {
                emailMode = false;
                tipHint = null;
                notEmailMode = false;
            }
        } else {
            emailMode = false;
            tipHint = null;
            infoValue = null;
            imageCodeValue = null;
            phoneNumberValue = null;
            notEmailMode = false;
            canSend = false;
            smsCodeValue = null;
            nameInputColor = 0;
            mOnClick = null;
            phoneInputColor = 0;
            emailValue = null;
            notCodeSending = false;
            countdownValue = null;
            countryCodeValue = null;
            imageCodeUrlValue = null;
            isBindEmail = false;
            isRegister = false;
            actTitleValue = null;
            mOnClickFinish = null;
            forgetTextColor = 0;
        }
        // sendText is built in two steps: the countdown format under 0x2000, then overridden with
        // send_msg when canSend is true.
        String sendText;
        if ((dirtyFlags & 0x2000L) != 0L) {
            sendText = String.format(forgetText.getResources().getString(R.string.msg_time), countdownValue);
        } else {
            sendText = null;
        }
        // Parsed as (bit set and infoValue non-null) ? equals("telephone") : false, so a null
        // action never reaches equals.
        boolean showTip = (dirtyFlags & 0x20000L) != 0L && infoValue != null ? infoValue.equals("telephone") : false;
        long countdownFlags = dirtyFlags & 0x1820L;
        if (countdownFlags != 0L) {
            if (canSend) {
                sendText = forgetText.getResources().getString(R.string.send_msg);
            }
        } else {
            sendText = null;
        }
        long infoFlags = dirtyFlags & 0x1880L;
        // Together with the line above, showTip is true when action is "bind_email" or
        // "telephone". For example, "register" gives false and null gives false.
        if (infoFlags != 0L) {
            if (isBindEmail) {
                showTip = true;
            }
        } else {
            showTip = false;
        }
        // The same mOnClick command is attached to nextButton, iconImage, agreementText and
        // forgetText, and it is re-attached only when the model changes or on a full rebind.
        if ((dirtyFlags & 0x1800L) != 0L) {
            ViewAdapter.onClickCommand(nextButton, mOnClick, false);
            ViewAdapter.onClickCommand(iconImage, mOnClick, false);
            ViewAdapter.onClickCommand(agreementText, mOnClick, false);
            ViewAdapter.onClickCommand(forgetText, mOnClick, false);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, imageCodeValue);
        }
        // Text watchers are attached only on a full rebind. They are not tied to one model,
        // because each listener reads the viewModel field at edit time, so setViewModel doesn't
        // need to re-attach them.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, emailChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, imageCodeChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, codeChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.agreementText, null, null, null, tipChangedListener);
        }
        // While a code is being sent, phoneInput and nameInput cannot take focus and agreementText
        // is disabled, which stops edits to the number it goes to.
        if ((dirtyFlags & 0x1804L) != 0L) {
            this.phoneInput.setFocusable(notCodeSending);
            this.phoneInput.setFocusableInTouchMode(notCodeSending);
            this.phoneInput.setTextColor(phoneInputColor);
            this.nameInput.setFocusable(notCodeSending);
            this.nameInput.setFocusableInTouchMode(notCodeSending);
            this.nameInput.setTextColor(nameInputColor);
            this.agreementText.setEnabled(notCodeSending);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, emailValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, smsCodeValue);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, phoneNumberValue);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            // codeGroup and phoneGroup are shown exclusively: exactly one is visible for any
            // isEmailMode value, including null.
            ViewAdapter.isVisible(this.codeGroup, emailMode);
            ViewAdapter.isVisible(this.phoneGroup, notEmailMode);
            TextViewBindingAdapter.setText(this.tipText, tipHint);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            // Reloads iconImage from imageCodeUrlValue whenever that LiveData or the model
            // changes; a null URL is still passed through to the loader.
            com.module.base.binding.viewadapter.image.ViewAdapter.loadUImage(this.iconImage, imageCodeUrlValue, 0, 0, false, false,
                    ViewDataBinding.safeUnbox(Boolean.TRUE), 0, 0, 0);
        }
        if ((0x1810L & dirtyFlags) != 0L) {
            // Feeds the title value and mOnClickFinish to the title view; every other argument is
            // a fixed constant.
            com.module.base.binding.viewadapter.titleview.ViewAdapter.bindTitleViewImpl(this.titleView, (Integer) actTitleValue, null, 0, 0, 0,
                    false, 0, false, 0, 0, 0, 0, false, false, false, mOnClickFinish, null, null, false, false, false,
                    0, 0, 0);
        }
        if (infoFlags != 0L) {
            // sendCodeText is visible only for action "register"; tipText visibility uses the
            // combined showTip.
            ViewAdapter.isVisible(this.sendCodeText, isRegister);
            ViewAdapter.isVisible(this.tipText, showTip);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindingAdapter.setText(this.agreementText, countryCodeValue);
        }
        // forgetText is enabled only when canSend is true, so it can't be tapped during a
        // countdown, and its text and color switch in the same step.
        if (countdownFlags != 0L) {
            this.forgetText.setEnabled(canSend);
            TextViewBindingAdapter.setText(this.forgetText, sendText);
            this.forgetText.setTextColor(forgetTextColor);
        }
    }
}
