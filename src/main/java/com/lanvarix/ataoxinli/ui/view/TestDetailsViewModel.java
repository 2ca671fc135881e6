/*
 * Holds one test's details, fetched by testId, and routes the screen's buttons based on them.
 * loadTestDetails stores the server reply in testDetails. It runs again whenever an
 * RxBusCommonBean with entry type 8 or 10 arrives, once registerRxBus has subscribed. Clicks do
 * nothing until details exist. tv_check opens the result if the test was already taken, the login
 * page for a guest, or the exam otherwise. tv_again always starts the exam.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.TestDetailsBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.ExamActivity;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.utils.JumpToUtils;
import com.module.base.base.BaseViewModel;
import com.module.base.bus.RxBus;

public class TestDetailsViewModel extends BaseViewModel {

    /**
     * Must be set before loadTestDetails because it forms the end of the request path; for
     * example, 12 gives /taoxinli/personality/12.
     */
    public int testId;
    //详情数据
    public MutableLiveData<TestDetailsBean> testDetails = new MutableLiveData<>();


    public TestDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onBindClick(int viewID) {
        super.onBindClick(viewID);
        // This guard lets every later getValue() call in the click handling assume the details are
        // non-null.
        if (testDetails.getValue() == null){
            return;
        }
        if (viewID == R.id.tv_check){
            // Details have loaded at this point.
            if (testDetails.getValue().getTested()){
                //已经测试完成，直接查看结果
                JumpToUtils.jumpToTestResult(mContext, testDetails.getValue().getId(),
                        testDetails.getValue().getType());
            }else {
                if (AccountManager.getInstance().isGuest()){
                    //是游客，需要登录
                    startActivity(LoginActivity.class);
                }else {
                    startExam();
                }

            }
        }else if (viewID == R.id.tv_again){
            startExam();
        }
    }


    /**
     * Passes id, name and type to ExamActivity under the HEART_TEST_* keys, so testDetails must
     * already be loaded.
     */
    public final void startExam(){
        Bundle bundle = new Bundle();
        bundle.putInt("HEART_TEST_ID", testDetails.getValue().getId());
        bundle.putString("HEART_TEST_NAME", testDetails.getValue().getName());
        bundle.putInt("HEART_TEST_TYPE", testDetails.getValue().getType());
        startActivity(ExamActivity.class,bundle);
    }

    public void loadTestDetails() {
        RetrofitClient.getInstance().requestUrlOnly(mContext, 4, "/taoxinli/personality/" + testId, new ApiCallBack<TestDetailsBean>() {
            @Override
            public void onResult(TestDetailsBean data) {
                testDetails.setValue(data);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure testDetails keeps its previous value, so an earlier successful load
                // still drives the buttons.
                showToast(msg);
            }
        });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes with this view model as the owner; the event is read only for its entry type,
        // and all other types are ignored.
        RxBus.getDefault().subscribe(this, RxBusCommonBean.class,
                RxBusconsumer -> onEnterTypeEvent(RxBusconsumer));
    }

    private void onEnterTypeEvent(RxBusCommonBean event) throws Throwable {
        int entrancesType = event.getEnterType();
        //指定入口类型时刷新详情
        if (entrancesType == 8 || entrancesType == 10) {
            loadTestDetails();
        }
    }
}
