/*
 * Hosts one fragment chosen at run time. On a fresh start it reads the fragment's class name from
 * the intent, creates the fragment by reflection, gives it the intent's bundle as arguments and
 * places it in the window's content view. After recreation, it takes the fragment that
 * onSaveInstanceState stored under a tag, so a second copy is never added. A weak reference to the
 * current fragment serves the save step, and back presses go to the hosted fragment first.
 */
package com.module.base.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Page that shows one fragment: the intent names its class in {@link #FRAGMENT} and may carry its
 * arguments in {@link #BUNDLE}. It is a {@link BaseActivity} without a bound layout: the fragment
 * fills the window.
 */
public class ContainerActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    /**
     * Key under which the hosted fragment is written to and read back from the saved instance
     * state.
     */
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    /**
     * Held weakly because the fragment manager owns the fragment; it is used only to save it.
     */
    protected WeakReference<Fragment> mFragment;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        // On recreation the fragment manager has already restored the fragment, so it is looked up
        // rather than built again.
        if (savedInstanceState != null) {
            fragment = fm.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        // Null on a fresh start, or when no fragment was saved because it was not added at save
        // time.
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            // commitAllowingStateLoss does not throw if the state has already been saved.
            fm.beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitAllowingStateLoss();
        }
        mFragment = new WeakReference<>(fragment);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment fragment = mFragment == null ? null : mFragment.get();
        // putFragment only accepts a fragment that is currently added to this manager.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, fragment);
        }
    }

    protected Fragment initFromIntent(Intent data) {
        String fragmentName = data.getStringExtra(FRAGMENT);
        // A missing or empty name stops the page from opening.
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Class<?> fragmentClass = Class.forName(fragmentName);
            // The class needs a public no-argument constructor; otherwise the failure is wrapped
            // below with the fragment's name.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("fragment initialization failed: " + fragmentName, e);
        }
    }

    /**
     * A hosted {@link BaseFragment} gets the back press first; when it does not handle it the
     * page goes back as usual.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseFragment && ((BaseFragment<?, ?>) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
