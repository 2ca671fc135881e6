/*
 * Hosts the main screen: four fragments in a ViewPager under a custom tab bar. The tab icons and
 * the status-bar font follow the selected page. initData builds the fragment list before attaching
 * the adapter, then asks the view model to load the user. Leaving the app takes two back presses
 * about a second apart. The first press shows a toast and starts a timer that clears the exit
 * flag. The second press closes all activities.
 */
package com.lanvarix.ataoxinli.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityMainBinding;
import com.lanvarix.ataoxinli.ui.fragment.ArticleTabFragment;
import com.lanvarix.ataoxinli.ui.fragment.HeartTestFragment;
import com.lanvarix.ataoxinli.ui.fragment.HomeFragment;
import com.lanvarix.ataoxinli.ui.fragment.MeFragment;
import com.lanvarix.ataoxinli.ui.view.MainViewModel;
import com.module.base.base.BaseActivity;
import com.module.base.manager.AppManager;
import com.module.base.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * describe:首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Filled by initFragments. The adapter reads it by index, so it must be set before
     * setupViewPager runs.
     */
    public List<Fragment> fragments;

    /**
     * Set by the first back press and cleared by resetExitFlag when the timer completes.
     */
    public boolean isExiting = false; // 退出状态标志位

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public final void handleBackPress() {
        if (!isExiting) {
            // intervalRange(0, 2, 0, 1, SECONDS) emits 0 at once and 1 after one second, then
            // completes. The second press therefore has to come within about one second.
            isExiting = true;
            ToastUtils.showShort(getString(R.string.toast_exit));
            // 使用rxjava进行延时重置状态
            Disposable disposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> resetExitFlag())
                    .subscribe();
            addDisposable(disposable);
        } else {
            // A second press while the flag is still set closes the app through AppManager.
            AppManager.getInstance().clearAllOnError(); // 退出应用

        }
    }

    /**
     * Declared with throws Throwable so it fits the RxJava Action used by doOnComplete.
     */
    public void resetExitFlag() throws Throwable {
        isExiting = false;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragments must exist before setupViewPager, since the adapter's getCount reads the
        // list.
        initFragments();
        setupViewPager();
        viewModel.requestUserAndStartSideB();
    }

    public final void setupViewPager() {
        // getItem returns the prebuilt instances from the list rather than creating new fragments.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NotNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 重置主Tab图标
                binding.secondTabIcon.setImageResource(R.mipmap.ic_main_tab_home);
                binding.firstTabIcon.setImageResource(R.mipmap.ic_main_tab_wz);
                binding.fourthTabIcon.setImageResource(R.mipmap.ic_main_tab_test);
                binding.thirdTabIcon.setImageResource(R.mipmap.ic_main_tab_me);
                // 根据position设置选中状态
                switch (position) {
                    // Page order and icon view names do not line up. Page 0 uses secondTabIcon,
                    // page 1 firstTabIcon, page 2 fourthTabIcon and page 3 thirdTabIcon.
                    case 0:
                        binding.secondTabIcon.setImageResource(R.mipmap.ic_main_tab_home_check);
                        break;
                    case 1:
                        binding.firstTabIcon.setImageResource(R.mipmap.ic_main_tab_wz_check);
                        break;
                    case 2:
                        binding.fourthTabIcon.setImageResource(R.mipmap.ic_main_tab_test_check);
                        break;
                    case 3:
                        binding.thirdTabIcon.setImageResource(R.mipmap.ic_main_tab_me_check);
                        break;
                }
                // Dark status-bar text on pages 0 to 2; page 3 gets light text.
                setStatusBarDarkFont(position != 3);

                // Selecting page 3 calls logout on that fragment. The cast depends on index 3
                // holding the MeFragment added in initFragments.
                if (position == 3) {
                    ((MeFragment) fragments.get(position)).logout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public final void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ArticleTabFragment());
        fragments.add(new HeartTestFragment());
        fragments.add(new MeFragment());

        binding.viewPager.setCurrentItem(0);
        // With a limit equal to the fragment count, all four pages stay alive instead of being
        // destroyed and recreated while swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
    }


}
