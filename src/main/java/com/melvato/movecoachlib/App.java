package com.melvato.movecoachlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;

import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.WorkoutEvent;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.ScheduledWorkoutRepository;
import com.melvato.movecoachlib.repository.UploadWorkout;
import com.melvato.movecoachlib.util.Log;
import com.melvato.movecoachlib.util.MeasureUtils;
import com.melvato.movecoachlib.util.SafeJsonObject;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The library's Application: the app-wide context and the helpers the screens and models share.
 */
public class App extends Application {

    /** Day keys as the server and the local store write them. */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance;
    }

    /** Brand variant: this build is the library's own brand, not the co-branded edition. */
    public static boolean isRunnersWorld() {
        return false;
    }

    /** Brand variant: this build is the library's own brand, not the Runcoach one. */
    public static boolean isRuncoach() {
        return false;
    }

    /** A tenant switch (that tenant's leaderboards name teams under other keys); this library is not that tenant. */
    public static boolean isSalesforce() {
        return false;
    }

    /** The start of today, in the device's time zone. */
    public static DateTime dateToday() {
        return DateTime.now().withTimeAtStartOfDay();
    }

    /** Today as "yyyy-MM-dd". */
    public static String today() {
        return dateToday().toString(dateTimeFormatter);
    }

    /**
     * Sends, one after another and off the main thread, the workouts kept in the local store
     * because they could not be sent; one that still cannot be sent stays kept.
     */
    public static void uploadStoredWorkouts(Context context) {
        Observable.defer(() -> Observable.from(new CompletedWorkoutRepository().getPendingCompletedWorkouts()))
                .concatMap(workout -> new UploadWorkout().execute(workout).onErrorResumeNext(Observable.<String>empty()))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> { }, error -> Log.e("App", "Failed sending stored workouts: " + error));
    }

    public static void displayAlertDialog(Context context, String message, String title) {
        displayAlertDialog(context, message, title, null);
    }

    public static void displayAlertDialog(Context context, String message, String title,
                                          DialogInterface.OnDismissListener onDismissListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /** E.g. "I ran 3.10 mi in 30:00 with MoveCoach."; the distance is left out when there is none. */
    public static String formatShareMessageWithVerb(CompletedWorkout workout) {
        String verb = workout.getWorkoutVerb() == null || workout.getWorkoutVerb().isEmpty()
                ? "finished a workout" : workout.getWorkoutVerb();
        String distance = workout.totalDistance() == 0 ? "" : " " + MeasureUtils.stringWithMeasureType(
                MeasureUtils.Type.Distance, MeasureUtils.Units.Default, workout.totalDistance(), false);
        String time = workout.totalSeconds() == 0 ? "" : " in " + MeasureUtils.stringWithMeasureType(
                MeasureUtils.Type.Time, MeasureUtils.Units.Default, workout.totalSeconds(), false);
        return "I " + verb + distance + time + " with " + getContext().getString(R.string.app_name) + ".";
    }

    public static void share(Activity activity, String text) {
        startShare(activity, text);
    }

    public static void share(Activity activity, String text, Uri file) {
        startShare(activity, text, file);
    }

    public static void shareWithPhoto(Activity activity, String text, Uri mapFile, Uri photoFile) {
        startShare(activity, text, mapFile, photoFile);
    }

    /** Opens the share chooser with the text and the images (content:// Uris), if any. */
    private static void startShare(Activity activity, String text, Uri... images) {
        Intent intent = new Intent(images.length > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (images.length == 0) {
            intent.setType("text/plain");
        } else {
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (images.length == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, images[0]);
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(images)));
            }
        }
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static JSONArray locationArrayToJson(ArrayList<Location> locations) {
        JSONArray array = new JSONArray();
        try {
            for (Location location : locations) {
                JSONObject point = new JSONObject();
                point.put("latitude", location.getLatitude());
                point.put("longitude", location.getLongitude());
                point.put("altitude", location.getAltitude());
                point.put("speed", location.getSpeed());
                point.put("accuracy", location.getAccuracy());
                point.put("time", location.getTime());
                array.put(point);
            }
        } catch (JSONException e) {
            Log.e("App", "Failed writing locations: " + e.getMessage());
        }
        return array;
    }

    public static ArrayList<Location> jsonToLocationArray(JSONArray array) {
        ArrayList<Location> locations = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject point = array.optJSONObject(i);
            if (point == null) {
                continue;
            }
            Location location = new Location("gps");
            location.setLatitude(point.optDouble("latitude", 0));
            location.setLongitude(point.optDouble("longitude", 0));
            location.setAltitude(point.optDouble("altitude", 0));
            location.setSpeed((float) point.optDouble("speed", 0));
            location.setAccuracy((float) point.optDouble("accuracy", 0));
            location.setTime(point.optLong("time"));
            locations.add(location);
        }
        return locations;
    }

    public static JSONArray workoutEventArrayToJson(ArrayList<WorkoutEvent> events) {
        JSONArray array = new JSONArray();
        for (WorkoutEvent event : events) {
            array.put(event.dehydrate());
        }
        return array;
    }

    public static ArrayList<WorkoutEvent> jsonToWorkoutEventArray(JSONArray array) {
        ArrayList<WorkoutEvent> events = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject event = array.optJSONObject(i);
            if (event != null) {
                events.add(WorkoutEvent.hydrate(event));
            }
        }
        return events;
    }

    /** Shows the server's error message from an answer body, or a general one when there is none. */
    public static void displayResponseError(Context context, JsonObject body) {
        String message = new SafeJsonObject(body).getString("message");
        if (message.isEmpty()) {
            message = context.getString(R.string.error_response_generic);
        }
        displayAlertDialog(context, message, context.getString(R.string.error_response_title));
    }

    /** Fades the first view in and the second out, which ends GONE. */
    public static void crossfadeViews(View in, final View out) {
        int duration = in.getResources().getInteger(android.R.integer.config_shortAnimTime);
        in.setAlpha(0f);
        in.setVisibility(View.VISIBLE);
        in.animate().alpha(1f).setDuration(duration).setListener(null);
        out.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.setVisibility(View.GONE);
            }
        });
    }

    /** Forgets the user, the token and the stored workouts, and closes the screen. */
    public static void logout(Activity activity) {
        SharedPrefs.clear();
        BriteDatabase db = SqlBriteSingleton.getInstance().getDb();
        db.delete(ScheduledWorkoutRepository.SCHEDULED_WORKOUT_TABLE, null);
        db.delete(CompletedWorkoutRepository.COMPLETED_WORKOUT_TABLE, null);
        activity.finish();
    }
}
