/*
 * Fetches the user's coach and turns the "response" object in the reply into a Coach with Gson.
 * The request runs on subscription, on the caller's scheduler.
 */
package com.melvato.movecoachlib.repository.coach;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.Coach;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * The user's coach from the server.
 */
public class CoachRepository {

    /** Emits the coach, or fails when the server does not answer with one. */
    public Observable<Coach> getCoach() {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.getCoach().map(new Func1<Response<JsonObject>, Coach>() {
            @Override
            public Coach call(Response<JsonObject> response) {
                JsonObject coach = SafeJsonObject.getJsonObject(response.body(), "response");
                // An HTTP error fails the stream even when a coach object is present in the body.
                if (!response.isSuccessful() || coach == null) {
                    throw new IllegalStateException("No coach in the server's answer");
                }
                // Gson maps JSON keys onto Coach fields by name; keys with no matching field are
                // ignored.
                return new Gson().fromJson(coach, Coach.class);
            }
        });
    }
}
