package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.util.Log;

import retrofit2.Response;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Tells the server, in the background, that the user took the named action. Nothing waits for the
 * answer; a failure is only logged.
 */
public class TrackActionTaken {

    private static final String TAG = TrackActionTaken.class.getSimpleName();

    public static void execute(final String actionName) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        api.trackAction(actionName)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Response<JsonObject>>() {
                    @Override
                    public void call(Response<JsonObject> answer) {
                        if (!answer.isSuccessful()) {
                            Log.e(TAG, "The server did not record " + actionName);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Tracking " + actionName + " failed: " + throwable);
                    }
                });
    }
}
