package com.module.base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.module.base.R;
import com.module.base.binding.command.BindingCommand;
import com.module.base.callback.ItemClick;
import com.module.base.utils.ToastUtils;
import com.module.base.widget.refresh.layout.SmartRefreshLayout;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * View model of a page showing one paged list of T in a pull-to-refresh layout. A subclass loads a
 * page in {@link #onRefresh(boolean)} and hands the result to {@link #setListData(List)} or the
 * failure to {@link #showErrorView(String)}; it names each row's layout and the binding variable of
 * the row's click listener, and handles the row clicks and long presses.
 */
public abstract class BaseListViewVM<T> extends BaseViewModel {

    /**
     * State of the page's status view: 0 content, 1 loading, 2 empty, 3 error.
     */
    public ObservableInt statusCode = new ObservableInt();
    /**
     * Message of the empty or error state.
     */
    public ObservableField<String> statusText = new ObservableField<>();
    public RecyclerView.ItemAnimator itemAnimator = new FadeInAnimator();
    public ObservableList<T> items = new ObservableArrayList<>();

    /**
     * Page being loaded, from 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    /**
     * The list's pull-to-refresh layout, known once it has refreshed or loaded more (or was bound).
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * Row binding: the row's layout by its view type, the row's item under
     * {@link #getItemVariableId(int)} and a click listener under {@link #getVariableId(int)}.
     */
    public OnItemBind<T> itemBinding = (itemBinding, position, item) -> {
        // Runs each time a row is bound. This row's position and item are captured in its
        // listener.
        int viewType = getItemViewType(position);
        itemBinding.set(getItemVariableId(viewType), getItemLayoutId(viewType));
        itemBinding.bindExtra(getVariableId(viewType), new ItemClick() {
            @Override
            public void onItemClick() {
                BaseListViewVM.this.onItemClick(position, item);
            }

            @Override
            public void onItemLongClick() {
                // A long press goes to isItemEnabled, and its result is not used here.
                isItemEnabled(position, item);
            }
        });
    };

    /**
     * Pull to refresh: loads the first page again, with loading more open again unless the layout
     * closed it for good.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<SmartRefreshLayout>(layout -> {
        refreshLayout = layout;
        pageIndex = 1;
        // Load more is switched back on only under the always-load-more flag, the same flag under
        // which setListData switches it off.
        if (layout.getEnableAlwaysLoadMore()) {
            layout.setEnableLoadMore(true);
        }
        onRefresh(true);
    });

    /**
     * Pull up: loads the next page.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<SmartRefreshLayout>(layout -> {
        refreshLayout = layout;
        // Advanced before the load. showErrorView steps it back on failure, so a retry asks for
        // the same page.
        pageIndex++;
        onRefresh(false);
    });

    /**
     * Retry button of the empty or error state: shows loading and loads the first page again.
     */
    public BindingCommand<Integer> retryCommand = new BindingCommand<>(status -> {
        statusCode.set(1);
        // With a layout, the layout runs its own refresh. Without one, the first page is loaded
        // directly.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            pageIndex = 1;
            onRefresh(true);
        }
    });

    public BaseListViewVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads page {@link #pageIndex}: isRefresh is true for the first page after a refresh, false
     * when loading more.
     */
    public abstract void onRefresh(boolean isRefresh);

    /**
     * Layout of the rows of a view type.
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * Binding variable id of the rows' click listener ({@link ItemClick}).
     */
    public abstract int getVariableId(int viewType);

    public abstract void onItemClick(int position, T item);

    /**
     * View type of the row at position; one type unless overridden.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Binding variable id of the row's item; the row layouts declare it first (id 1).
     */
    public int getItemVariableId(int viewType) {
        return 1;
    }

    /**
     * Long press on the row at position; returns whether it was handled. Rows ignore long presses
     * unless overridden.
     */
    public boolean isItemEnabled(int position, T item) {
        return false;
    }

    public void bindRefreshLayout(SmartRefreshLayout layout) {
        refreshLayout = layout;
    }

    /**
     * Puts a loaded page into the list: the first page replaces it (an empty first page shows the
     * empty state), later pages are appended, and an empty later page ends loading more.
     */
    public void setListData(List<T> data) {
        finishLoading();
        boolean hasData = data != null && !data.isEmpty();
        // pageIndex decides between replacing and appending. A subclass must not change it between
        // onRefresh and this call.
        if (pageIndex == 1) {
            items.clear();
            if (!hasData) {
                statusText.set(getString(R.string.no_data));
                statusCode.set(2);
            }
        } else if (refreshLayout != null && refreshLayout.getEnableAlwaysLoadMore()) {
            // An empty later page switches load more off, and a non-empty one keeps it on.
            refreshLayout.setEnableLoadMore(hasData);
        }
        // Any data shows the content. An empty later page leaves the status as it was.
        if (hasData) {
            items.addAll(data);
            statusCode.set(0);
        }
    }

    /**
     * A failed first page shows the error state with msg; a failed later page keeps the list and
     * shows msg as a toast.
     */
    public void showErrorView(String msg) {
        finishLoading();
        // The list is not cleared here. The error state is shown over whatever it held.
        if (pageIndex == 1) {
            statusText.set(msg);
            statusCode.set(3);
        } else {
            // Example: after page 2 loaded, pulling up sets pageIndex to 3. If that fails it goes
            // back to 2, and the next pull asks for page 3 again.
            pageIndex--;
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Ends the refresh or load-more animation of the list's layout.
     */
    public void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
