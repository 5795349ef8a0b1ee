package com.melvato.movecoachlib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.util.Log;

import retrofit2.Response;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Syncs with the server: pending messages and, once a day, the subscription check. Callbacks come
 * on the main thread.
 */
public class DataManager {

    private static DataManager instance;

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void sync(Callback callback) {
    }

    /**
     * Reads the step counter once (steps since the device booted) and posts the count for today.
     * Without a step counter nothing is sent.
     */
    public void syncStepCounter() {
        final SensorManager sensorManager = (SensorManager) App.getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (stepCounter == null) {
            return;
        }
        sensorManager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                sensorManager.unregisterListener(this);
                RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class)
                        .syncStepCounter(App.today(), (long) event.values[0])
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Action1<Response<JsonObject>>() {
                            @Override
                            public void call(Response<JsonObject> response) {
                                Log.d("DataManager", "step counter synced: " + response.code());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.e("DataManager", "step counter sync failed: " + throwable);
                            }
                        });
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, stepCounter, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public interface Callback {
        void onNewMessage(MessagesResponse messages);

        void onSubscriptionVerification(SubscriptionVerification result);
    }
}
