package com.lanvarix.ataoxinli.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvarix.ataoxinli.ui.activity.TestDetailsActivity;
import com.module.base.base.BaseActivity;

/**
 * App内链跳转：按链接码（banner的route、H5的jsCallbackType）打开App内页面
 * <p>
 * "personality" opens the test detail of the id in extParams (BannerBean.getExtParams gives the
 * personalityId); a code the app does not know opens nothing.
 */
public class AppChainUtils {

    public static final String CHAIN_PERSONALITY = "personality";

    /**
     * H5 来源的内链，chainType 为 "app" 时按 App 内链处理
     */
    public static void toAppChain(BaseActivity activity, String chainType, String linkCode, String extParams) {
        if ("app".equals(chainType)) {
            toAppChain(activity, linkCode, extParams);
        }
    }

    public static void toAppChain(Context context, String linkCode, String extParams) {
        if (CHAIN_PERSONALITY.equals(linkCode) && !TextUtils.isEmpty(extParams)) {
            Intent intent = new Intent(context, TestDetailsActivity.class);
            intent.putExtra("HEART_TEST_ID", Integer.parseInt(extParams.trim()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
