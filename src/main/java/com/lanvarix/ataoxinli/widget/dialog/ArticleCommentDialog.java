/*
 * A bottom sheet that lists an article's comments page by page and lets the user post a comment or
 * long-press to delete one. iniData starts a refresh, onRequest fetches a page with the inherited
 * pageIndex and pageSize, and the result feeds setListData together with the server's total. A
 * successful post or delete resets pageIndex to 1, reloads, adjusts the count locally and
 * broadcasts the new count on RxBus as event 5. onDismiss nulls the observable fields, and the
 * result callbacks test for that null so they stop once the dialog is gone.
 */
package com.lanvarix.ataoxinli.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleCommentBean;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleCommentListBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.databinding.DialogArticleCommentBinding;
import com.lanvarix.ataoxinli.databinding.ItemCommentBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.module.base.base.BaseActivity;
import com.module.base.base.dialog.BaseBttomListDialog;
import com.module.base.bus.RxBus;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.jetbrains.annotations.NotNull;

public class ArticleCommentDialog extends BaseBttomListDialog<ArticleCommentBean, DialogArticleCommentBinding> {

    /**
     * Fixed at construction and sent with every list and post request.
     */
    public MutableLiveData<String> mArticleId = new MutableLiveData<>();

    /**
     * Bound to the comment input. It is read when posting and cleared after a successful post.
     */
    public ObservableField<String> mEtComment = new ObservableField<>();

    /**
     * Total comment count. The server's total overwrites it on each list load, and posts and
     * deletes adjust it in between.
     */
    public ObservableInt mCommentCount = new ObservableInt(0);

    /**
     * Display text of the count, produced by CommonUtils.formatCount.
     */
    public ObservableField<String> mCommentCountStr = new ObservableField<>();


    public ArticleCommentDialog(@NonNull @NotNull Context context, boolean useShadeBg, String articleId) {
        super(context, useShadeBg);
        mArticleId.setValue(articleId);
    }

    @Override
    public void iniData() {
        // Starts the first load through the refresh layout, so the list is fetched when the dialog
        // opens.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int initViewModeId() {
        return BR.viewModel;
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_article_comment;
    }

    @Override
    public void onBindClink(View v) {
        // Every bound click except iv_close posts the comment.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                requestComment();
                break;
        }
    }

    @Override
    public void onDismiss() {
        // The fields are nulled after the base teardown. Request callbacks check mCommentCount or
        // mRefreshLayout for null to tell that the dialog has been dismissed.
        super.onDismiss();
        if (mRefreshLayout != null) {
            mRefreshLayout = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
        if (mCommentCount != null) {
            mCommentCount = null;
        }
        if (mEtComment != null) {
            mEtComment = null;
        }
        if (mCommentCountStr != null) {
            mCommentCountStr = null;
        }
    }

    @Override
    public void onRequest(boolean isloadmore) {
        // The page comes from the inherited pageIndex, not from isloadmore.
        requestList();
    }

    @Override
    public int bindItemBR(int position) {
        // Each comment bean is bound to variable id 1 of item_comment.
        return 1;
    }

    @Override
    public int bindListener(int position) {
        return BR.itemClick;
    }

    @Override
    public int initItemLayout(int position) {
        return R.layout.item_comment;
    }

    @Override
    public boolean enableDrag() {
        // Dragging the sheet is disabled.
        return false;
    }

    public BindingRecyclerViewAdapter<ArticleCommentBean> adapter = new BindingRecyclerViewAdapter<ArticleCommentBean>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, ArticleCommentBean o) {
            // After the default binding, the row text is replaced with the article_comment_item
            // string filled with the user name and content, then parsed as HTML so any markup in
            // it renders.
            super.onBindBinding(binding, variableId, layoutRes, position, o);
            ((ItemCommentBinding) binding).commentView.setText(Html.fromHtml(mContext.getString(R.string.article_comment_item, o.getUserName(), o.getContent())));
        }
    };

    @Override
    public void onItemOnClick(int position, ArticleCommentBean data) {

    }

    @Override
    public boolean onItemOnLongClick(int position, ArticleCommentBean data) {
        // Asks for confirmation before deleting the pressed comment.
        showDelDialog(data.getCommentId());
        return false;
    }

    /**
     * 获取评论列表
     */
    private void requestList() {
        // For example, with pageIndex 1 and pageSize 10 this asks for the first ten comments of
        // the article.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("articleId", mArticleId.getValue());
        RetrofitClient.getInstance().requestWithParams(mContext, 4, "/tlinfo/tlapp/article/commentList"
                , map
                , new ApiCallBack<ArticleCommentListBean>() {

                    @Override
                    public void onError(String errorType, String errorMsg) {
                        // Skipped once onDismiss has nulled the refresh layout.
                        if (mRefreshLayout == null) {
                            return;
                        }
                        showErrorView(errorMsg);
                    }

                    @Override
                    public void onResult(ArticleCommentListBean data) {
                        if (mCommentCount == null) {
                            return;
                        }
                        // The server total replaces the local count and undoes any earlier local
                        // adjustment.
                        mCommentCount.set(data.getTotal());
                        mCommentCountStr.set(CommonUtils.formatCount(data.getTotal()));
                        setListData(data.getList());

                    }
                });
    }

    /**
     * 发表评论
     */
    private void requestComment() {
        Map<String, Object> params = new HashMap<>();
        String commentContent = mEtComment.get();
        // Null or empty input only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.showShort(mContext.getString(R.string.toast_comment));
            return;
        }
        params.put("content", commentContent);
        params.put("articleId", mArticleId.getValue());

        RetrofitClient.getInstance().requestWithParams(mContext, 3
                , "/tlinfo/tlapp/article/comment", params
                , new ApiCallBack<Boolean>() {

                    @Override
                    public void onError(String errorType, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onResult(Boolean bean) {
                        if (mCommentCount == null) {
                            return;
                        }
                        // A false result leaves the input and the count unchanged and shows no
                        // message.
                        if (bean) {
                            ToastUtils.showShort(mContext.getString(R.string.toast_comment_success));
                            // Resetting to page 1 before the refresh makes the reload start from
                            // the first page.
                            pageIndex = 1;
                            mRefreshLayout.autoRefresh();
                            mEtComment.set("");
                            hideSoftKeyboard();
                            // The count is raised locally, so 12 becomes 13. The new value is then
                            // formatted and posted on RxBus as event 5.
                            int commentCount = mCommentCount.get() + 1;
                            mCommentCount.set(commentCount);
                            mCommentCountStr.set(CommonUtils.formatCount(commentCount));
                            RxBus.getDefault().post(new RxBusCommonBean(5, commentCount));
                        }

                    }
                }
        );

    }

    private void requestDelComment(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", id);
        // The cast requires the dialog's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.showLoading();
        RetrofitClient.getInstance().requestWithParams(mContext, 6
                , "/tlinfo/tlapp/article/comment/" + id, params
                , new ApiCallBack<Boolean>() {

                    @Override
                    public void onError(String errorType, String errorMsg) {
                        // The loading indicator is closed on both the error and result paths
                        // before anything else runs.
                        baseActivity.dismissLoading();
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onResult(Boolean bean) {
                        baseActivity.dismissLoading();
                        if (mCommentCount == null) {
                            return;
                        }
                        if (bean) {
                            ToastUtils.showShort(mContext.getString(R.string.toast_success));
                            pageIndex = 1;
                            mRefreshLayout.autoRefresh();
                            // The decrement stops at zero, so 1 becomes 0 and 0 stays 0.
                            int currenrCount = mCommentCount.get() > 0 ? mCommentCount.get() - 1 : 0;
                            mCommentCount.set(currenrCount);
                            mCommentCountStr.set(CommonUtils.formatCount(currenrCount));
                            RxBus.getDefault().post(new RxBusCommonBean(5, currenrCount));
                        }

                    }
                }
        );

    }

    /**
     * Hides the keyboard using the comment input's window token, and does nothing if the input
     * method is not active.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.commentEdit.getWindowToken(), 0);
        }
    }

    private void showDelDialog(int id) {
        // Confirming sends the delete request and then closes the confirmation dialog.
        new ConfirmDialog(mContext)
                .setTitle(mContext.getString(R.string.toast_switch_account_del))
                .setDialogBtnOnClick((v, mConfirmDialog) -> {
                    requestDelComment(id);
                    mConfirmDialog.dismiss();
                }).show();
    }

}
