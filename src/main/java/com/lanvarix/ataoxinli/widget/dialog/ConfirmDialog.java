/*
 * Builds a centered confirm prompt whose title, content, image, button labels, gravities and
 * visibility flags live in observable fields that the layout binds through the viewModel variable.
 * Callers chain setters before showing it. iniData then chooses the content text style and an
 * optional vertical button layout from the flags set so far. onBindClink routes button taps either
 * to a dismiss or to the shared dialog listener.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogConfirmBinding;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.utils.CommonUtils;

/**
 * 公共提示对话框。
 */
public class ConfirmDialog extends BaseCenterDialog<DialogConfirmBinding> {

    /**
     * Title
     */
    public MutableLiveData<String> mTitle = new MutableLiveData<>("");

    /**
     * content
     */
    public MutableLiveData<CharSequence> mContent = new MutableLiveData<>();

    /**
     * left button title
     */
    public MutableLiveData<String> mLeft = new MutableLiveData<>(mContext.getString(R.string.cancel));

    /**
     * right button title
     */
    public ObservableField<String> mRight = new ObservableField<>(mContext.getString(R.string.confirm));

    /**
     * image res id
     */
    public MutableLiveData<Integer> mImageRedid = new MutableLiveData<>();

    /**
     * Whether the cancel button is also passed to the click callback
     */
    public MutableLiveData<Boolean> mIsCancelClick = new MutableLiveData<>(false);

    public ObservableBoolean isEnabledClick = new ObservableBoolean(true);
    /**
     * ShowLeftBtn button state
     */
    public MutableLiveData<Boolean> isShowLeftBtn = new MutableLiveData<>(true);

    /**
     * Title gravity
     */
    public MutableLiveData<Integer> mGravity = new MutableLiveData<>(Gravity.CENTER);

    /**
     * Content gravity
     */
    public MutableLiveData<Integer> mContentGravity = new MutableLiveData<>(Gravity.CENTER);

    /**
     * When true, a confirm tap replaces this flag with the inverse of the checkbox, so a ticked
     * box turns it false and an unticked one leaves it true.
     */
    public MutableLiveData<Boolean> showNotPrompting = new MutableLiveData<>(false);

    /**
     * Read only in iniData, so setBtnVerticalMode must be called before that runs to change the
     * layout.
     */
    private boolean btnVerticalMode;

    public ConfirmDialog(@NonNull Context context) {
        // Defaults to a dialog that back press and outside taps can dismiss and that draws a
        // shadow behind it.
        this(context, true, true);
    }

    public ConfirmDialog(@NonNull Context context, boolean canceledOnTouchOutside) {
        super(context, canceledOnTouchOutside);
        mContext = context;
    }

    /**
     * One flag drives both dismiss paths, so back press and outside taps are either both allowed
     * or both blocked.
     */
    public ConfirmDialog(@NonNull Context context, boolean cancelable, boolean hasShadowBg) {
        super(context);
        mContext = context;
        hasShadowBg(hasShadowBg);
        dismissOnBackPressed(cancelable);
        dismissOnTouchOutside(cancelable);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    public ConfirmDialog setShowNotPrompting() {
        this.showNotPrompting.setValue(true);
        return this;
    }

    public ConfirmDialog setBtnVerticalMode() {
        this.btnVerticalMode = true;
        return this;
    }

    /**
     * @param title title
     * @return ConfirmDialog
     */
    public ConfirmDialog setTitle(String title) {
        mTitle.setValue(title);
        return this;
    }

    /**
     * Writes straight to the title view instead of mTitle, so it needs the binding to exist
     * already and cannot be chained like the other setters.
     */
    public void setTitle(Spanned spanned) {
        mBinding.titleText.setText(spanned);
    }

    /**
     * @param content content
     * @return ConfirmDialog
     */
    public ConfirmDialog setContent(CharSequence content) {
        mContent.setValue(content);
        return this;
    }

    /**
     * @param redId image res id
     * @return ConfirmDialog
     */
    public ConfirmDialog setImageRedId(int redId) {
        mImageRedid.setValue(redId);
        return this;
    }

    /**
     * Makes the cancel button report to the listener too, instead of dismissing the dialog on its
     * own.
     */
    public ConfirmDialog setCancelState() {
        mIsCancelClick.setValue(true);
        return this;
    }

    /**
     * @param leftButton left button title
     * @return ConfirmDialog
     */
    public ConfirmDialog setLeftBtnText(String leftButton) {
        mLeft.setValue(leftButton);
        return this;
    }

    public ConfirmDialog setHiedLeftBtn() {
        isShowLeftBtn.setValue(false);
        return this;
    }

    /**
     * @param rightButton right button title
     * @return ConfirmDialog
     */
    public ConfirmDialog setRightBtnText(String rightButton) {
        mRight.set(rightButton);
        return this;
    }

    /**
     * @param contentGravity content gravity
     */
    public ConfirmDialog setContentGravity(int contentGravity) {
        mContentGravity.setValue(contentGravity);
        return this;
    }

    /**
     * @param titleGravity Title gravity
     */
    public ConfirmDialog setTitleGravity(int titleGravity) {
        mGravity.setValue(titleGravity);
        return this;
    }

    @Override
    public void iniData() {
        // There are three styles. Vertical mode gives size 16 dark text whatever the image.
        // Otherwise an image id such as 5 gives size 15 dark text, while a null or 0 id gives
        // smaller, lighter size 11 text.
        if (btnVerticalMode) {
            setBtnVerticoal();
            mBinding.contentText.setTextSize(16);
            mBinding.contentText.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            if (mImageRedid.getValue() != null && mImageRedid.getValue() > 0) {
                mBinding.contentText.setTextSize(15);
                mBinding.contentText.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                mBinding.contentText.setTextSize(11);
                mBinding.contentText.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
    }

    @Override
    public void onBindClink(View view) {
        // Both flags start false and are unboxed here, so setting either to null would throw. The
        // checkbox is only sampled on a confirm tap.
        if (showNotPrompting.getValue() && view.getId() == R.id.btn_confirm) {
            showNotPrompting.setValue(!mBinding.checkBox.isChecked());
        }
        // With the cancel state on, every tap, cancel included, goes to the listener and nothing
        // is dismissed here. Otherwise cancel dismisses, and other taps reach the listener only if
        // one is set.
        if (mIsCancelClick.getValue()) {
            if (iDialog != null) {
                iDialog.onClick(view, this);
            }
        } else {
            if (view.getId() == R.id.tv_cancel) {
                dismiss();
            } else if (iDialog != null) {
                iDialog.onClick(view, this);
            }
        }
    }

    /**
     * Stacks the buttons. The right button spans the width of tv_content_2 below it (0 width means
     * match constraints), with x47 top and x25 side margins. The left button then sits x15 below
     * the btn_confirm view with the same width and a gray tint. The root gets x40 top and x35
     * bottom padding.
     */
    private void setBtnVerticoal() {
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(0, CommonUtils.getDimen(R.dimen.x40));
        params.topToBottom = R.id.tv_content_2;
        params.startToStart = R.id.tv_content_2;
        params.endToEnd = R.id.tv_content_2;
        params.topMargin = CommonUtils.getDimen(R.dimen.x47);
        params.leftMargin = CommonUtils.getDimen(R.dimen.x25);
        params.rightMargin = CommonUtils.getDimen(R.dimen.x25);

        mBinding.rightButton.setLayoutParams(params);

        ConstraintLayout.LayoutParams params1 =
                new ConstraintLayout.LayoutParams(0, CommonUtils.getDimen(R.dimen.x40));
        params1.topToBottom = R.id.btn_confirm;
        params1.startToStart = R.id.btn_confirm;
        params1.endToEnd = R.id.btn_confirm;
        params1.topMargin = CommonUtils.getDimen(R.dimen.x15);
        mBinding.leftButton.setLayoutParams(params1);

        mBinding.leftButton.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.color_d5d5d5)));

        mBinding.getRoot().setPadding(0, CommonUtils.getDimen(R.dimen.x40), 0, CommonUtils.getDimen(R.dimen.x35));
    }

}
