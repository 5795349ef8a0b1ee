package com.melvato.movecoachlib;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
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

    /** One logged workout: id, date, miles, time, rating, notes, gpsData, imageUrl, imageId, ... */
    @GET("movecoachapi/v3/workout/")
    Observable<Response<JsonObject>> getWorkout(@Query("workoutID") String workoutId);

    @DELETE("movecoachapi/v3/workout/")
    Observable<Response<JsonObject>> deleteWorkout(@Query("workoutID") String workoutId);

    /** A workout's photo as the "photo" part; answers imageUrl and imageId. */
    @Multipart
    @POST("movecoachapi/v3/workout/photo/")
    Observable<Response<JsonObject>> uploadWorkoutPhoto(@Part("workoutID") RequestBody workoutId,
                                                        @Part MultipartBody.Part photo);

    @DELETE("movecoachapi/v3/workout/photo/")
    Observable<Response<JsonObject>> deleteWorkoutPhoto(@Query("imageID") String imageId);

    /** The signed-in user's profile (UserProfile's keys). */
    @GET("movecoachapi/v3/user/profile/")
    Observable<Response<JsonObject>> getUserProfile();

    /** Sets who may see the user's profile: "Private" or "Public". */
    @FormUrlEncoded
    @POST("movecoachapi/v3/user/profile/")
    Observable<Response<JsonObject>> setUserProfile(@Field("showProfile") String showProfile);

    /** Stores the photo as the user's picture; the answer's response.picPath is its URL. */
    @Multipart
    @POST("movecoachapi/v3/user/picture/")
    Observable<Response<JsonObject>> uploadProfilePicture(@Query("token") String token,
                                                          @Part MultipartBody.Part photo);

    /** The user's personal bests: name, date, time (seconds), meters. */
    @GET("movecoachapi/v3/user/personalbests/")
    Observable<Response<JsonObject>> getPersonalBests();

    /** Records that the user took the named action. */
    @FormUrlEncoded
    @POST("movecoachapi/v3/user/action/")
    Observable<Response<JsonObject>> trackAction(@Query("token") String token, @Field("action") String action);

    /** Records the screen the user now sees. */
    @FormUrlEncoded
    @POST("movecoachapi/v3/screen/")
    Observable<Response<JsonObject>> postUserAppScreen(@Field("screen") String screen);

    /** The step counter's reading (steps since boot) on a day ("yyyy-MM-dd"); answers every stored day. */
    @FormUrlEncoded
    @POST("movecoachapi/v3/steps/")
    Observable<Response<JsonObject>> syncStepCounter(@Field("date") String date, @Field("steps") long steps);

    /** The user's challenges: {"challenges":[...]}, each as model.Challenge parses it. */
    @GET("movecoachapi/v3/challenges/")
    Observable<Response<JsonObject>> getChallenges();

    /** One challenge by its ID, as model.Challenge parses it. */
    @GET("movecoachapi/v3/challenge/")
    Observable<Response<JsonObject>> getChallenge(@Query("id") String id);

    /** A leaderboard: type "company" (the user's, no id), "subcompany", "subcomp" (an office) or "exec" (a team). */
    @GET("movecoachapi/v3/leaderboard/")
    Observable<Response<JsonObject>> getLeaderboard(@Query("type") String type, @Query("id") String id);
}
