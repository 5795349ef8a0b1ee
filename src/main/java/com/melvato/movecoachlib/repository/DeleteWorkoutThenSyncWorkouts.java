package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.util.SafeJsonObject;

import org.joda.time.DateTime;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Func1;

/**
 * Deletes a logged workout on the server, then in the local store, and fetches its day again so
 * the store holds what the server now has for that day.
 */
public class DeleteWorkoutThenSyncWorkouts {

    /** Emits true once deleted and the day's fetch is started; fails when the server refuses. */
    public Observable<Boolean> execute(final String workoutId) {
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.deleteWorkout(workoutId).map(new Func1<Response<JsonObject>, Boolean>() {
            @Override
            public Boolean call(Response<JsonObject> response) {
                if (!response.isSuccessful() || SafeJsonObject.getJsonObject(response.body(), "response") == null) {
                    throw new IllegalStateException("The server did not delete workout " + workoutId);
                }
                CompletedWorkoutRepository repository = new CompletedWorkoutRepository();
                CompletedWorkout stored = repository.getCompletedWorkout(Long.valueOf(workoutId));
                repository.deleteCompletedWorkout(workoutId);
                if (stored != null) {
                    DateTime day = DateTime.parse(stored.dateScheduled());
                    new FetchWorkoutsBetweenDates().execute(day, day);
                }
                return true;
            }
        });
    }
}
