package com.melvato.movecoachlib.repository;

import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.util.MeasureUtils;
import com.melvato.movecoachlib.util.SafeJsonObject;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Sends a logged workout to the server: one without a server id is added, one with an id is
 * changed. What the server takes goes into the local store under the server's id. A workout that
 * cannot be sent is kept there as PENDING (under a temporary negative id when it has none) until
 * App.uploadStoredWorkouts sends it.
 */
public class UploadWorkout {

    /**
     * Emits the workout's server id, or null when the server refuses it (then nothing is stored).
     * When the server cannot be reached, the workout is kept and the error passed on.
     */
    public Observable<String> execute(final CompletedWorkout workout) {
        final CompletedWorkoutRepository repository = new CompletedWorkoutRepository();
        final String sentId = workout.id();
        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        return api.uploadWorkout(fields(workout))
                .map(new Func1<Response<JsonObject>, String>() {
                    @Override
                    public String call(Response<JsonObject> response) {
                        if (!response.isSuccessful()) {
                            throw new IllegalStateException("Workout not sent: HTTP " + response.code());
                        }
                        SafeJsonObject answer = new SafeJsonObject(response.body());
                        SafeJsonObject saved = answer.getSafeJsonObject("response");
                        if (!"success".equals(answer.getString("status")) || saved == null) {
                            return null;
                        }
                        if (isLocal(sentId)) {
                            repository.deleteCompletedWorkout(sentId);
                        }
                        workout.id(saved.getString("logID"));
                        repository.storeCompletedWorkout(workout, CompletedWorkoutRepository.UploadState.SUCCESS);
                        return workout.id();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (workout.id().isEmpty()) {
                            workout.id("-" + System.currentTimeMillis());
                        }
                        repository.storeCompletedWorkout(workout, CompletedWorkoutRepository.UploadState.PENDING);
                    }
                });
    }

    /** No id yet, or the temporary one of a kept workout. */
    private static boolean isLocal(String id) {
        return id.isEmpty() || id.startsWith("-");
    }

    private static Map<String, String> fields(CompletedWorkout workout) {
        Map<String, String> fields = new HashMap<>();
        if (!isLocal(workout.id())) {
            fields.put("logID", workout.id());
        }
        fields.put("log_date", workout.dateScheduled());
        // A workout read from a summary has no type name: the server keeps its own.
        if (!workout.workoutType().isEmpty()) {
            fields.put("workoutType", workout.workoutType());
        }
        if (!workout.workoutTypeName().isEmpty()) {
            fields.put("workoutTypeName", workout.workoutTypeName());
        }
        fields.put("miles", String.valueOf(workout.totalDistance() / MeasureUtils.METERS_PER_MILE));
        fields.put("time", String.valueOf(workout.totalSeconds()));
        fields.put("notes", workout.notes());
        fields.put("rating", String.valueOf(workout.rating()));
        return fields;
    }
}
