/*
 * Sends one request for the user's pending requests and returns at once, with nothing for the
 * caller to subscribe to. When the answer is successful and has a "requests" field, that field is
 * parsed into Request objects and handed to RequestsRepository. Both a bad answer and a thrown
 * error are only logged, so callers cannot tell whether the store changed.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.Request;
import com.melvato.movecoachlib.util.Log;

import java.util.List;

import retrofit2.Response;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Fetches the user's pending requests off the main thread into RequestsRepository. A failed fetch
 * leaves the stored list as it was.
 */
public class FetchRequests {

    private static final String TAG = FetchRequests.class.getSimpleName();

    public void execute() {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        // subscribeOn(io) makes the request start off the calling thread.
        api.getRequests()
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Response<JsonObject>>() {
                    @Override
                    public void call(Response<JsonObject> answer) {
                        // Reuses FetchNotifications' check, which needs an HTTP success, status
                        // "success" and a "response" object, else gives null.
                        JsonObject response = FetchNotifications.successfulResponse(answer);
                        if (response == null || !response.has("requests")) {
                            Log.e(TAG, "No requests in the server's answer");
                            return;
                        }
                        // The TypeToken keeps the List<Request> element type for Gson. An empty
                        // array stores an empty list.
                        List<Request> requests = new Gson().fromJson(response.get("requests"),
                                new TypeToken<List<Request>>() { }.getType());
                        new RequestsRepository().store(requests);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Fetching requests failed: " + throwable);
                    }
                });
    }
}
