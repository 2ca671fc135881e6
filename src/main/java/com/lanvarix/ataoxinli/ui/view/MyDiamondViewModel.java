/*
 * Backs a two-page diamond screen. items holds a page model for acquired diamonds, then one for
 * consumed diamonds, and itemBinding picks each page's layout by its position. Page changes from
 * the view arrive through pageChangeCommand and are re-sent as pageChangeEvent on
 * uiChangeObservable for the view to observe. diamondCount starts at "0", and no code in this
 * class changes it.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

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

public class MyDiamondViewModel extends BaseViewModel {
    public MutableLiveData<String> diamondCount = new MutableLiveData<>("0");
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Position 0 gets the acquire-list layout and every other position the consume-list layout,
     * both under variable id 11.
     */
    public OnItemBind<ItemViewModel> itemBinding = new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(@NonNull @NotNull ItemBinding itemBinding, int position, ItemViewModel item) {

            itemBinding.set(11
                    , position == 0 ? R.layout.item_fragment_diamond_acquirelist : R.layout.item_fragment_diamond_consumelist);
        }
    };


    public ViewPagerBindingAdapter pagerAdapter = new ViewPagerBindingAdapter();

    //ViewPager pageChange
    public class UIChangeObservable {
        //改变ViewPager的索引值
        public SingleLiveEvent<Integer> pageChangeEvent = new SingleLiveEvent<>();
    }

    //ViewPager的切换事件
    public BindingCommand<Integer> pageChangeCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        // Forwards the selected page index unchanged to pageChangeEvent.
        @Override
        public void call(Integer integer) {
            uiChangeObservable.pageChangeEvent.setValue(integer);
        }
    });

    public MyDiamondViewModel(@NonNull @NotNull Application application) {
        super(application);
        if (items.isEmpty()) {
            // Adds the acquire page at index 0 and the consume page at index 1, matching the
            // layout choice in itemBinding; both receive this view model.
            items.add(new DiamondAcquireViewModel(this));
            items.add(new DiamondConsumeViewModel(this));
        }
    }
}
