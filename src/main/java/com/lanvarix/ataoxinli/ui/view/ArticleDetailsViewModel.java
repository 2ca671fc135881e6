/*
 * Backs an article detail screen. loadDetail fetches the article for articleId, and bindDetail
 * spreads it over LiveData fields: flags, formatted counts, tags, whether payment is needed and
 * the image paths taken from the HTML content. Collect, like and buy actions call the server and,
 * on success, patch detailLiveData and the matching fields in place rather than reloading. A
 * content image click goes through onImageClick into showImageWatcher, which shows the viewer only
 * when the article is not behind payment. Comment counts also change through RxBus events of type
 * 5 once registerRxBus has run.
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.bean.InitParamsBean;
import com.lanvarix.ataoxinli.bean.httpbean.ArticleDetailBean;
import com.lanvarix.ataoxinli.bean.localbean.ArticleImageBean;
import com.lanvarix.ataoxinli.bean.localbean.RxBusCommonBean;
import com.lanvarix.ataoxinli.callback.OnImageCallBack;
import com.lanvarix.ataoxinli.http.ApiCallBack;
import com.lanvarix.ataoxinli.http.RetrofitClient;
import com.lanvarix.ataoxinli.manager.AccountManager;
import com.lanvarix.ataoxinli.ui.activity.LoginActivity;
import com.lanvarix.ataoxinli.widget.dialog.ArticleCommentDialog;
import com.lanvarix.ataoxinli.widget.dialog.ArticleDetailMoreDialog;
import com.lanvarix.ataoxinli.widget.dialog.ConfirmDialog;
import com.lanvarix.ataoxinli.widget.dialog.PayDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.module.base.base.BaseActivity;
import com.module.base.base.BaseViewModel;
import com.module.base.bus.RxBus;
import com.module.base.bus.event.SingleLiveEvent;
import com.module.base.imageloader.GlideSimpleLoader;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.KLog;
import com.module.base.utils.RichUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.jetbrains.annotations.NotNull;

public class ArticleDetailsViewModel extends BaseViewModel {

  /**
   * Created lazily in bindDetail, and only when the content yields image paths; while it is null,
   * showImageWatcher does nothing.
   */
  public ImageWatcherHelper imageWatcherHelper;
  public MutableLiveData<ArticleDetailBean> detailLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> supportedLiveData = new MutableLiveData<>();
  public MutableLiveData<Boolean> collectedLiveData = new MutableLiveData<>();
  public MutableLiveData<String> collectCountLiveData = new MutableLiveData<>();
  public MutableLiveData<String> commentCountLiveData = new MutableLiveData<>();
  public MutableLiveData<String> supportCountLiveData = new MutableLiveData<>();
  public MutableLiveData<List<String>> tagsLiveData = new MutableLiveData<>();
  /**
   * Starts false; bindDetail sets it true for a chargeable, unpaid article, and a successful
   * buyArticle sets it back to false.
   */
  public MutableLiveData<Boolean> needPaymentLiveData = new MutableLiveData<>(false);
  /**
   * Holds the most recent image click; later clicks mutate this bean rather than replace it.
   */
  public MutableLiveData<ArticleImageBean> imageEventLiveData = new MutableLiveData<>();
  public UIChangeObservable uiChangeObservable = new UIChangeObservable();
  /**
   * Image paths taken from the article HTML, in document order; the Uri list below is built from
   * them lazily, at the same indexes.
   */
  public MutableLiveData<ArrayList<String>> contentImagePathsLiveData = new MutableLiveData<>();
  public MutableLiveData<ArrayList<Uri>> contentImageUrisLiveData = new MutableLiveData<>();
  public ItemBinding itemBinding;
  /**
   * 0 means unset; collectArticle, supportArticle and buyArticle return early while it is 0.
   */
  public int articleId;
  /**
   * Lets the view report a clicked content image's path and position to onImageClick.
   */
  public OnImageCallBack imageCallBack = this::onImageClick;

  private void onImageClick(String path, int position) {
    ArticleImageBean imageBean = imageEventLiveData.getValue();
    if (imageBean == null) {
      imageBean = new ArticleImageBean(position, path);
    } else {
      imageBean.setImagePath(path);
      imageBean.setPosition(position);
    }
    // Set at once (clicks arrive on the main thread), so showImageWatcher reads this click.
    imageEventLiveData.setValue(imageBean);

    showImageWatcher();
  }

  public ArticleDetailsViewModel(@NonNull @NotNull Application application) {
    super(application);

    // Each tag string is bound to binding variable 2 in item_article_label.
    itemBinding = ItemBinding.of(2, R.layout.item_article_label);
  }

  /**
   * Static route into bindDetail, used by loadDetail's result callback.
   */
  public static void handleDetail(ArticleDetailsViewModel articleDetailsViewModel, ArticleDetailBean bean) {
    articleDetailsViewModel.bindDetail(bean);
  }

  /**
   * Confirm-button callback from the price dialog: closes the dialog, then starts the purchase;
   * the view and popup arguments are not used.
   */
  private void onBuyConfirmed(ConfirmDialog confirmDialog, View view, BasePopupView basePopupView) {
    confirmDialog.dismiss();
    buyArticle();
  }

  /**
   * Emits the stored click once if there is one, and nothing otherwise; no completion is
   * signalled.
   */
  private void emitImageEvent(ObservableEmitter<ArticleImageBean> emitter) throws Throwable {
    if (imageEventLiveData.getValue() != null) {
      emitter.onNext(imageEventLiveData.getValue());
    }
  }

  /**
   * A null bean is ignored. Counts are read back from detailLiveData right after it is set, so
   * they come from this same bean.
   */
  public final void bindDetail(ArticleDetailBean bean) {
    if (bean != null) {
      detailLiveData.setValue(bean);
      uiChangeObservable.detailEvent.setValue(bean);
      supportedLiveData.setValue(bean.isSupported());
      supportCountLiveData.setValue(CommonUtils.formatCount(detailLiveData.getValue().getSupportCount()));
      collectedLiveData.setValue(bean.isCollected());
      collectCountLiveData.setValue(CommonUtils.formatCount(detailLiveData.getValue().getCollectCount()));
      commentCountLiveData.setValue(CommonUtils.formatCount(detailLiveData.getValue().getCommentCount()));
      // Tags are only replaced when tagNames is non-empty, e.g. "a,b" becomes [a, b]; an article
      // without tags keeps the previous list.
      if (!TextUtils.isEmpty(bean.getTagNames())) {
        String[] tagsArray = bean.getTagNames().split(",");
        if (tagsArray.length > 0) {
          tagsLiveData.setValue(Arrays.asList(tagsArray));
        }
      }
      // Example: chargeable and not paid gives true; paid, or not chargeable, gives false.
      needPaymentLiveData.setValue(bean.isChargeabled() && !bean.isPaymented());
      // Clearing both lists in place leaves the Uri list empty, so the next showImageWatcher
      // rebuilds Uris from the new paths. The Uri list is only cleared when a path list already
      // exists.
      if (contentImagePathsLiveData.getValue() != null) {
        contentImagePathsLiveData.getValue().clear();
        if (contentImageUrisLiveData.getValue() != null) {
          contentImageUrisLiveData.getValue().clear();
        }
      }
      contentImagePathsLiveData.setValue(RichUtils.getTextFromHtml(bean.getArticleContent(), true));
      if (contentImagePathsLiveData.getValue() != null && !contentImagePathsLiveData.getValue().isEmpty()) {
        if (imageWatcherHelper == null) {
          // Casts mContext to BaseActivity, so this needs an activity context of that type.
          imageWatcherHelper = ImageWatcherHelper.with((BaseActivity) mContext, new GlideSimpleLoader());
        }
      }
    }
  }

  /**
   * Toggles the collected state: 5 adds, 6 removes. Does nothing until bindDetail has set
   * collectedLiveData.
   */
  public void collectArticle() {
    if (articleId == 0 || collectedLiveData.getValue() == null) {
      return;
    }
    showDialog();
    Map<String, Object> params = new HashMap<>();
    params.put("articleId", articleId);
    int operType = 5;
    if (collectedLiveData.getValue()) {
      operType = 6;
    }
    RetrofitClient.getInstance().requestWithParams(mContext, operType, "/tlinfo/tlapp/article/collect", params, new ApiCallBack<Boolean>() {
      @Override
      public void onError(String errorCode, String errorMsg) {
        dismissDialog();
        showToast(errorMsg);
      }

      @Override
      public void onResult(Boolean result) {
        dismissDialog();
        // A false result changes nothing beyond closing the loading dialog.
        if (result) {
          // The toast and count use the value before the toggle, which is flipped last. Example:
          // collected true with count 10 shows the cancel toast, stores 9, then sets collected
          // false.
          showToast(collectedLiveData.getValue() ? getString(R.string.toast_collect_cancel) : getString(R.string.toast_collect));
          int count;
          if (collectedLiveData.getValue()) {
            count = detailLiveData.getValue().getCollectCount() - 1;
          } else {
            count = detailLiveData.getValue().getCollectCount() + 1;
          }
          detailLiveData.getValue().setCollectCount(count);
          // Re-posts the same mutated bean so observers of detailLiveData see the new count.
          detailLiveData.postValue(detailLiveData.getValue());
          collectCountLiveData.setValue(CommonUtils.formatCount(count));
          collectedLiveData.setValue(!collectedLiveData.getValue());
        }
      }
    });
  }

  /**
   * Same toggle pattern as collectArticle, for likes; does nothing until supportedLiveData is set.
   */
  public void supportArticle() {
    if (articleId == 0 || supportedLiveData.getValue() == null) {
      return;
    }
    showDialog();
    Map<String, Object> params = new HashMap<>();
    params.put("articleId", articleId);
    int operType = 5;
    if (supportedLiveData.getValue()) {
      operType = 6;
    }
    RetrofitClient.getInstance().requestWithParams(mContext, operType, "/tlinfo/tlapp/article/support", params, new ApiCallBack<Boolean>() {
      @Override
      public void onError(String errorCode, String errorMsg) {
        dismissDialog();
        showToast(errorMsg);
      }

      @Override
      public void onResult(Boolean result) {
        dismissDialog();
        if (result) {
          // Same order as collectArticle: liked true with count 3 shows the unlike toast, stores
          // 2, then flips to false.
          showToast(supportedLiveData.getValue() ? getString(R.string.toast_like_cancel) : getString(R.string.toast_like));
          int count;
          if (supportedLiveData.getValue()) {
            count = detailLiveData.getValue().getSupportCount() - 1;
          } else {
            count = detailLiveData.getValue().getSupportCount() + 1;
          }
          detailLiveData.getValue().setSupportCount(count);
          detailLiveData.postValue(detailLiveData.getValue());
          supportCountLiveData.setValue(CommonUtils.formatCount(count));
          supportedLiveData.setValue(!supportedLiveData.getValue());
        }
      }
    });
  }

  public void loadDetail() {
    Map<String, Object> params = new HashMap<>();
    params.put("articleId", articleId);
    // No loading dialog here; errors only toast. The result goes through handleDetail, so a null
    // result leaves the current state unchanged.
    RetrofitClient.getInstance().requestWithParams(mContext, 4, "/tlinfo/tlapp/article", params, new ApiCallBack<ArticleDetailBean>() {
      @Override
      public void onError(String errorCode, String errorMsg) {
        showToast(errorMsg);
      }

      @Override
      public void onResult(ArticleDetailBean result) {
        handleDetail(ArticleDetailsViewModel.this, result);
      }
    });
  }

  public void buyArticle() {
    if (articleId == 0) {
      return;
    }
    showDialog();
    Map<String, Object> params = new HashMap<>();
    params.put("articleId", articleId);
    RetrofitClient.getInstance().requestWithParams(mContext, 3, "/tlinfo/tlapp/article/payment", params, new ApiCallBack<InitParamsBean>() {
      @Override
      public void onError(String errorCode, String errorMsg) {
        dismissDialog();
        showToast(errorMsg);
        // "108": balance too low, offer a top-up and reload the article afterwards
        if (errorCode.equals("108")) {
          // The top-up dialog gets the diamond amount from the loaded detail bean.
          PayDialog payDialog = new PayDialog(mContext, detailLiveData.getValue().getDiamond());
          payDialog.setPayFinishCallBack(new PayDialog.PayFinishCallBack() {
            @Override
            public void onPayFinishCallBack() {
              // After a top-up the article is fetched again, so needPaymentLiveData reflects the
              // server state.
              loadDetail();
            }
          });
          payDialog.show();
        }
      }

      @Override
      public void onResult(InitParamsBean result) {
        dismissDialog();
        // Success only clears the payment flag, which unlocks image viewing; the detail itself is
        // not fetched again.
        needPaymentLiveData.setValue(false);
        showToast(getString(R.string.toast_pay_success));
      }
    });
  }

  public final void showCommentDialog() {
    if (detailLiveData.getValue() != null) {
      ArticleCommentDialog dialog = new ArticleCommentDialog(mContext, false, String.valueOf(articleId));
      dialog.show();
    }
  }

  public final void showImageWatcher() {
    if (imageWatcherHelper != null) {
      // The stored click is emitted on an io thread and handled on the main thread; the disposable
      // is passed to addSubscribe.
      Observable.<ArticleImageBean>create(emitter -> emitImageEvent(emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleImageBean>() {
        @Override
        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
          addSubscribe(d);
        }

        @Override
        public void onNext(@io.reactivex.rxjava3.annotations.NonNull ArticleImageBean imageBean) {
          // Nothing is shown while payment is needed or while there are no image paths.
          if (!needPaymentLiveData.getValue()
              && contentImagePathsLiveData.getValue() != null
              && !contentImagePathsLiveData.getValue().isEmpty()
          ) {
            // The index is only logged; the viewer opens at the click's reported position instead.
            int index = contentImagePathsLiveData.getValue().indexOf(imageBean.getImagePath());
            // Uris are built once, one per path in order, and reused until bindDetail clears the
            // lists.
            if (contentImageUrisLiveData.getValue() == null || contentImageUrisLiveData.getValue().isEmpty()) {
              contentImageUrisLiveData.setValue(new ArrayList<>());
              KLog.e("点击图片：" + index + "：" + imageBean.getPosition());
              for (int i = 0; i < contentImagePathsLiveData.getValue().size(); i++) {
                contentImageUrisLiveData.getValue().add(RichUtils.getUriFromPath(contentImagePathsLiveData.getValue().get(i)));
              }
            }
            // The position indexes into the Uri list, so it has to follow the same order as the
            // extracted paths.
            imageWatcherHelper.show(contentImageUrisLiveData.getValue(), imageBean.getPosition());
          }
        }

        // Errors are ignored and nothing is shown.
        @Override
        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
      });
    }
  }

  public final void showMoreDialog() {
    if (detailLiveData.getValue() != null) {
      // Uses the article id from the loaded bean, not the articleId field.
      ArticleDetailMoreDialog dialog = new ArticleDetailMoreDialog(mContext, true, detailLiveData.getValue().getArticleId());
      dialog.show();
    }
  }

  @Override
  public void onBindClick(int viewId) {
    super.onBindClick(viewId);
    // Guests are sent to LoginActivity for collect, comment, like and purchase; the more menu is
    // open to everyone.
    switch (viewId) {
      case R.id.iv_more:
        showMoreDialog();
        break;
      case R.id.ll_collect:
        if (AccountManager.getInstance().isGuest()) {
          startActivity(LoginActivity.class);
          return;
        }
        collectArticle();
        break;
      case R.id.ll_comment:
        if (AccountManager.getInstance().isGuest()) {
          startActivity(LoginActivity.class);
          return;
        }
        showCommentDialog();
        break;
      case R.id.ll_like:
        if (AccountManager.getInstance().isGuest()) {
          startActivity(LoginActivity.class);
          return;
        }
        supportArticle();
        break;
      case R.id.tv_article_price: {
        if (AccountManager.getInstance().isGuest()) {
          startActivity(LoginActivity.class);
          return;
        }
        ArticleDetailBean detailBean = detailLiveData.getValue();
        if (detailBean == null) {
          return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        // The confirm title is formatted with the article's price; nothing happens before the
        // detail is loaded.
        confirmDialog.setTitle(mContext.getString(R.string.buy_article_tips, detailBean.getArticlePrice()));
        confirmDialog.setDialogBtnOnClick((view, popupView) -> onBuyConfirmed(confirmDialog, view, popupView));
        confirmDialog.show();
        break;
      }
      default:
        break;
    }
  }

  public class UIChangeObservable {
    /**
     * One-shot event fired on every bindDetail with the bound article.
     */
    public SingleLiveEvent<ArticleDetailBean> detailEvent = new SingleLiveEvent<>();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (imageWatcherHelper != null) {
      // Drops the viewer helper so it is not kept after the screen is destroyed.
      imageWatcherHelper = null;
    }
  }

  @Override
  public void registerRxBus() {
    super.registerRxBus();
    RxBus.getDefault().subscribe(this, RxBusCommonBean.class, new Consumer<RxBusCommonBean>() {
      @Override
      public void accept(RxBusCommonBean rxBusBaseMessage) throws Throwable {
        // 5: updated comment count of the article
        if (rxBusBaseMessage.getEnterType() == 5) {
          int count = (int) rxBusBaseMessage.getObj();
          // Shows the plain decimal count, not the CommonUtils.formatCount text that bindDetail
          // uses, then updates the bean and posts it again.
          commentCountLiveData.setValue(String.valueOf(count));
          detailLiveData.getValue().setCommentCount(count);
          detailLiveData.postValue(detailLiveData.getValue());
        }
      }
    });
  }
}
