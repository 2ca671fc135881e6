package com.module.base.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of every data-binding page. A page gives its layout ({@link #getLayoutId(Bundle)}) and the
 * binding variable id of its view model ({@link #getVariableId()}); the base inflates the layout
 * into {@link #binding}, creates the view model of the page's second type argument into
 * {@link #viewModel}, binds it, and carries out the screen changes the view model asks for.
 * Then it calls {@link #initView()}, {@link #initData()} and {@link #initViewObservable()}.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    protected V binding;
    protected VM viewModel;

    private LoadingPopupView loadingPopup;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Layout resource of the page; 0 for a page without a bound layout, whose content is added
     * otherwise (as {@link ContainerActivity} adds its fragment).
     */
    public abstract int getLayoutId(Bundle savedInstanceState);

    /**
     * Binding variable id under which the layout declares the view model.
     */
    public abstract int getVariableId();

    /**
     * Order matters. The view model must exist before its UI events are observed and before the
     * init hooks, which use binding and viewModel. registerRxBus runs only after all hooks.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initStatusBar();
        initView();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        // binding is null for pages whose layout id is 0, hence the checks.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            // Clearing disposes every subscription added through addDisposable.
            mCompositeDisposable.clear();
        }
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        int layoutId = getLayoutId(savedInstanceState);
        // 0 means no bound layout. binding stays null and the page adds its content itself.
        if (layoutId != 0) {
            binding = DataBindingUtil.setContentView(this, layoutId);
        }
        viewModel = createViewModel();
        // Set before any hook runs, so the view model has the page from initView on.
        viewModel.mContext = this;
        if (binding != null) {
            binding.setVariable(getVariableId(), viewModel);
            // Lets LiveData used in the layout update the views while the page is active.
            binding.setLifecycleOwner(this);
        }
        // The view model receives this page's lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    /**
     * The view model of the class given as the page's second type argument (BaseViewModel when
     * the page names none), made by {@link ViewModelFactory}.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        // Only the direct superclass is read. A page declared as extends BaseActivity<B, MyVM>
        // gets MyVM. A page further down the hierarchy, or one whose argument is a type variable,
        // gets BaseViewModel.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                modelClass = (Class<?>) arguments[1];
            }
        }
        ViewModelFactory factory = new ViewModelFactory();
        factory.application = getApplication();
        // Scoped to this page, so the provider hands back the same instance across configuration
        // changes.
        return (VM) new ViewModelProvider(this, factory).get((Class<BaseViewModel>) modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // The page is the owner, so events reach it only while it is started, and observers are
        // removed at destroy.
        uc.showDialogEvent.observe(this, title -> showLoading(title));
        uc.dismissDialogEvent.observe(this, v -> dismissLoading());
        uc.startActivityEvent.observe(this, params -> startActivityFromParams(params));
        uc.startContainerActivityEvent.observe(this, params -> startContainerActivity(
                (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.finishEvent.observe(this, v -> finish());
        uc.onBackPressedEvent.observe(this, v -> onBackPressed());
    }

    private void startActivityFromParams(Map<String, Object> params) {
        // CLASS must be present. REQUEST_CODE alone decides between a start for result and a plain
        // start.
        Intent intent = new Intent(this, (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
        Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Integer requestCode = (Integer) params.get(BaseViewModel.ParameterField.REQUEST_CODE);
        if (requestCode != null) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Opens the fragment named canonicalName, with bundle as its arguments, in a
     * {@link ContainerActivity}.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // ContainerActivity reads the fragment name and the optional arguments under these keys.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    public void gotoActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Immersive pages draw under a transparent status bar; the others keep a white bar with dark
     * text above their content.
     */
    public boolean isImmersiveStatusBar() {
        return false;
    }

    private void initStatusBar() {
        // The transparent bar lets content reach under it. fitsSystemWindows keeps content below
        // the white bar.
        if (isImmersiveStatusBar()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).statusBarDarkFont(true).init();
        }
    }

    /**
     * Status bar background, as a colour value.
     */
    public void setStatusBarColor(int color) {
        ImmersionBar.with(this).statusBarColorInt(color).init();
    }

    /**
     * Dark (true) or light (false) status bar text and icons.
     */
    public void setStatusBarDarkFont(boolean darkFont) {
        ImmersionBar.with(this).statusBarDarkFont(darkFont).init();
    }

    /**
     * Keeps a running subscription so it is disposed with the page.
     */
    public void addDisposable(Disposable disposable) {
        // Created on first use.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows the page's loading dialog, which the user cannot dismiss.
     */
    public void showLoading(String title) {
        // One dialog per page, made on first use. Later calls only change the title and show it
        // again.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading(title);
        } else {
            loadingPopup.setTitle(title);
        }
        loadingPopup.show();
    }

    public void dismissLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Finds the page's views; runs first after the view model is bound.
     */
    public void initView() {
    }

    /**
     * Loads the page's data; runs after {@link #initView()}.
     */
    public void initData() {
    }

    /**
     * Observes the view model's live data; runs after {@link #initData()}.
     */
    public void initViewObservable() {
    }
}
