/*
 * A bottom sheet of extra actions for one article. The cancel button dismisses it, and any other
 * bound click files a report whose text is the fixed article_more_report string. The sheet closes
 * only when the server answers true. On a false answer it stays open silently, and on an error it
 * stays open and shows the error message.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.DialogArticleMoreBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.base.dialog.BaseBttomDialog;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ArticleDetailMoreDialog extends BaseBttomDialog<DialogArticleMoreBinding> {

    public MutableLiveData<String> articleId = new MutableLiveData<>();


    public ArticleDetailMoreDialog(@NonNull @NotNull Context mContext, boolean useShadeBg, String articleId) {
        super(mContext, useShadeBg);
        this.articleId.setValue(articleId);
    }

    @Override
    public void iniData() {

    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_article_more;
    }

    @Override
    public void onBindClink(View v) {
        // Only tv_cancel closes the sheet without sending a request.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else {
            requestReport();
        }
    }

    public void requestReport() {
        Map<String, Object> map = new HashMap<>();
        map.put("articleId", articleId.getValue());
        // The report text is the same resource string for every report, not user input.
        map.put("content", mContext.getString(R.string.article_more_report));
        RetrofitClient.getInstance().requestWithParams(mContext, 3
                , "/tlinfo/tlapp/article/accusation", map
                , new ApiCallBack<Boolean>() {

                    @Override
                    public void onError(String errorType, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onResult(Boolean bean) {
                        // Dismisses only on true, so the user can retry after a failure.
                        if (bean) {
                            ToastUtils.showShort(mContext.getString(R.string.toast_report_success));
                            dismiss();
                        }

                    }
                }
        );
    }
}
