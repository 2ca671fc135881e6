package com.module.base.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.module.base.binding.command.BindingCommand;
import com.module.base.bus.RxBus;
import com.module.base.bus.event.SingleLiveEvent;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of every page view model. It cannot touch views, so it asks its page for screen changes
 * (start a page, finish, show the loading dialog...) through the events of {@link UIChangeLiveData},
 * which the page observes.
 */
public class BaseViewModel extends AndroidViewModel implements IBaseViewModel {

    /**
     * The page (activity) the view model works for; set by the page once the view model is bound,
     * so it is null while the view model's constructor runs.
     */
    public Context mContext;

    /**
     * Title string resource of the page's title bar.
     */
    public MutableLiveData<Integer> mActTitle = new MutableLiveData<>();

    /**
     * Click of any bound view: handed to {@link #onBindClick(int)} with the view's id.
     */
    public BindingCommand<View> mOnClick = new BindingCommand<>(view -> onBindClick(view.getId()));

    /**
     * Back button of the title bar: closes the page.
     */
    public BindingCommand mOnClickFinish = new BindingCommand(() -> finish());

    /**
     * Created on first use by getUC(). Every event method below goes through getUC(), so it is
     * never null there.
     */
    private UIChangeLiveData uc;
    /**
     * Stays null until the first addSubscribe call, which is why onCleared checks for null.
     */
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Keeps a running subscription so it is disposed when the view model is cleared.
     */
    public void addSubscribe(Disposable disposable) {
        // Created lazily so that view models which never subscribe allocate nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        // The page observes the events of this one instance, so it must not be replaced once
        // handed out.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * Click of a bound view, by view id; pages with clickable views override it.
     */
    public void onBindClick(int id) {
    }

    public String getString(int resId, Object... formatArgs) {
        return getApplication().getString(resId, formatArgs);
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void showToast(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * Shows the page's loading dialog.
     */
    public void showDialog() {
        // postValue lets this be called from any thread; the page receives the event on the main
        // thread. Null asks for the dialog's own title.
        getUC().showDialogEvent.postValue(null);
    }

    public void dismissDialog() {
        getUC().dismissDialogEvent.postValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // CLASS is always present and BUNDLE only when one is given. The page reads them under the
        // ParameterField keys.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        // This is the same event as startActivity; only this variant puts REQUEST_CODE into the
        // map.
        params.put(ParameterField.REQUEST_CODE, requestCode);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    /**
     * Opens the fragment named by canonicalName, with bundle as its arguments, in a
     * {@link ContainerActivity}.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // CANONICAL_NAME, not CLASS, names the fragment, and the request goes on its own event.
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startContainerActivityEvent.postValue(params);
    }

    public void finish() {
        // Void events are posted with null; only their arrival matters.
        getUC().finishEvent.postValue(null);
    }

    public void onBackPressed() {
        getUC().onBackPressedEvent.postValue(null);
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void registerRxBus() {
    }

    @Override
    public void removeRxBus() {
        // Drops every subscription this view model holds on the default bus.
        RxBus.getDefault().unsubscribe(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            // clear() disposes every kept subscription and still leaves the container able to take
            // new ones.
            mCompositeDisposable.clear();
        }
    }

    /**
     * Screen changes the view model asks of its page.
     */
    public static final class UIChangeLiveData {
        /**
         * Carries the loading dialog's title (null: the dialog's own).
         */
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        /**
         * These events carry null; the page only reacts to their arrival.
         */
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }

    /**
     * Keys of the start-page event's parameters.
     */
    public static final class ParameterField {
        /**
         * These strings are the map keys the page looks up, so both sides must use these
         * constants.
         */
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
        public static final String REQUEST_CODE = "REQUEST_CODE";
    }
}
