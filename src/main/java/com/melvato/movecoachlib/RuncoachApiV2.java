package com.melvato.movecoachlib;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The server's JSON API. Every answer is {"status":"success","response":...} or
 * {"status":"error","code":...}; RuncoachRestAdapter adds the user's token to each call.
 */
public interface RuncoachApiV2 {

    /** Days ("yyyy-MM-dd", inclusive) mapped to their "assign" object and "complete" list. */
    @GET("movecoachapi/v3/workouts/")
    Observable<Response<JsonObject>> getWorkoutsBetweenDates(@Query("firstDay") String firstDay,
                                                             @Query("lastDay") String lastDay);

    /** The user's coach: name, image. */
    @GET("movecoachapi/v3/coach/")
    Observable<Response<JsonObject>> getCoach();

    /**
     * Adds a logged workout, or changes the one whose "logID" is given. Fields as the workouts
     * answer gives them: log_date, workoutType, workoutTypeName, miles, time, notes, rating.
     * Answers the stored workout, with its logID.
     */
    @FormUrlEncoded
    @POST("movecoachapi/v3/workouts/upload/")
    Observable<Response<JsonObject>> uploadWorkout(@FieldMap Map<String, String> fields);
}
