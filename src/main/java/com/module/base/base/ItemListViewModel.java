/*
 * Base for a paged list driven by a SmartRefreshLayout and data binding. The layout fires
 * onRefreshCommand or onLoadMoreCommand, which store the layout, set pageIndex and call the
 * subclass's refresh or loadMore. The subclass reports back through setListData or showErrorView,
 * which close the spinner, update items and set viewStatus and viewStatusStr. itemBinding picks
 * each row's layout and variable id and may attach click handlers. pageIndex is the state all
 * these steps share: page 1 replaces items, and higher pages append.
 */
package com.module.base.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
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

/**
 * 列表ViewModel基类
 *
 */

public abstract class ItemListViewModel<T> extends ItemViewModel {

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
     * Reload action for the status view: it sets viewStatus to 1 and asks the stored layout to
     * refresh; the Integer is ignored, and before any refresh or load-more has run only the status
     * changes.
     */
    public BindingCommand<Integer> onReloadClick = new BindingCommand<>(integer -> {
        onReload(integer);
    });

    private void onReload(Integer integer) {
        viewStatus.set(1);
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    /**
     * 初始页
     */
    public int pageIndex = 1;

    /**
     * 每页条数
     */
    public int pageSize = 10;
    /**
     * 是否在加载更多
     */
    public boolean loadingMore;
    /**
     * item的布局Id
     */
    public abstract int initItemLayout(int postion);

    /**
     * 点击监听回调ID(当需要监听时，不需要监听时返回0即可)
     */
    public abstract int getListenerId();

    /**
     * item的布局BR
     */
    public abstract int bindItemBR(int postion);

    /**
     * item点击事件
     */
    public abstract void onItemOnClick(int position, T model);

    /**
     * item长按事件
     */
    public abstract boolean onItemOnLongClick(int position, T model);


    /**
     * 顶部刷新
     */
    public abstract void refresh(SmartRefreshLayout refreshLayout);

    /**
     * 加载更多
     */
    public abstract void loadMore(SmartRefreshLayout refreshLayout);

    /**
     * 加载数据监听
     */
   public final BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout layout) {
            // Storing the layout here is what lets setListData and showErrorView close its spinner
            // later.
            refreshLayout = layout;
            pageIndex = 1;
            // An earlier empty page may have switched load-more off under always-load-more, so it
            // is switched back on for the fresh first page.
            if (layout.getEnableAlwaysLoadMore())
                layout.setEnableLoadMore(true);
            refresh(layout);
        }
    });
    /**
     * 加载更多
     */
    public final BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<SmartRefreshLayout>() {
        @Override
        public void call(SmartRefreshLayout layout) {
            refreshLayout = layout;
            // Each load-more advances the page by one, for example from 1 to 2; showErrorView
            // steps it back on failure so the same page is requested again.
            loadingMore = false;
            pageIndex++;
            loadMore(refreshLayout);
        }
    });


    public SmartRefreshLayout refreshLayout;
    /**
     * Runs for each row: the row object goes to the variable id from bindItemBR and the layout
     * comes from initItemLayout(position). A non-zero getListenerId binds an ItemClick whose
     * callbacks pass the captured position and row, cast unchecked to T; the long-click result is
     * discarded.
     */
    public OnItemBind itemBinding = (ItemBinding itemBinding, int position, Object _data) -> {
        itemBinding.set(bindItemBR(position), initItemLayout(position));
        if (getListenerId() != 0) {
            itemBinding.bindExtra(getListenerId(), new ItemClick() {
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
     * Field initializers have already run before this body, so items is a new empty list here.
     */
    public ItemListViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        if (items != null)
            items.clear();
    }


    /**
     * Reports a loaded page and throws until a refresh or load-more has stored the layout. On page
     * 1 it stops the refresh spinner and clears items; null or empty data sets the no-data text
     * and status 2. On later pages it stops load-more and, under always-load-more, leaves
     * load-more enabled only if data arrived. Non-empty data is appended with status 0, so a
     * second page of 10 rows after 10 grows items to 20.
     */
    public void setListData(Context context, List<T> data) {
        if (refreshLayout == null) {
            throw new RuntimeException("SmartRefreshLayout can not be null");
        }
        if (refreshLayout != null) {
            if (pageIndex == 1) {
                //页面刷新入口，可能无数据
                refreshLayout.finishRefresh();
                items.clear();
                if (data == null || data.isEmpty()) {
                    viewStatusStr.set(context.getString(R.string.no_data));
                    viewStatus.set(2);
                }
            } else {
                refreshLayout.finishLoadMore();
                if (refreshLayout.getEnableAlwaysLoadMore()) {
                    if (data != null && !data.isEmpty()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
            //设置数据
            if (data != null && !data.isEmpty()) {
                items.addAll(data);
                viewStatus.set(0);
            } else {
                if(pageIndex==1)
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
        // keeps the rows, closes load-more, and steps pageIndex back, for example from 3 to 2, so
        // the next load-more retries that page; the text is shown as a short toast.
        if (pageIndex == 1) {
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
            viewStatus.set(3);
            viewStatusStr.set(viewTxt);
        } else {
            if (refreshLayout.getEnableLoadMore()) {
                refreshLayout.finishLoadMore();
            }
            pageIndex--;
            ToastUtils.showShort(viewTxt);
        }
    }
}
