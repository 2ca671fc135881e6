/*
 * Hosts a two-page tab view for reading. One page lists collected articles (type 7) and the other
 * lists those served by /user/payList (type 8); each page is a PurchasedOrCollectViewModel bound
 * into item_fragment_read_list through the viewModel variable. Tab selections from the view pass
 * through tabSelectCommand into the tabIndex event, which the view observes.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.ui.adapter.ViewPagerBindingAdapter;
import com.module.base.base.BaseViewModel;
import com.module.base.base.ItemViewModel;
import com.module.base.binding.command.BindingCommand;
import com.module.base.binding.command.BindingConsumer;
import com.module.base.bus.event.SingleLiveEvent;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.jetbrains.annotations.NotNull;

/**
 * 阅读界面
 */

public class ReadTabListViewModel extends BaseViewModel {

    //UC事件
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public BindingCommand<Integer> tabSelectCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer tabIndex) {
            // Only republishes the index; switching pages is left to whoever observes tabIndex.
            uiChangeObservable.tabIndex.setValue(tabIndex);
        }
    });

    public ViewPagerBindingAdapter viewPagerAdapter = new ViewPagerBindingAdapter();

    public ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<ItemViewModel> itemBinding = new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, ItemViewModel item) {
            // Every page uses the same layout and variable, whatever its position.
            itemBinding.set(BR.viewModel, R.layout.item_fragment_read_list);
        }
    };

    public void initTabs(){
        // The emptiness check keeps repeated calls from adding the two pages again.
        if (items.isEmpty()){
            items.add(new PurchasedOrCollectViewModel(ReadTabListViewModel.this, 7));
            items.add(new PurchasedOrCollectViewModel(ReadTabListViewModel.this, 8));
        }
    }

    public ReadTabListViewModel(@NonNull @NotNull Application application) {
        super(application);
        // Field initializers have already run at this point, so items exists when initTabs fills
        // it.
        initTabs();
    }

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> tabIndex = new SingleLiveEvent<>();
    }
}
