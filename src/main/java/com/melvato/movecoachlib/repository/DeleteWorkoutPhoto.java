/*
 * Sends one delete request for a photo id and maps the reply to a boolean.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Removes a logged workout's photo on the server.
 */
public class DeleteWorkoutPhoto {

    /** Emits whether the server removed it. */
    public Observable<Boolean> execute(String photoId) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.deleteWorkoutPhoto(photoId).map(new Func1<Response<JsonObject>, Boolean>() {
            @Override
            public Boolean call(Response<JsonObject> response) {
                // A true result needs both a successful HTTP status and a "response" object in the
                // body; the status field is not read. An HTTP error yields false, while a network
                // failure still reaches onError.
                return response.isSuccessful() && SafeJsonObject.getJsonObject(response.body(), "response") != null;
            }
        });
    }
}
