package com.lanvarix.ataoxinli.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvarix.ataoxinli.bean.httpbean.UrlPickBean;
import com.lanvarix.ataoxinli.ui.activity.result.BdsmResultActivity;
import com.lanvarix.ataoxinli.ui.activity.result.CommonResultActivity;
import com.lanvarix.ataoxinli.ui.activity.result.NineResultActivity;

/**
 * 页面跳转
 * <p>
 * Test type (HeartTestBean/TestDetailsBean.type) picks the result screen: 2 = BDSM-style score
 * list, 3 = enneagram ("nine") report, any other = common result with the rose chart.
 */
public class JumpToUtils {

    public static final int TEST_TYPE_BDSM = 2;
    public static final int TEST_TYPE_NINE = 3;

    /**
     * 测试结果页，结果页从 "HEART_TEST_ID" 读取测试id
     */
    public static void jumpToTestResult(Context context, int heartTestId, int heartTestType) {
        Class<?> resultClass;
        switch (heartTestType) {
            case TEST_TYPE_BDSM:
                resultClass = BdsmResultActivity.class;
                break;
            case TEST_TYPE_NINE:
                resultClass = NineResultActivity.class;
                break;
            default:
                resultClass = CommonResultActivity.class;
                break;
        }
        Intent intent = new Intent(context, resultClass);
        intent.putExtra("HEART_TEST_ID", heartTestId);
        startActivity(context, intent);
    }

    /**
     * B面：用浏览器打开已校验可用的跳转地址
     */
    public static void jumpToSideB(Context context, UrlPickBean bean) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getJumpUrl())));
    }

    /**
     * 客服：用浏览器打开配置中的客服网址
     */
    public static void jumpToCustomer(Context context) {
        String url = SPUtil.getInitParams(context).getCustomerServiceUrl();
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
