/*
 * A single shared instance whose sync starts two independent server calls: the messages fetch,
 * sent with the stored messages timestamp, and the subscription check, run only when its stored
 * timestamp is more than a day old. Both do their work on the IO scheduler and hand results to the
 * Callback on the main thread. Any failure is only logged, so the callback is not called for it.
 * syncStepCounter stands apart: it reads the step counter sensor once and posts that reading for
 * today, logging the answer without a callback.
 */
package com.melvato.movecoachlib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.billing.VerifyUserIsSubscribed;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;
import com.melvato.movecoachlib.util.SafeJsonObject;

import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Syncs with the server: pending messages and, once a day, the subscription check. Callbacks come
 * on the main thread.
 */
public class DataManager {

    private static final String TAG = DataManager.class.getSimpleName();

    private static DataManager instance;

    /**
     * Synchronized so that two threads calling at once cannot each build their own instance.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void sync(Callback callback) {
        // Both calls return at once and run asynchronously, so the callback's two methods may fire
        // in either order, or not at all.
        syncMessages(callback);
        verifySubscriptionWhenDue(callback);
    }

    // ---- subscription check ----

    private static final long ONE_DAY_SECONDS = 24 * 60 * 60;

    /**
     * When the subscription-check timestamp (seconds) is over a day old, runs the check off the
     * main thread and reports it on the main thread.
     */
    private void verifySubscriptionWhenDue(final Callback callback) {
        // Millis are divided by 1000 so that both sides of the comparison are in seconds.
        long nowSeconds = DateTime.now().getMillis() / 1000;
        // The gap must exceed 86,400 seconds. With a stored 1,000,000, the check is skipped up to
        // and including now = 1,086,400 and runs from 1,086,401 on.
        if (nowSeconds - SharedPrefs.getSubscriptionCheckTimestamp() <= ONE_DAY_SECONDS) {
            return;
        }
        // fromCallable delays verify() until subscription, so it runs on the IO thread below
        // rather than on the caller's thread.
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
                        // A failed check only logs here; onSubscriptionVerification is not called.
                        Log.e(TAG, "Subscription check failed: " + throwable);
                    }
                });
    }

    /**
     * Reads the step counter once (steps since the device booted) and posts the count for today.
     * Without a step counter nothing is sent.
     */
    public void syncStepCounter() {
        // App.getContext() is set in App.onCreate, which must have run before this.
        final SensorManager sensorManager = (SensorManager) App.getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounter == null) {
            return;
        }
        // The listener has no other reference, so unregistering it from inside onSensorChanged is
        // the only way it stops.
        sensorManager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregistering on the first event makes this a one-shot reading, so later sensor
                // events send nothing more.
                sensorManager.unregisterListener(this);
                // values[0] is a float count of steps since boot, and the long cast drops any
                // fraction. The date is taken when the event arrives, not when syncStepCounter was
                // called.
                RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class)
                        .syncStepCounter(App.today(), (long) event.values[0])
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<Response<JsonObject>>() {
                            @Override
                            public void call(Response<JsonObject> response) {
                                Log.d(TAG, "step counter synced: " + response.code());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e(TAG, "step counter sync failed: " + throwable);
                            }
                        });
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
    }

    // ---- messages ----

    /**
     * Fetches the messages newer than the stored messages timestamp, stores the server's new
     * timestamp and hands the messages to the callback on the main thread.
     */
    private void syncMessages(final Callback callback) {
        RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class)
                .getMessages(SharedPrefs.getMessagesTimestamp())
                .map(new Func1<Response<JsonObject>, MessagesResponse>() {
                    @Override
                    public MessagesResponse call(Response<JsonObject> response) {
                        // A failed HTTP status or a missing "response" object throws, which sends
                        // the error to the logging handler and skips onNewMessage.
                        JsonObject answer = SafeJsonObject.getJsonObject(response.body(), "response");
                        if (!response.isSuccessful() || answer == null) {
                            throw new IllegalStateException("No messages in the server's answer");
                        }
                        // The timestamp is saved on the IO thread before parsing. If fromJson then
                        // throws, the new timestamp stays stored even though the callback never
                        // gets these messages.
                        if (answer.has("timestamp")) {
                            SharedPrefs.setMessagesTimestamp(answer.get("timestamp").getAsLong());
                        }
                        // Gson maps the whole "response" object, including its "timestamp" key,
                        // onto MessagesResponse's fields.
                        return new Gson().fromJson(answer, MessagesResponse.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessagesResponse>() {
                    @Override
                    public void call(MessagesResponse messages) {
                        callback.onNewMessage(messages);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Messages sync failed: " + throwable);
                    }
                });
    }

    /**
     * Both methods are called on the main thread.
     */
    public interface Callback {
        void onNewMessage(MessagesResponse messages);

        void onSubscriptionVerification(SubscriptionVerification result);
    }
}
