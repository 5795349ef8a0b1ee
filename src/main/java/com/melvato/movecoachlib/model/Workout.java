/*
 * Keeps the fields every workout shares and the code that moves them between forms. The
 * constructor reads the server JSON, the static dehydrate and hydrate handle an m-prefixed JSON
 * for the object a subclass passes in, and writeToParcel and readFromParcel handle a Parcel.
 * newInstance picks the subclass for a day's server entry. Subclasses write their own fields after
 * these and read them back in the same order.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a coach-assigned (ScheduledWorkout) and a logged (CompletedWorkout) workout share: the day
 * ("yyyy-MM-dd"), the workout type's id and name, and whether it is a race.
 */
public abstract class Workout implements Parcelable {

    private static final String JSON_WORKOUT_TYPE = "workoutType";
    private static final String JSON_WORKOUT_TYPE_NAME = "workoutTypeName";
    private static final String JSON_RACE = "race";
    private static final String JSON_LOG_DATE = "log_date";

    private String mDateScheduled = "";
    private String mWorkoutType = "";
    private String mWorkoutTypeName = "";
    private boolean mRace = false;

    public Workout() {
    }

    public Workout(Workout workout) {
        mDateScheduled = workout.mDateScheduled;
        mWorkoutType = workout.mWorkoutType;
        mWorkoutTypeName = workout.mWorkoutTypeName;
        mRace = workout.mRace;
    }

    public Workout(String dateString, JSONObject jo) {
        mDateScheduled = dateString;
        // optString and optBoolean give "" and false for missing keys, so a sparse entry still
        // builds.
        mWorkoutType = jo.optString(JSON_WORKOUT_TYPE);
        mWorkoutTypeName = jo.optString(JSON_WORKOUT_TYPE_NAME);
        mRace = jo.optBoolean(JSON_RACE);
    }

    /**
     * A day's server entry: a "complete" entry (it has a log_date) gives a CompletedWorkout, the
     * "assign" object a ScheduledWorkout.
     */
    public static Workout newInstance(String dateString, JSONObject jo) {
        // Only the key's presence counts: an entry with a log_date of any value, even an empty
        // one, becomes a CompletedWorkout.
        if (jo.has(JSON_LOG_DATE)) {
            return new CompletedWorkout(dateString, jo);
        }
        return new ScheduledWorkout(dateString, jo);
    }

    /**
     * Writes into the caller's object so that a subclass's dehydrate can add its own keys to the
     * same JSON. These keys differ from the server's, so hydrate, not the constructor, must read
     * them back.
     */
    public static void dehydrate(Workout workout, JSONObject jo) {
        try {
            jo.put("mDateScheduled", workout.mDateScheduled);
            jo.put("mWorkoutType", workout.mWorkoutType);
            jo.put("mWorkoutTypeName", workout.mWorkoutTypeName);
            jo.put("mRace", workout.mRace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void hydrate(Workout workout, JSONObject jo) {
        workout.mDateScheduled = jo.optString("mDateScheduled");
        workout.mWorkoutType = jo.optString("mWorkoutType");
        workout.mWorkoutTypeName = jo.optString("mWorkoutTypeName");
        workout.mRace = jo.optBoolean("mRace");
    }

    public boolean isCompleted() {
        // Always false at this level; only a subclass can report a completed workout.
        return false;
    }

    public String dateScheduled() {
        return mDateScheduled;
    }

    public void dateScheduled(String dateScheduled) {
        mDateScheduled = dateScheduled;
    }

    public String workoutType() {
        return mWorkoutType;
    }

    public void workoutType(String workoutType) {
        mWorkoutType = workoutType;
    }

    public String workoutTypeName() {
        return mWorkoutTypeName;
    }

    public void workoutTypeName(String workoutTypeName) {
        mWorkoutTypeName = workoutTypeName;
    }

    public boolean isRace() {
        return mRace;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDateScheduled);
        dest.writeString(mWorkoutType);
        dest.writeString(mWorkoutTypeName);
        // The boolean travels as an int, 1 for true and 0 for false, and readFromParcel treats
        // only 1 as true.
        dest.writeInt(mRace ? 1 : 0);
    }

    /**
     * Must read in writeToParcel's order. Subclasses call this first, before reading their own
     * fields, as ScheduledWorkout does.
     */
    public void readFromParcel(Parcel p) {
        mDateScheduled = p.readString();
        mWorkoutType = p.readString();
        mWorkoutTypeName = p.readString();
        mRace = p.readInt() == 1;
    }
}
