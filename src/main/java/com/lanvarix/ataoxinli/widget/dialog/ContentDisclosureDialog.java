/*
 * Shows disclosure text loaded from shared preferences and lets the user accept only after reading
 * it. The scroll command and a post-layout size check set isRead. A confirm tap then either asks
 * the user to finish reading, or stores the checkbox state and reports acceptance. Cancel reports
 * and dismisses, and the dialog closes at once when no text is stored.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogContentDisclosurBinding;
import com.lanvarix.ataoxinli.setting.KeyConstants;
import com.lanvarix.ataoxinli.utils.SPUtil;
import com.module.base.base.dialog.BaseCenterDialog;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.viewadapter.scrollview.ViewAdapter;
import com.module.base.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public class ContentDisclosureDialog extends BaseCenterDialog<DialogContentDisclosurBinding> {

    public MutableLiveData<String> svContent = new MutableLiveData<>();

    public MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isRead = new MutableLiveData<>(false);

    /**
     * Counts consecutive scroll events at the bottom and resets to 0 when the view leaves it, so
     * isRead is set only on arrival, not on each repeated event there.
     */
    public MutableLiveData<Integer> calCount = new MutableLiveData<>(0);

    public BindingCommand<ViewAdapter.NestScrollDataWrapper> scrollDataWrapper = new BindingCommand<>(wrapper -> {
        View contentView = wrapper.scrollView.getChildAt(0);
        // Bottom is reached when the viewport height plus the scroll offset equals the child
        // height, e.g. 400 + 600 == 1000. The counter starts at zero, so it always holds a number
        // when it is unboxed here.
        if (wrapper.scrollView.getHeight() + wrapper.scrollView.getScrollY() == contentView.getHeight()) {//已滑动到底部
            calCount.setValue(calCount.getValue() + 1);
            if (calCount.getValue() == 1) {
                // Scrolling back up resets the counter but never clears isRead, so reaching the
                // bottom once is enough.
                isRead.setValue(true);
            }
        } else {
            calCount.setValue(0);
        }
    });

    public BindingCommand<Boolean> checkClick = new BindingCommand<>(checked -> {
        isChecked.setValue(checked);
    });

    public OnClickCallBack mOnClickCallBack;

    public ContentDisclosureDialog(@NonNull @NotNull Context context, boolean canceledOnTouchOutside) {
        super(context, canceledOnTouchOutside);
        mContext = context;
    }

    @Override
    public void iniData() {
        String content = SPUtil.getString(mContext, KeyConstants.contentDisclosureKey);
        if (!TextUtils.isEmpty(content)) {
            // Stored text carries each line break as a backslash followed by n, two characters.
            // Each such pair becomes a real line break, so text with one pair in the middle shows
            // as two lines.
            svContent.setValue(content.replace("\\n","\n"));
            // Posting waits until layout has measured the text. Content shorter than the scroll
            // view's max height cannot scroll, so it counts as read without scrolling.
            mBinding.confirmText.post(new Runnable() {
                @Override
                public void run() {
                    isRead.setValue(mBinding.confirmText.getHeight() < mBinding.scrollView.getMaxHeight());
                }
            });
        } else {
            dismiss();
        }
    }

    @Override
    public void onBindClink(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (mOnClickCallBack != null) {
                mOnClickCallBack.onCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // isRead starts false and is unboxed here, so a tap before reading only shows the hint
            // and keeps the dialog open.
            if (!isRead.getValue()) {
                ToastUtils.showShort(mContext.getString(R.string.read_declare));
            } else {
                // The checkbox choice is saved before onAccept runs, so it is already stored when
                // the callback runs.
                SPUtil.putBoolean(mContext, KeyConstants.checkKey, isChecked.getValue());
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onAccept();
                }
                dismiss();
            }
        }
    }

    public ContentDisclosureDialog setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.mOnClickCallBack = onClickCallBack;
        return this;
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_content_disclosur;
    }

    public interface OnClickCallBack {
        void onCancel();

        void onAccept();
    }
}
