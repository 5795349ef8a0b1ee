package com.melvato.movecoachlib;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Field;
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

    /** {"timestamp": server time in epoch seconds, "notifications": those changed since `since`}. */
    @GET("movecoachapi/v3/notifications/")
    Observable<Response<JsonObject>> getNotifications(@Query("since") long since);

    /** {"following": [{athleteId, follow}]}: the athletes the user follows or asked to follow. */
    @GET("movecoachapi/v3/following/")
    Observable<Response<JsonObject>> getFollowing();

    /** {"requests": [...]}: the user's pending requests. */
    @GET("movecoachapi/v3/requests/")
    Observable<Response<JsonObject>> getRequests();

    /** Records that the user took the named action. */
    @FormUrlEncoded
    @POST("movecoachapi/v3/actions/")
    Observable<Response<JsonObject>> trackAction(@Field("action") String action);
}
