/*
 * Bottom dialog that shows a paged list, repeating the paging flow of ItemListViewModel. The
 * SmartRefreshLayout fires onRefreshCommand or onLoadMoreCommand, which store the layout in
 * mRefreshLayout, set pageIndex, call the optional refresh or loadMore hook and then onRequest.
 * The subclass answers with setListData or showErrorView, which update items, viewStatus and
 * viewStatusStr and close the spinner. Here the click-listener id is asked per row, and the
 * no-data text comes from the dialog's own context.
 */
package com.module.base.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.base.R;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.command.BindingConsumer;
import com.module.base.callback.ItemClick;
import com.module.base.utils.ToastUtils;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

/**
 *列表bottomDialog
 */
public abstract class BaseBttomListDialog<T, V extends ViewDataBinding> extends BaseBttomDialog<V> {
    public BaseBttomListDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    public BaseBttomListDialog(@NonNull @NotNull Context context, boolean isTouch) {
        super(context, isTouch);
    }

    /**
     * 页面状态
     * 正常加载
     */
    public ObservableInt viewStatus = new ObservableInt();
    /**
     * 页面状态中文内容
     */
    public ObservableField<String> viewStatusStr = new ObservableField<>();
    /**
     * 列表动画
     */
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();
    /**
     * Status-view reload: it sets viewStatus to 1 and asks the stored layout to refresh; the
     * Integer is ignored, and only the status changes while mRefreshLayout is still null.
     */
    public BindingCommand<Integer> onReloadClick = new BindingCommand<>(integer -> {
        viewStatus.set(1);
        if (this.mRefreshLayout != null)
            this.mRefreshLayout.autoRefresh();
    });

    /**
     * 初始页
     */
    public int pageIndex = 1;

    /**
     * 每页条数
     */
    public int pageSize = 10;

    /**
     * item的布局Id
     */
    public abstract int initItemLayout(int postion);
    /**
     * 点击监听回调ID(当需要监听时，不需要监听时返回0即可)
     */
    public abstract int bindListener(int postion);

    /**
     * item的布局BR
     */
    public abstract int bindItemBR(int postion);

    /**
     * item点击事件
     */
    public abstract void onItemOnClick(int position, T data);

    /**
     * item长按事件
     */
    public abstract boolean onItemOnLongClick(int position, T data);


    /**
     * 加载数据
     *
     * @param isRefresh 是否为刷新
     */
    public abstract void onRequest(boolean isRefresh);

    /**
     * 顶部刷新
     */
     public void refresh(SmartRefreshLayout refreshLayout) {

    }

    /**
     * 加载更多
     */
    public void loadMore(SmartRefreshLayout refreshLayout) {

    }

    /**
     * 加载数据监听
     */
    public final BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
            // Storing the layout lets setListData and showErrorView close its spinner, and page 1
            // makes the next setListData replace items.
            mRefreshLayout = refreshLayout;
            pageIndex = 1;
            // Switches load-more back on in case an earlier empty page turned it off.
            if (refreshLayout.getEnableAlwaysLoadMore())
                refreshLayout.setEnableLoadMore(true);
            // The empty refresh hook runs before onRequest(true), and the request sees pageIndex
            // already reset to 1.
            refresh(refreshLayout);
            onRequest(true);
        }
    });
    /**
     * 加载更多
     */
    public final BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout refreshLayout) {
            mRefreshLayout = refreshLayout;
            // pageIndex is advanced before onRequest(false), so the request reads the new page,
            // for example 2 after the first.
            pageIndex++;
            loadMore(refreshLayout);
            onRequest(false);
        }
    });
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Row binder: the variable id comes from bindItemBR and the layout from initItemLayout.
     * bindListener is asked per row, so rows can differ, and a zero result attaches no handler.
     * The handlers capture the bind-time position and row object, cast unchecked to T.
     */
    public OnItemBind itemBinding = (ItemBinding itemBinding, int position, Object _data) -> {
        itemBinding.set(bindItemBR(position), initItemLayout(position));
        if (bindListener(position) != 0) {
            itemBinding.bindExtra(bindListener(position), new ItemClick() {
                @Override
                public void onItemClick() {
                    onItemOnClick(position, (T) _data);
                }

                @Override
                public void onItemLongClick() {
                    onItemOnLongClick(position, (T) _data);
                }
            });
        }
    };
    public ObservableList items = new ObservableArrayList<T>();


    /**
     * Throws until a refresh or load-more has stored the layout. Page 1 stops the refresh spinner
     * and clears items, setting status 2 and the no-data text from mContext for null or empty
     * data. Later pages stop load-more and, under always-load-more, keep it enabled only when data
     * arrived. Non-empty data is appended with status 0, so 10 more rows after 10 give 20 items.
     */
    public void setListData(List<T> data) {
        if (mRefreshLayout == null) {
            throw new RuntimeException("SmartRefreshLayout can not be null");
        }
        if (mRefreshLayout != null) {
            if (pageIndex == 1) {
                //页面刷新入口，可能无数据
                mRefreshLayout.finishRefresh();
                items.clear();
                if (data == null || data.isEmpty()) {
                    viewStatusStr.set(mContext.getString(R.string.no_data));
                    viewStatus.set(2);
                }
            } else {
                mRefreshLayout.finishLoadMore();
                if (mRefreshLayout.getEnableAlwaysLoadMore()) {
                    if (data != null && !data.isEmpty()) {
                        mRefreshLayout.setEnableLoadMore(true);
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }
            //设置数据
            if (data != null && !data.isEmpty()) {
                items.addAll(data);
                viewStatus.set(0);
            } else if (pageIndex == 1) {
                viewStatus.set(2);
            }
        }
    }

    /**
     * 返回错误提示
     *
     * @param viewTxt 错误提示
     */
    public void showErrorView(String viewTxt) {
        // A first-page error shows status 3 with the text in place of the list. A later-page error
        // keeps the rows, closes load-more and steps pageIndex back, for example from 3 to 2, so
        // the next load-more retries that page; the text is shown as a short toast.
        if (pageIndex == 1) {
            if (mRefreshLayout != null)
                mRefreshLayout.finishRefresh();
            viewStatus.set(3);
            viewStatusStr.set(viewTxt);
        } else {
            if (mRefreshLayout.getEnableLoadMore()) {
                mRefreshLayout.finishLoadMore();
            }
            pageIndex--;
            ToastUtils.showShort(viewTxt);
        }
    }
}
