package com.module.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.module.base.binding.command.BindingCommand;
import com.module.base.utils.ToastUtils;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * View model of a page showing one list mixing several item classes (for example a header and
 * the rows after it) in a pull-to-refresh layout. A subclass maps each item class to its binding
 * in {@link #itemBinding}, puts its items and lists into {@link #items}, and loads page
 * {@link #pageNum} in {@link #onRefresh(boolean)}.
 */
public abstract class BaseMultiListViewVM extends BaseViewModel {

    /**
     * State of the page's status view: 0 content, 1 loading, 2 empty, 3 error.
     */
    public ObservableInt statusCode = new ObservableInt();
    public ObservableField<String> statusText = new ObservableField<>();
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();
    /**
     * The subclass adds single items and whole lists, and they show in order as one list.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    /**
     * Maps each item class to its layout and variable. Every class put into items needs an entry.
     */
    public OnItemBindClass<Object> itemBinding = new OnItemBindClass<>();

    /**
     * Page being loaded, from 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public SmartRefreshLayout refreshLayout;

    /**
     * Pull to refresh: loads everything again from the first page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<SmartRefreshLayout>(layout -> {
        refreshLayout = layout;
        // Unlike BaseListViewVM, load more is not switched back on here.
        pageNum = 1;
        onRefresh(true);
    });

    /**
     * Pull up: loads the next page.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<SmartRefreshLayout>(layout -> {
        refreshLayout = layout;
        pageNum++;
        onRefresh(false);
    });

    /**
     * Retry button of the error state: shows loading and loads everything again.
     */
    public BindingCommand<Integer> retryCommand = new BindingCommand<>(status -> {
        statusCode.set(1);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            pageNum = 1;
            onRefresh(true);
        }
    });

    public BaseMultiListViewVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads page {@link #pageNum}: isRefresh is true after a pull to refresh, false when loading
     * more.
     */
    public abstract void onRefresh(boolean isRefresh);

    /**
     * Ends the refresh or load-more animation and shows the content.
     */
    public void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Always shows the content, even for an empty page. Setting the empty state is left to the
        // subclass.
        statusCode.set(0);
    }

    /**
     * A failed first page shows the error state with msg; a failed later page keeps the list and
     * shows msg as a toast.
     */
    public void showLoadError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (pageNum == 1) {
            statusText.set(msg);
            statusCode.set(3);
        } else {
            // Example: after page 2 loaded, a failed pull for page 3 sets pageNum back to 2, so
            // the next pull retries page 3.
            pageNum--;
            ToastUtils.showShort(msg);
        }
    }
}
