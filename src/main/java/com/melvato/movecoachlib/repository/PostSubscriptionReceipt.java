/*
 * Posts a purchase's SKU, token and original JSON to the server and maps the reply to the "active"
 * flag inside its "response" object. The request only runs once the returned Observable is
 * subscribed, on whatever scheduler the caller chooses, since no subscribeOn is applied here.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.billing.Purchase;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Sends a store purchase to the server as the subscription's receipt.
 */
public class PostSubscriptionReceipt {

    /** Emits whether the server finds the subscription active, or fails when it does not answer that. */
    public Observable<Boolean> execute(Purchase purchase) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.postSubscriptionReceipt(purchase.getSku(), purchase.getToken(), purchase.getOriginalJson())
                .map(new Func1<Response<JsonObject>, Boolean>() {
                    @Override
                    public Boolean call(Response<JsonObject> response) {
                        JsonObject answer = SafeJsonObject.getJsonObject(response.body(), "response");
                        // A reply without a "response" object leaves active null, so it is handled
                        // the same way as a missing flag.
                        JsonElement active = answer == null ? null : answer.get("active");
                        // An HTTP error fails the stream even when the body holds a flag, so
                        // subscribers only ever receive flags from successful replies.
                        if (!response.isSuccessful() || active == null) {
                            throw new IllegalStateException("The server did not take the receipt");
                        }
                        // The flag is read as given; a JSON object or array in its place makes
                        // Gson throw, which also fails the stream.
                        return active.getAsBoolean();
                    }
                });
    }
}
