/*
 * Shows a titled list of articles fetched by id, bound to a data-binding layout that uses this
 * view itself as its viewModel. A caller calls isShowList with a visibility flag and an id string.
 * That call either hides the list or starts requestArticleList, whose callback refills items and
 * turns isShowArtcle on only when the server returned at least one article. Each row built through
 * itemBind opens the article details screen on click, or shows a toast for a deleted article.
 */
package com.lanvarix.ataoxinli.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleListBean;
import com.lanvarix.ataoxinli.databinding.WidgetArticleListViewBinding;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.ui.activity.ArticleDetailsActivity;
import com.module.base.callback.ItemClick;
import com.module.base.utils.IntentUtil;
import com.module.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ArticleListView extends ConstraintLayout {
    private Context context;
    private WidgetArticleListViewBinding   binding;
    /**
     * Drives the list's visibility in the layout; it starts false and turns true only after a
     * non-empty response.
     */
    public  ObservableField<Boolean>       isShowArtcle = new ObservableField<>(false);
    public  ObservableArrayList<ArticleListBean> items = new ObservableArrayList<>();
    private String                         articleIds;
    public  OnItemBind<ArticleListBean>    itemBind;


    /**
     * Takes a string resource id, not text. The binding must already be inflated, which the
     * constructor does before any caller can reach this.
     */
    public void bindTitleText(int titleText) {
        TextView titleView = binding.titleText;
        if(titleView!=null)
            titleView.setText(context.getString(titleText));
    }

    /**
     * Hides at once when isShow is false or articleIds is null or empty. Otherwise the current
     * visibility stays as it is until the request returns.
     */
    public void isShowList(boolean isShow,String articleIds){
        if(!isShow){
            isShowArtcle.set(false);
        }else {
            if(TextUtils.isEmpty(articleIds)){
                isShowArtcle.set(false);
            }else {
                requestArticleList(articleIds);
            }
        }
    }

    /**
     * Fetches up to 100 articles in a single page for the given ids. The callback runs later, so
     * items and isShowArtcle change asynchronously.
     */
    public void requestArticleList(String articleIds){
        Map<String,Object> map  = new HashMap<>();
        map.put("pageNum",1);
        map.put("pageSize",100);
        map.put("articleIds",articleIds);
        map.put("belongApp","txl");
        RetrofitClient.getInstance().requestWithKey(context,4,"list","/tlinfo/tlapp/article/list",map,new ApiCallBack<List<ArticleListBean>>(){
            @Override
            public void onResult(List<ArticleListBean> data) {
                //是否需要显示,有数据的话显示出来
                items.clear();
                // Items are cleared first so a repeated request replaces the previous list rather
                // than appending to it. A null or empty result leaves the list empty and hidden.
                isShowArtcle.set(data!=null&&!data.isEmpty());
                if(data!=null){
                    items.addAll(data);
                }
            }

            // Errors are ignored, so the list and its visibility stay as they were before the
            // request.
            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    @SuppressLint("ResourceAsColor")
    public ArticleListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before the layout is inflated and bound, so the binding already sees a non-null
        // itemBind when viewModel is set below.
        itemBind = (itemBinding, position, bean) -> {
            itemBinding.set(1,R.layout.item_article_list);
            itemBinding.bindExtra(BR.itemClick, new ItemClick() {
                @Override
                public void onItemClick() {
                    // A deleted article only shows a toast; otherwise its id is passed under
                    // key_article_id to the details activity.
                    if(bean.isDeleted()){
                        ToastUtils.showShort(R.string.article_del);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("key_article_id",bean.getId());
                        IntentUtil.gotoActivity(ArticleListView.this.context, ArticleDetailsActivity.class,bundle);
                    }
                }

                @Override
                public void onItemLongClick() {

                }


            });

        };
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_article_list_view,this,true);
        // Exposes this view's public fields (items, itemBind, isShowArtcle) and methods to the
        // layout.
        binding.setVariable(BR.viewModel, this);
    }

    public ArticleListView(Context context) {
        // Both shorter constructors end in the three-argument one with defStyleAttr 0, so itemBind
        // and the binding are set up for every construction path.
        this(context, null);
    }

    public ArticleListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
