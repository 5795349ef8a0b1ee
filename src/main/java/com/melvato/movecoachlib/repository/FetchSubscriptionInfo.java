/*
 * Requests the user's subscription and maps the reply's "response" object to SubscriptionInfo.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.SubscriptionInfo;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * The user's subscription as the server knows it.
 */
public class FetchSubscriptionInfo {

    /** Emits the subscription info, or fails when the server does not answer with it. */
    public Observable<SubscriptionInfo> execute() {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.getSubscriptionInfo().map(new Func1<Response<JsonObject>, SubscriptionInfo>() {
            @Override
            public SubscriptionInfo call(Response<JsonObject> response) {
                // A reply counts only with a successful HTTP status and a "response" object; the
                // status field is not read.
                JsonObject info = SafeJsonObject.getJsonObject(response.body(), "response");
                if (!response.isSuccessful() || info == null) {
                    // Throwing inside map hands this message to the subscriber's onError.
                    throw new IllegalStateException("No subscription info in the server's answer");
                }
                // Gson fills SubscriptionInfo's fields by name. Unknown keys are skipped, and
                // missing ones keep their defaults.
                return new Gson().fromJson(info, SubscriptionInfo.class);
            }
        });
    }
}
