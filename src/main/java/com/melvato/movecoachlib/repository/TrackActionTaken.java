package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.util.Log;

import retrofit2.Response;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Reports a user action to the server, fire and forget: the answer and any error are only logged.
 */
public class TrackActionTaken {

    private static final String TAG = TrackActionTaken.class.getSimpleName();

    public static void execute(String actionName) {
        // The token is taken now, so an action that comes just before a logout is still the user's.
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        api.trackAction(SharedPrefs.getLastUserToken(), actionName)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Response<JsonObject>>() {
                    @Override
                    public void call(Response<JsonObject> response) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Tracking failed: " + throwable);
                    }
                });
    }
}
