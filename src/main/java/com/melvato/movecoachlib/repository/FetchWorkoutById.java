/*
 * Requests one workout by id and maps the reply's "response" object to a CompletedWorkoutSummary.
 */
package com.melvato.movecoachlib.repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.CompletedWorkoutSummary;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * One logged workout from the server, by its id.
 */
public class FetchWorkoutById {

    /** Emits the workout, or fails when the server does not answer with one. */
    public Observable<CompletedWorkoutSummary> execute(final String workoutId) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.getWorkout(workoutId).map(new Func1<Response<JsonObject>, CompletedWorkoutSummary>() {
            @Override
            public CompletedWorkoutSummary call(Response<JsonObject> response) {
                // A reply counts only with a successful HTTP status and a "response" object; the
                // status field is not read.
                JsonObject workout = SafeJsonObject.getJsonObject(response.body(), "response");
                if (!response.isSuccessful() || workout == null) {
                    // Throwing inside map hands this message, with the id, to the subscriber's
                    // onError.
                    throw new IllegalStateException("No workout " + workoutId + " in the server's answer");
                }
                // Gson fills fields by name; keys it does not know are skipped.
                return new Gson().fromJson(workout, CompletedWorkoutSummary.class);
            }
        });
    }
}
