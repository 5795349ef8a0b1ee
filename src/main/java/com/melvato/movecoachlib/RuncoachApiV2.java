package com.melvato.movecoachlib;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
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

    /** Week totals {"miles","time"} keyed by each Sunday ("yyyy-MM-dd") in the inclusive range. */
    @GET("movecoachapi/v3/weekly_summaries/")
    Observable<Response<JsonObject>> getWeeklySummaries(@Query("firstDay") String firstDay,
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

    /**
     * For each kind ("message", "goal", "milestone", "fitness", "recalc", "customUrl") the first
     * pending message newer than timestamp (seconds), and "timestamp", the time of the answer.
     */
    @GET("movecoachapi/v3/messages/")
    Observable<Response<JsonObject>> getMessages(@Query("timestamp") long timestamp);

    /** Marks a message read. */
    @FormUrlEncoded
    @POST("movecoachapi/v3/messages/")
    Observable<Response<JsonObject>> acknowledgeMessage(@Field("messageId") long messageId);
    /** The user's challenges: {"challenges":[...]}, each as model.Challenge parses it. */
    @GET("movecoachapi/v3/challenges/")
    Observable<Response<JsonObject>> getChallenges();

    /** One challenge by its ID, as model.Challenge parses it. */
    @GET("movecoachapi/v3/challenge/")
    Observable<Response<JsonObject>> getChallenge(@Query("id") String id);

    /** A leaderboard: type "company" (the user's, no id), "subcompany", "subcomp" (an office) or "exec" (a team). */
    @GET("movecoachapi/v3/leaderboard/")
    Observable<Response<JsonObject>> getLeaderboard(@Query("type") String type, @Query("id") String id);

    /** The user's subscription (SubscriptionInfo's fields). */
    @GET("movecoachapi/v3/subscription/")
    Observable<Response<JsonObject>> getSubscriptionInfo();

    /** The subscription products offered: a list of {productId, label}. */
    @GET("movecoachapi/v3/subscription/products/")
    Observable<Response<JsonObject>> getProductList();

    /** A store purchase as the subscription's receipt; answers {active}. */
    @FormUrlEncoded
    @POST("movecoachapi/v3/subscription/receipt/")
    Observable<Response<JsonObject>> postSubscriptionReceipt(@Field("productId") String productId,
                                                             @Field("purchaseToken") String purchaseToken,
                                                             @Field("receipt") String receipt);

    /**
     * Adds a logged workout, or changes the one whose "logID" is given. Fields as the workouts
     * answer gives them: log_date, workoutType, workoutTypeName, miles, time, notes, rating.
     * Answers the stored workout, with its logID.
     */
    @FormUrlEncoded
    @POST("movecoachapi/v3/workouts/upload/")
    Observable<Response<JsonObject>> uploadWorkout(@FieldMap Map<String, String> fields);

    /** {"timestamp": server time in epoch seconds, "notifications": those changed since `since`}. */
    @GET("movecoachapi/v3/notifications/")
    Observable<Response<JsonObject>> getNotifications(@Query("since") long since);

    /** {"following": [{athleteId, follow}]}: the athletes the user follows or asked to follow. */
    @GET("movecoachapi/v3/following/")
    Observable<Response<JsonObject>> getFollowing();

    /** {"requests": [...]}: the user's pending requests. */
    @GET("movecoachapi/v3/requests/")
    Observable<Response<JsonObject>> getRequests();
}
