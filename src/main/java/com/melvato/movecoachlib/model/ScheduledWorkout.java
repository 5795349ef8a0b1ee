/*
 * Represents a coach-assigned workout for one day, built from the server's assign object, with the
 * shared day and type fields handled by Workout. It has two JSON forms. The constructor reads the
 * server's keys, while dehydrate writes m-prefixed keys that hydrate reads back; each form hands
 * the shared part to Workout's static helpers. It also travels through a Parcel, with the Workout
 * fields first. mRefreshedDate stays out of the JSON and is set separately through
 * setmRefreshedDate.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The coach's assignment for one day: its name, description, warm-up and cool-down, and the
 * plan's steps as Stages.
 */
public class ScheduledWorkout extends Workout implements Parcelable {

    /**
     * Written into every dehydrated JSON under scheduledWorkoutVersion.
     */
    private static final int OBJECT_VERSION = 1;

    private String mId = "";
    private String mName = "";
    private String mDescription = "";
    private String mWarmup = "";
    private String mCooldown = "";
    private ArrayList<Stage> mStages = new ArrayList<>();
    private long mRefreshedDate = 0;

    /**
     * Used only by hydrate, which fills in the fields itself.
     */
    private ScheduledWorkout() {
    }

    public ScheduledWorkout(String dateString, JSONObject jo) {
        super(dateString, jo);
        mId = jo.optString("logID");
        mName = jo.optString("name");
        mDescription = jo.optString("description");
        mWarmup = jo.optString("warmup");
        mCooldown = jo.optString("cooldown");
        // A missing stages array gives an empty list. Entries that are not objects are skipped
        // rather than failing.
        JSONArray stages = jo.optJSONArray("stages");
        for (int i = 0; stages != null && i < stages.length(); i++) {
            JSONObject stage = stages.optJSONObject(i);
            if (stage != null) {
                mStages.add(new Stage(stage));
            }
        }
    }

    protected ScheduledWorkout(Parcel in) {
        // The field initializers have already run, so mStages exists for readFromParcel to fill.
        readFromParcel(in);
    }

    public JSONObject dehydrate() {
        JSONObject jo = new JSONObject();
        Workout.dehydrate(this, jo);
        try {
            jo.put("scheduledWorkoutVersion", OBJECT_VERSION);
            jo.put("mId", mId);
            jo.put("mName", mName);
            jo.put("mDescription", mDescription);
            jo.put("mWarmup", mWarmup);
            jo.put("mCooldown", mCooldown);
            JSONArray stages = new JSONArray();
            for (Stage stage : mStages) {
                stages.put(stage.dehydrate());
            }
            jo.put("mStages", stages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    /** mRefreshedDate is not part of the JSON; the store keeps it in its own column. */
    public static ScheduledWorkout hydrate(JSONObject jo) {
        ScheduledWorkout scheduledWorkout = new ScheduledWorkout();
        Workout.hydrate(scheduledWorkout, jo);
        scheduledWorkout.mId = jo.optString("mId");
        scheduledWorkout.mName = jo.optString("mName");
        scheduledWorkout.mDescription = jo.optString("mDescription");
        scheduledWorkout.mWarmup = jo.optString("mWarmup");
        scheduledWorkout.mCooldown = jo.optString("mCooldown");
        JSONArray stages = jo.optJSONArray("mStages");
        for (int i = 0; stages != null && i < stages.length(); i++) {
            scheduledWorkout.mStages.add(Stage.hydrate(stages.optJSONObject(i)));
        }
        return scheduledWorkout;
    }

    public String id() { return mId; }

    public String name() { return mName; }

    public String description() { return mDescription; }

    public String warmup() { return mWarmup; }

    public String cooldown() { return mCooldown; }

    public ArrayList<Stage> stages() { return mStages; }

    public long getmRefreshedDate() { return mRefreshedDate; }

    public void setmRefreshedDate(long refreshedDate) { mRefreshedDate = refreshedDate; }

    @Override
    public boolean equals(Object o) {
        // Two workouts are equal when their refresh times match and their dehydrated JSON strings
        // match. That compares every JSON field and each stage in order, and a different refresh
        // time alone makes them unequal.
        return o instanceof ScheduledWorkout && mRefreshedDate == ((ScheduledWorkout) o).mRefreshedDate
                && dehydrate().toString().equals(((ScheduledWorkout) o).dehydrate().toString());
    }

    @Override
    public int hashCode() {
        // Hashes the id only. Equal objects have equal dehydrated JSON and therefore the same mId,
        // so this agrees with equals.
        return mId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Workout's fields go first, and readFromParcel reads them back first. The rest (the
        // strings, the refresh time, then the stages) must stay in exactly readFromParcel's order.
        super.writeToParcel(dest, flags);
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mDescription);
        dest.writeString(mWarmup);
        dest.writeString(mCooldown);
        dest.writeLong(mRefreshedDate);
        dest.writeTypedList(mStages);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFromParcel(Parcel p) {
        super.readFromParcel(p);
        mId = p.readString();
        mName = p.readString();
        mDescription = p.readString();
        mWarmup = p.readString();
        mCooldown = p.readString();
        mRefreshedDate = p.readLong();
        // Stages are read with Stage.CREATOR into the existing list, which is still empty when
        // this runs from the Parcel constructor.
        p.readTypedList(mStages, Stage.CREATOR);
    }

    public static final Parcelable.Creator<ScheduledWorkout> CREATOR = new Parcelable.Creator<ScheduledWorkout>() {
        @Override
        public ScheduledWorkout createFromParcel(Parcel in) {
            return new ScheduledWorkout(in);
        }

        @Override
        public ScheduledWorkout[] newArray(int size) {
            return new ScheduledWorkout[size];
        }
    };
}
