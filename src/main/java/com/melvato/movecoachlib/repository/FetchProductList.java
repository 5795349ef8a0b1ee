/*
 * Requests the product list and maps the reply's "response" array to RuncoachProduct objects.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.RuncoachProduct;

import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * The subscription products the server offers.
 */
public class FetchProductList {

    /** Emits the products, or fails when the server does not answer with a list. */
    public Observable<List<RuncoachProduct>> execute() {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.getProductList().map(new Func1<Response<JsonObject>, List<RuncoachProduct>>() {
            @Override
            public List<RuncoachProduct> call(Response<JsonObject> response) {
                // body() is null for an HTTP error reply, so it is checked before get() is called
                // on it.
                JsonElement products = response.body() == null ? null : response.body().get("response");
                // Throwing inside map turns every bad reply, including a "response" that is an
                // object rather than an array, into onError with this message.
                if (!response.isSuccessful() || products == null || !products.isJsonArray()) {
                    throw new IllegalStateException("No product list in the server's answer");
                }
                // The anonymous TypeToken subclass keeps the List<RuncoachProduct> element type,
                // so Gson builds product objects rather than generic maps.
                return new Gson().fromJson(products, new TypeToken<List<RuncoachProduct>>() {
                }.getType());
            }
        });
    }
}
