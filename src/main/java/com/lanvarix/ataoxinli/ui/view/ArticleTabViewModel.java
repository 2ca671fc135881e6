/*
 * Loads the article tag list when constructed and again on each tab selection. The outcome is
 * reported through stateLiveData codes: 1 while reloading after a tab selection, 0 when tags
 * arrived, 3 on error or an empty result, with the text in emptyMessageLiveData. Loaded tags go
 * out once through tabsEvent. addTabs turns a list into one ArticleListViewModel per tag for the
 * pager.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.HomeTabListBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.adapter.ViewPagerBindingAdapter;
import com.module.base.base.BaseViewModel;
import com.module.base.base.ItemViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.bus.event.SingleLiveEvent;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

public class ArticleTabViewModel extends BaseViewModel {
  public MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
  /**
   * Any tab selection sets state 1 and fetches the tags again; the selected index is not used.
   */
  public BindingCommand<Integer> tabSelectedCommand = new BindingCommand<>(integer -> {
    stateLiveData.setValue(1);
    loadTabs();
  });
  public UIChangeObservable uiChangeObservable = new UIChangeObservable();
  public ViewPagerBindingAdapter pagerAdapter = new ViewPagerBindingAdapter();
  public ObservableArrayList<ItemViewModel> tabItems = new ObservableArrayList<>();
  /**
   * Every pager page uses item_fragment_home_list with its ItemViewModel bound as BR.viewModel.
   */
  public OnItemBind<ItemViewModel> tabItemBinding = new OnItemBind<ItemViewModel>() {
    @Override
    public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, ItemViewModel item) {
      itemBinding.set(BR.viewModel, R.layout.item_fragment_home_list);
    }
  };

  public void addTabs(List<HomeTabListBean> list) {
    // Tabs are only added while the list is empty, so a repeated load does not duplicate pages,
    // and later lists are ignored once it is filled.
    if (tabItems.isEmpty()) {
      for (HomeTabListBean item : list) {
        tabItems.add(new ArticleListViewModel(ArticleTabViewModel.this, item));
      }
    }
  }

  public MutableLiveData<String> emptyMessageLiveData = new MutableLiveData<>();

  public ArticleTabViewModel(@NonNull @NotNull Application application) {
    super(application);

    // The first fetch starts in the constructor, before any tab selection.
    loadTabs();
  }

  public final void loadTabs() {
    RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/tlinfo/tlapp/tags", new ApiCallBack<List<HomeTabListBean>>() {
      @Override
      public void onError(String errorCode, String errorMsg) {
        stateLiveData.setValue(3);
        emptyMessageLiveData.setValue(errorMsg);
      }

      @Override
      public void onResult(List<HomeTabListBean> result) {
        // A null or empty list is shown like a failure, state 3, with the no_data text.
        if (result == null || result.isEmpty()) {
          stateLiveData.setValue(3);
          emptyMessageLiveData.setValue(getString(R.string.no_data));
        } else {
          stateLiveData.setValue(0);
          // Success only fires the one-shot event; tabItems is filled when addTabs is called.
          uiChangeObservable.tabsEvent.setValue(result);
        }
      }
    });
  }

  public class UIChangeObservable {
    public SingleLiveEvent<List<HomeTabListBean>> tabsEvent = new SingleLiveEvent<>();
  }
}
