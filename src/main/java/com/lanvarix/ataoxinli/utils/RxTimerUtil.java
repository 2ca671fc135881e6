/*
 * Runs repeating and one-shot RxJava timers that deliver ticks to an IRxNext callback on the main
 * thread and end with the activity's lifecycle. Each subscription's Disposable goes into the
 * shared RxSubscriptions registry under a key built from "interval" or "timer", this class's name
 * and the delay, so remove and cancelAll can dispose of it later by exact key or by prefix. Both
 * timers bind to ActivityEvent.DESTROY through the passed Context, so that Context must be a
 * LifecycleProvider<ActivityEvent>. Two timers of the same kind and delay produce the same key.
 */
package com.lanvarix.ataoxinli.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.module.base.bus.RxSubscriptions;
import com.module.base.utils.KLog;
import com.module.base.utils.RxUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxTimerUtil {

    /**
     * Lazily created shared instance returned by getInit; because the constructor is public, other
     * instances can still exist, each with its own mSubscriptions.
     */
    private static RxTimerUtil rxTimerUtil;

    /**
     * The instance is built on the first call; the second null test inside the lock stops two
     * threads that both passed the outer test from each constructing one.
     */
    public static RxTimerUtil getInit(){
        if (rxTimerUtil == null){
            synchronized (RxTimerUtil.class){
                if (rxTimerUtil == null){
                    rxTimerUtil = new RxTimerUtil();
                }
            }
        }
        return rxTimerUtil;
    }

    private CompositeDisposable mSubscriptions;

    public RxTimerUtil() {
        mSubscriptions = new CompositeDisposable();
    }

    /**
     * Disposes only the interval started with this exact delay, for example remove(1000) matches
     * the key registered by interval(ctx, 1000, cb); timers are not touched.
     */
    public static void remove(long milliseconds) {
        RxSubscriptions.remove("interval" + RxTimerUtil.class.getName() + milliseconds);
    }

    /**
     * Removes this class's interval and timer groups from RxSubscriptions and clears its own
     * subscriptions; entries other classes added stay.
     */
    public void cancelAll() {
        // A prefix match on the class-qualified key, so intervals of every delay (for example the
        // 500 and 1000 entries) go in one call.
        RxSubscriptions.removeByPrefix("interval" + RxTimerUtil.class.getName());
        RxSubscriptions.removeByPrefix("timer" + RxTimerUtil.class.getName());
        mSubscriptions.clear();

        KLog.d("--RxTimerUtil-cancelAll----");
    }

    /**
     * 每隔milliseconds毫秒,返回doNext数字(从1开始)
     */
    public void interval(Context mContext, final long milliseconds, final IRxNext callback) {
        // With no context there is no lifecycle to bind to, so no interval starts.
        if (null == mContext) {
            return;
        }

        // The first tick comes after one full period, not at once; the source emits 0, 1, 2 and so
        // on, which onNext shifts to start at 1.
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .unsubscribeOn(Schedulers.io())
                  .compose(((LifecycleProvider<ActivityEvent>) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                  .compose(RxUtils.schedulersTransformer())
                  .subscribe(new Observer<Long>() {

                      @Override
                      public void onSubscribe(@NonNull Disposable d) {
                          RxSubscriptions.add("interval" + RxTimerUtil.class.getName() + milliseconds, d);
                      }

                      @Override
                      public void onNext(@NonNull Long number) {
                          if (null != callback) {
                              // For example, the third tick arrives as 2 and the callback receives
                              // 3.
                              callback.doNext(number + 1);
                          }
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {
                      }

                      @Override
                      public void onComplete() {
                      }
                  });
    }

    /**
     * milliseconds毫秒后,doNext0
     * <p>
     * 执行完毕后清除subscription
     */
    public void timer(Context mContext, final long milliseconds, final IRxNext callback) {
        // Emits a single 0 after the delay and then completes; mContext must be a non-null
        // LifecycleProvider<ActivityEvent> for the cast below.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .unsubscribeOn(Schedulers.io())
                  .compose(RxUtils.schedulersTransformer())
                  .compose(((LifecycleProvider<ActivityEvent>) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                  .subscribe(new Observer<Long>() {
                      @Override
                      public void onSubscribe(@NonNull Disposable d) {
                          RxSubscriptions.add("timer" + RxTimerUtil.class.getName() + milliseconds, d);
                      }

                      @Override
                      public void onNext(@NonNull Long number) {
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {
                          // On failure the registry entry is dropped, so the key does not outlive
                          // the timer.
                          RxSubscriptions.remove("timer" + RxTimerUtil.class.getName() + milliseconds);
                      }

                      @Override
                      public void onComplete() {
                          if (null != callback) {
                              // The callback fires on completion rather than in onNext and always
                              // receives 0; the key is removed afterwards.
                              callback.doNext(0);
                          }
                          RxSubscriptions.remove("timer" + RxTimerUtil.class.getName() + milliseconds);
                      }
                  });
    }

    /**
     * Receives the 1-based tick count from interval, or 0 from timer.
     */
    public interface IRxNext {
        void doNext(long number);
    }
}
