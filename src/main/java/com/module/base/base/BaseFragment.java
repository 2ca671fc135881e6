package com.module.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of every data-binding fragment. A fragment gives its layout
 * ({@link #getLayoutId(LayoutInflater, ViewGroup, Bundle)}) and the binding variable id of its
 * view model ({@link #getBindingVariable()}); the base inflates the layout into {@link #binding},
 * creates the view model of the fragment's second type argument into {@link #viewModel}, binds it
 * and carries out the screen changes the view model asks for. Then it calls {@link #initData()},
 * {@link #initView()}, {@link #initListener()} and {@link #initObserver()}; {@link #refreshData()}
 * runs when the fragment is first shown to the user.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    protected V binding;
    protected VM viewModel;

    private LoadingPopupView loadingPopup;
    /**
     * Cleared once refreshData has run and never set back. So refreshData runs at most once per
     * fragment instance.
     */
    private boolean isFirstVisible = true;

    /**
     * Layout resource of the fragment.
     */
    public abstract int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Binding variable id under which the layout declares the view model.
     */
    public abstract int getBindingVariable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Made here so that onViewCreated and dispatchFirstVisible find the binding.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = createViewModel();
        // The fragment is attached by now, so requireActivity does not throw.
        viewModel.mContext = requireActivity();
        binding.setVariable(getBindingVariable(), viewModel);
        // The view's lifecycle, not the fragment's. Layout LiveData stops with the view, which can
        // be destroyed and recreated while the fragment lives on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        // initData runs before initView here, the reverse of BaseActivity.
        initData();
        initView();
        initListener();
        initObserver();
        // Subscribed only after every hook has run.
        viewModel.registerRxBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume covers a fragment shown directly. setUserVisibleHint covers a pager selecting a
        // page that is already resumed.
        dispatchFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is resumed, onResume makes this call instead.
        if (isResumed()) {
            dispatchFirstVisible();
        }
    }

    /**
     * Calls {@link #refreshData()} once, the first time the fragment is resumed while visible to
     * the user (in a pager: when its page is first selected).
     */
    private void dispatchFirstVisible() {
        // binding != null keeps refreshData from running before the view exists.
        if (isFirstVisible && getUserVisibleHint() && binding != null) {
            isFirstVisible = false;
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Only the binding ends with the view. The view model lives on until onDestroy.
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
    }

    /**
     * The view model of the class given as the fragment's second type argument, made by
     * {@link ViewModelFactory}.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 1 && arguments[1] instanceof Class) {
                modelClass = (Class<?>) arguments[1];
            }
        }
        ViewModelFactory factory = new ViewModelFactory();
        // The application comes from the host activity, which must be attached.
        factory.application = requireActivity().getApplication();
        // Scoped to this fragment, not shared with the activity or with sibling fragments.
        return (VM) new ViewModelProvider(this, factory).get((Class<BaseViewModel>) modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Observers are tied to the view's lifecycle. They are dropped with each view and
        // registered again for the next, instead of piling up.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), title -> showLoading(title));
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissLoading());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), params -> startActivityFromParams(params));
        uc.startContainerActivityEvent.observe(getViewLifecycleOwner(), params -> startContainerActivity(
                (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        // Finishes the whole host activity, not just this fragment.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        uc.onBackPressedEvent.observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    private void startActivityFromParams(Map<String, Object> params) {
        Intent intent = new Intent(requireContext(), (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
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
        Intent intent = new Intent(requireContext(), ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * Shows the loading dialog, which the user cannot dismiss.
     */
    public void showLoading(String title) {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(requireActivity())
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
     * Back press in the hosting {@link ContainerActivity}: true when the fragment handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Reads arguments and loads data; runs first after the view model is bound.
     */
    public void initData() {
    }

    /**
     * Sets up the views; runs after {@link #initData()}.
     */
    public void initView() {
    }

    /**
     * Sets view listeners; runs after {@link #initView()}.
     */
    public void initListener() {
    }

    /**
     * Observes the view model's live data; runs after {@link #initListener()}.
     */
    public void initObserver() {
    }

    /**
     * Reloads the fragment's content; runs the first time the fragment is shown to the user.
     */
    public void refreshData() {
    }
}
