/*
 * Fetches workouts for a date range from the remote API and turns the per-date JSON into an
 * ordered map of Workout lists. The map is stored locally and the latest day with completed
 * activity is recorded before the caller's Callback hears the result. execute sends the request on
 * the io scheduler and handles the reply on the main thread. On success it stores a fetch
 * timestamp, builds the map with handleResponseString, hands it to saveWorkouts and reparses the
 * same JSON in updateLastActivity. saveWorkouts writes on a background scheduler without waiting,
 * so onSuccess can run before storage has finished.
 */
package com.melvato.movecoachlib.repository;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.RuncoachApiV2;
import com.melvato.movecoachlib.RuncoachRestAdapter;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.Log;
import com.melvato.movecoachlib.util.SafeJsonObject;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FetchWorkoutsBetweenDates {

    private static final String TAG = FetchWorkoutsBetweenDates.class.getSimpleName();

    private static final String GET_WORKOUT_LIST_REQUEST_GROUP = "GET_WORKOUT_LIST_REQUEST_GROUP";

    ExecutorService executorService;

    public FetchWorkoutsBetweenDates() {
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Runs the fetch with a callback that ignores both outcomes. Its only effects are the stored
     * workouts, the fetch timestamp and the last-activity date.
     */
    public void execute(DateTime firstDay, DateTime lastDay) {
        execute(firstDay, lastDay, new Callback() {
            @Override
            public void onSuccess(LinkedHashMap<String, ArrayList<Workout>> workoutMap) {
                //intentionally left blank
            }

            @Override
            public void onError(Error error) {
                //intentionally left blank
            }

        });
    }

    /**
     * Both callback methods run on the main thread because of observeOn. A non-2xx HTTP reply
     * gives GENERAL. A body without status "success" plus a response object gives BAD_TOKEN for
     * code 91 and NO_INTERNET otherwise. A thrown error goes to the second Action1.
     */
    public void execute(final DateTime firstDay, final DateTime lastDay, final Callback callback) {

        DateTimeFormatter fmt = App.dateTimeFormatter;
        Log.d(TAG, "Fetching workout list: " + firstDay.toString(fmt) + " to " + lastDay.toString(fmt));

        RuncoachApiV2 api = RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class);

        api.getWorkoutsBetweenDates(
            firstDay.toString(App.dateTimeFormatter),
            lastDay.toString(App.dateTimeFormatter)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Response<JsonObject>>() {
            @Override
            public void call(Response<JsonObject> jsonObjectResponse) {
                if (!jsonObjectResponse.isSuccessful()) {
                    callback.onError(Error.GENERAL);
                    return;
                }

                // Reached only for 2xx replies. The status and response fields decide between
                // success and the error codes below.
                SafeJsonObject json = new SafeJsonObject(jsonObjectResponse.body());
                String status = json.getString("status");
                SafeJsonObject response = json.getSafeJsonObject("response");

                if (status.equals("success") && response != null) {
                    String responseString = response.toString();

                    // Stored in whole seconds, so 1,700,000,123,456 ms becomes 1,700,000,123.
                    SharedPrefs.setWorkoutsTimestamp(DateTime.now().getMillis() / 1000);
                    LinkedHashMap<String, ArrayList<Workout>> workoutMap = handleResponseString(responseString, firstDay, lastDay);
                    // Returns at once; the database writes continue on an io thread and their
                    // failures are only logged.
                    saveWorkouts(workoutMap);
                    // Runs after the map is built. It scans a wider, whole-month range than
                    // handleResponseString.
                    updateLastActivity(responseString, firstDay, lastDay);

                    callback.onSuccess(workoutMap);
                    return;
                }

                if (json.getInt("code") == 91) {
                    // 91 means they failed their authentication by either not having a token or their token expired (or was not valid)

                    Log.e(TAG, "Expired or invalid token");
                    callback.onError(Error.BAD_TOKEN);
                } else {
                    callback.onError(Error.NO_INTERNET);
                }


            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Transport failures that surface as IOException map to NO_INTERNET; any other
                // throwable, such as a parse failure, maps to GENERAL.
                callback.onError(throwable instanceof IOException ? Error.NO_INTERNET : Error.GENERAL);
            }
        });
    }

    /**
     * Splits the map by isCompleted and casts each workout, so a completed Workout must be a
     * CompletedWorkout and any other must be a ScheduledWorkout. A failed cast or store goes to
     * the logging consumer, and the caller is not told. The repositories are built on the calling
     * thread, while the stores run on the io thread, completed workouts first.
     */
    private void saveWorkouts(final LinkedHashMap<String, ArrayList<Workout>> workouts) {

        final CompletedWorkoutRepository completedWorkoutRepository = new CompletedWorkoutRepository();
        final ScheduledWorkoutRepository scheduledWorkoutRepository = new ScheduledWorkoutRepository();

        Completable
            .fromAction(new Action() {
                @Override
                public void run() throws Exception {

                    ArrayList<CompletedWorkout> completedWorkouts = new ArrayList<>();
                    ArrayList<ScheduledWorkout> scheduledWorkouts = new ArrayList<>();

                    // The date keys come from handleResponseString in ascending order, so rows are
                    // stored in date order.
                    for (String date : workouts.keySet()) {
                        ArrayList<Workout> workoutsForDate = workouts.get(date);
                        for (Workout workout : workoutsForDate) {
                            if (workout.isCompleted()) {
                                completedWorkouts.add((CompletedWorkout) workout);
                            } else {
                                scheduledWorkouts.add((ScheduledWorkout) workout);
                            }
                        }
                    }

                    completedWorkoutRepository.storeCompletedWorkouts(completedWorkouts);
                    scheduledWorkoutRepository.storeScheduledWorkouts(scheduledWorkouts);
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(new Action() {
                @Override
                public void run() throws Exception {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Log.e("FATAL", "Failed to store workouts from server!!!");
                }
            });
    }

    /**
     * Widens the range to whole months. With firstDate on day 15 of one month and lastDate on day
     * 10 of the next, the scan runs from the last day of the later month back to day 1 of the
     * earlier one.
     */
    private void updateLastActivity(String responseString, DateTime firstDate, DateTime lastDate) {


        JSONObject json = null;
        try {
            json = new JSONObject(responseString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // walk backwards from the end of the last month to the start of the first month
        DateTime firstDay = firstDate.dayOfMonth().withMinimumValue();
        DateTime date = lastDate.dayOfMonth().withMaximumValue();

        // Stops at the latest date whose "complete" array is non-empty. If no date qualifies, the
        // stored last-activity date is left unchanged.
        while (!date.isBefore(firstDay)) {

            String dateString = date.toString(App.dateTimeFormatter);

            JSONObject workoutWrapper = json.optJSONObject(dateString);

            if (workoutWrapper != null) {

                JSONArray completedList = workoutWrapper.optJSONArray("complete");
                if (completedList != null && completedList.length() > 0) {
                    SharedPrefs.lastActivityDate(dateString);
                    return;
                }
            }

            date = date.minusDays(1);
        }
    }


    /**
     * Walks day by day from firstDate up to lastDate inclusive. Only dates present in the JSON get
     * an entry, so an absent day has no key, while a present day with nothing usable maps to an
     * empty list. The LinkedHashMap keeps the keys in ascending date order for callers and
     * saveWorkouts.
     */
    private LinkedHashMap<String, ArrayList<Workout>> handleResponseString(String responseString, DateTime firstDate, DateTime lastDate) {

        LinkedHashMap<String, ArrayList<Workout>> result = new LinkedHashMap<>();

        JSONObject json = null;
        try {
            json = new JSONObject(responseString);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        //iterate through all dates in the range
        DateTime date = firstDate;

        while (!date.isAfter(lastDate)) {

            String dateString = date.toString(App.dateTimeFormatter);

            JSONObject workoutWrapper = json.optJSONObject(dateString);

            if (workoutWrapper != null) {

                ArrayList<Workout> workoutList = new ArrayList<>();

                //look for assigned workouts
                JSONObject assignedWorkout = workoutWrapper.optJSONObject("assign");
                // optString gives "" for a missing key and the text "null" for a JSON null. Either
                // kind of logID means no assigned workout is added.
                if (assignedWorkout != null && (!assignedWorkout.optString("logID").equals("") && !assignedWorkout.optString("logID").equalsIgnoreCase("null"))) {
                    // Added before any completed entries, so a day's list starts with its assigned
                    // workout when there is one.
                    workoutList.add(Workout.newInstance(dateString, assignedWorkout));
                }

                //look for completed workouts
                JSONArray completedList = workoutWrapper.optJSONArray("complete");
                // A missing "complete" array makes the condition false at once, and the loop is
                // skipped.
                for (int i = 0; completedList != null && i < completedList.length(); i++) {

                    //if there is a valid json object at the given index
                    JSONObject completedWorkout = completedList.optJSONObject(i);
                    // Array entries that are not JSON objects are skipped without error.
                    if (completedWorkout != null) {
                        workoutList.add(Workout.newInstance(dateString, completedWorkout));
                    }
                }

                result.put(dateString, workoutList);
            }

            date = date.plusDays(1);
        }

        return result;
    }

    /**
     * onSuccess receives the same map that was passed to saveWorkouts. Both methods are invoked on
     * the main thread.
     */
    public interface Callback {
        void onSuccess(LinkedHashMap<String, ArrayList<Workout>> workoutList);

        void onError(Error error);
    }

    /**
     * GENERAL covers non-2xx replies and non-IO throwables. BAD_TOKEN covers code 91. NO_INTERNET
     * covers IOExceptions and any other non-success body.
     */
    public enum Error {
        GENERAL, BAD_TOKEN, NO_INTERNET
    }

}
