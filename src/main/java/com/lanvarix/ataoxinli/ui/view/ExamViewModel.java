/*
 * Runs a personality test one question at a time. parseArguments reads the test id, name and type
 * and starts loadQuestions, which stores the titles and builds a ChildViewModel for each in the
 * same order. Option clicks set check flags on the option beans in place, then move currentIndex
 * forward or set isLastItem on the last title. The bottom button steps back, and the result button
 * submits the checked ids from buildResultJson, then opens the result screen and finishes.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.OptionResultBean;
import com.lanvarix.ataoxinli.bean.TotalResultBean;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestOptionBean;
import com.lanvarix.ataoxinli.bean.httpbean.HeartTestTitleBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.databinding.ItemExamBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.utils.JumpToUtils;
import com.module.base.base.BaseViewModel;
import com.module.base.bus.RxBus;
import com.module.base.utils.KLog;
import com.module.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ExamViewModel extends BaseViewModel {

    /**
     * Per-question state: index is this title's position in titles and is what moveToNext adds one
     * to. The title's option beans carry the check flags that buildResultJson later reads.
     */
    public class ChildViewModel {
        private ChildViewModel(int index, HeartTestTitleBean title) {
            this.title = title;
            this.index = index;
        }

        public HeartTestTitleBean title;
        public int index;
        public BindingRecyclerViewAdapter<HeartTestOptionBean> optionAdapter = new BindingRecyclerViewAdapter<HeartTestOptionBean>() {
            @Override
            public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, HeartTestOptionBean item) {
                super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
                ItemExamBinding binding1 = (ItemExamBinding) binding;
                binding1.cardView.setOnClickListener(v -> {
                    onOptionClick(item, position, v);
                });
            }

            private void onOptionClick(HeartTestOptionBean item, int position, View v) {
                // The click is ignored until titles are loaded, and also when this child's index
                // falls outside the loaded list.
                if (ExamViewModel.this.titles.getValue() == null) {
                    return;
                }
                if (index < 0 || index >= ExamViewModel.this.titles.getValue().size()) {
                    return;
                }
                // Clicking an already checked option skips this block but still runs the
                // navigation below. Otherwise every checked option of this title is cleared first:
                // with option 2 checked and option 0 clicked, rows 2 and 0 are redrawn and only 0
                // stays checked.
                if (!item.isCheck()) {
                    List<HeartTestOptionBean> optionsList = title.getOptionsList();
                    for (int i = 0; i < optionsList.size(); i++) {
                        HeartTestOptionBean optionsBean = optionsList.get(i);
                        if (optionsBean.isCheck()) {
                            optionsBean.setCheck(false);
                            optionAdapter.notifyItemChanged(i);
                        }
                    }
                    item.setCheck(true);
                    optionAdapter.notifyItemChanged(position);
                }

                //--------跳到下一页----------------
                if (ExamViewModel.this.currentIndex.getValue() == (ExamViewModel.this.titles.getValue().size() - 1)) {
                    // Reached when currentIndex, not this child's index, equals the last position,
                    // e.g. 5 titles and currentIndex 4. The flag is raised instead of moving on.
                    ExamViewModel.this.isLastItem.setValue(true);
                } else {
                    // The move is posted on the clicked view and runs 150 ms later, so the new
                    // check is visible briefly before the page changes.
                    v.postDelayed(this::moveToNext, 150);
                }
            }

            private void moveToNext() {
                // Counts from this child's own index, so answering title 2 moves to 3 whatever
                // currentIndex held.
                ExamViewModel.this.currentIndex.setValue(index + 1);
            }
        };
        public MyOnItemBind optionItemBind = new MyOnItemBind();

        public class MyOnItemBind implements OnItemBind<HeartTestOptionBean> {
            @Override
            public void onItemBind(@NonNull ItemBinding binding, int position, HeartTestOptionBean item) {
                binding.set(1, R.layout.item_exam);
            }
        }
    }

    public int heartTestId;
    public int heartTestType;
    /**
     * Built alongside titles in loadQuestions and read by position in itemBinding, so the two
     * lists must match in length and order. It is null before the first successful load.
     */
    public List<ChildViewModel> childViewModels;
    public MutableLiveData<String> testName = new MutableLiveData<>();
    public MutableLiveData<List<HeartTestTitleBean>> titles = new MutableLiveData<>();
    public MutableLiveData<Integer> currentIndex = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> isLastItem = new MutableLiveData<>(false);

    /**
     * Each question page binds variable 1 to its title bean and passes the ChildViewModel at the
     * same position as the viewModel extra.
     */
    public OnItemBind<HeartTestTitleBean> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(1, R.layout.item_exam_list).bindExtra(BR.viewModel, ExamViewModel.this.childViewModels.get(position));
    };

    /**
     * A null bundle loads nothing. Missing keys fall back to Bundle defaults, 0 for the ints and
     * null for the name, and the request still goes out.
     */
    public void parseArguments(@Nullable Bundle bundle) {
        if (bundle == null) {
            return;
        }
        heartTestId = bundle.getInt("HEART_TEST_ID");
        testName.setValue(bundle.getString("HEART_TEST_NAME"));
        heartTestType = bundle.getInt("HEART_TEST_TYPE");
        loadQuestions();
    }

    public ExamViewModel(@NonNull Application application) {
        super(application);
    }

    public final void loadQuestions() {
        Map<String, Object> params = new HashMap<>();
        params.put("personalityId", heartTestId);
        RetrofitClient.getInstance().requestWithParams(mContext, 4, "/taoxinli/personality/title", params, new ApiCallBack<List<HeartTestTitleBean>>() {
            @Override
            public void onResult(List<HeartTestTitleBean> testTitles) {
                titles.setValue(testTitles);
                childViewModels = new ArrayList<>(titles.getValue().size());
                for (int i = 0; i < titles.getValue().size(); i++) {
                    childViewModels.add(new ChildViewModel(i, titles.getValue().get(i)));
                }
                // An empty list leaves currentIndex null, which makes the bottom-button handler
                // return without changing anything.
                currentIndex.setValue(titles.getValue().isEmpty() ? null : 0);
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void onBindClick(int id) {
        if (id == R.id.tv_bottom) {
            Boolean isLast = ExamViewModel.this.isLastItem.getValue();
            Integer currentPositon = ExamViewModel.this.currentIndex.getValue();
            if (isLast == null) {
                return;
            }
            if (currentPositon == null) {
                return;
            }
            // Steps back one page and never below 0: 3 becomes 2, while 1 and 0 both become 0. The
            // last-title flag is then turned off again.
            ExamViewModel.this.currentIndex.setValue(currentPositon > 1 ? currentPositon - 1 : 0);
            ExamViewModel.this.isLastItem.setValue(false);
        } else if (id == R.id.tv_look_result) {
            submitResult();
        }
    }

    public final void submitResult() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String resultJson = buildResultJson(heartTestId, titles.getValue());
        params.put("resultJson", resultJson);
        RetrofitClient.getInstance().requestWithParams(mContext, 3, "/taoxinli/personality", params, new ApiCallBack<String>() {
            @Override
            public void onResult(String myResultBeans) {
                dismissDialog();
                // The response string is not read. Success opens the result screen for the same
                // test id and type, posts event 10 and closes this screen.
                JumpToUtils.jumpToTestResult(mContext, heartTestId, heartTestType);
                RxBus.getDefault().post(new RxBusCommonBean(10));
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                dismissDialog();
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Null titles give a fixed string with an empty result list. Otherwise the id of every checked
     * option is collected in title order, so an unanswered title adds nothing and two checked
     * options in one title add both. For example, checked ids 7 and 12 give a two-entry
     * resultList, which Gson then serializes.
     */
    public static String buildResultJson(int personalityId, @Nullable List<HeartTestTitleBean> titles) {
        if (titles == null) {
            return "{personalityId:" + personalityId + ",resultList:[]}";
        }
        TotalResultBean totalResultBean = new TotalResultBean();
        totalResultBean.setPersonalityId(personalityId);
        List<OptionResultBean> resultList = new ArrayList<>(titles.size());
        for (HeartTestTitleBean titleBean : titles) {
            for (HeartTestOptionBean option : titleBean.getOptionsList()) {
                if (option.isCheck()) {
                    resultList.add(new OptionResultBean(option.getId()));
                    KLog.e(titleBean.getContent() + "--->" + option.getContent());
                }
            }
        }
        totalResultBean.setResultList(resultList);
        String josn = new Gson().toJson(totalResultBean);
        return josn;
    }
}
