package com.melvato.movecoachlib.repository;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.FollowersSummary;
import com.melvato.movecoachlib.util.Log;
import com.melvato.movecoachlib.util.SafeJsonObject;

import retrofit2.Response;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Fetches, off the main thread, the user's following list into FollowingRepository and then the
 * notifications changed since the given summary timestamp into NotificationsRepository, and stores
 * the server's time as the next summary timestamp. Since 0 means everything: the store is replaced.
 */
public class FetchNotifications {

    private static final String TAG = FetchNotifications.class.getSimpleName();

    public void execute(final long since) {
        final RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);
        api.getFollowing()
                .flatMap(new Func1<Response<JsonObject>, Observable<Response<JsonObject>>>() {
                    @Override
                    public Observable<Response<JsonObject>> call(Response<JsonObject> following) {
                        // The follow states are stored first, so the notifications are shown with them.
                        JsonObject summary = successfulResponse(following);
                        if (summary != null) {
                            new FollowingRepository().store(new Gson().fromJson(summary, FollowersSummary.class));
                        }
                        return api.getNotifications(since);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Response<JsonObject>>() {
                    @Override
                    public void call(Response<JsonObject> notifications) {
                        JsonObject response = successfulResponse(notifications);
                        if (response == null || !response.has("notifications")) {
                            Log.e(TAG, "No notifications in the server's answer");
                            return;
                        }
                        NotificationsRepository.store(response.getAsJsonArray("notifications"), since == 0);
                        SharedPrefs.setNotificationsSummaryTimestamp(response.get("timestamp").getAsLong());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e(TAG, "Fetching notifications failed: " + throwable);
                    }
                });
    }

    /** The "response" object of a successful answer, else null. */
    static JsonObject successfulResponse(Response<JsonObject> answer) {
        JsonElement status = answer.body() != null ? answer.body().get("status") : null;
        if (!answer.isSuccessful() || status == null || !"success".equals(status.getAsString())) {
            return null;
        }
        return SafeJsonObject.getJsonObject(answer.body(), "response");
    }
}
