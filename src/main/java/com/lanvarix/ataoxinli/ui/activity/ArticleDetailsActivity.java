package com.lanvarix.ataoxinli.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleDetailBean;
import com.lanvarix.ataoxinli.databinding.ActivityArticleDetailBinding;
import com.lanvarix.ataoxinli.ui.view.ArticleDetailsViewModel;
import com.module.base.base.BaseActivity;

/**
 * One article: the view model loads it by the id under "key_article_id"; its HTML content is shown
 * in the web view, where a tap on an image is handed to the view model's image callback.
 */
public class ArticleDetailsActivity extends BaseActivity<ActivityArticleDetailBinding, ArticleDetailsViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_article_detail;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initView() {
        super.initView();
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        binding.wvContent.addJavascriptInterface(new ImageClickBridge(), "imageListener");
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every image reports its source and its index among the content's images.
                view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                        + "for(var i=0;i<imgs.length;i++){(function(n){imgs[n].onclick=function(){"
                        + "window.imageListener.openImage(this.src,n);};})(i);}})()");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.articleId = bundle.getInt("key_article_id");
        }
        viewModel.loadDetail();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.detailEvent.observe(this, this::showContent);
    }

    private void showContent(ArticleDetailBean bean) {
        String style = "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>";
        binding.wvContent.loadDataWithBaseURL(null, style + bean.getArticleContent(), "text/html", "utf-8", null);
    }

    private class ImageClickBridge {
        @JavascriptInterface
        public void openImage(String path, int position) {
            runOnUiThread(() -> viewModel.imageCallBack.onImageResult(path, position));
        }
    }
}
