package com.melvato.movecoachlib;

import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.billing.VerifyUserIsSubscribed;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;

import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Syncs with the server: pending messages and, once a day, the subscription check. Callbacks come
 * on the main thread.
 */
public class DataManager {

    private static final String TAG = DataManager.class.getSimpleName();

    private static DataManager instance;

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void sync(Callback callback) {
        verifySubscriptionWhenDue(callback);
    }

    // ---- subscription check ----

    private static final long ONE_DAY_SECONDS = 24 * 60 * 60;

    /**
     * When the subscription-check timestamp (seconds) is over a day old, runs the check off the
     * main thread and reports it on the main thread.
     */
    private void verifySubscriptionWhenDue(final Callback callback) {
        long nowSeconds = DateTime.now().getMillis() / 1000;
        if (nowSeconds - SharedPrefs.getSubscriptionCheckTimestamp() <= ONE_DAY_SECONDS) {
            return;
        }
        Observable.fromCallable(new Callable<SubscriptionVerification>() {
            @Override
            public SubscriptionVerification call() {
                return new VerifyUserIsSubscribed().verify();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SubscriptionVerification>() {
                    @Override
                    public void call(SubscriptionVerification result) {
                        callback.onSubscriptionVerification(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Subscription check failed: " + throwable);
                    }
                });
    }

    public interface Callback {
        void onNewMessage(MessagesResponse messages);

        void onSubscriptionVerification(SubscriptionVerification result);
    }
}
