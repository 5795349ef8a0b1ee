/*
 * Holds one interval's measurements and moves them between three forms: the fields, a JSONObject
 * through dehydrate and hydrate, and a Parcel. equals and hashCode both build the JSON text, so
 * every field takes part and the two stay consistent. Adding a field means updating dehydrate,
 * hydrate, the Parcel constructor and writeToParcel together, with writeToParcel and the Parcel
 * constructor in the same order.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvato.movecoachlib.util.MeasureUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One interval result in a logged workout's history: distances in meters, times in seconds, paces
 * in seconds per km.
 */
public class WorkoutEvent implements Parcelable {

    /**
     * The only event type, and the one hydrate falls back to when the JSON has none.
     */
    public enum EventType { IntervalEvent }

    private EventType mEventType;
    /**
     * Events built through the public constructor keep Default units until units(...) is called.
     */
    private MeasureUtils.Units mUnits = MeasureUtils.Units.Default;
    private double mDistance, mPace, mTime, mTotalDistance, mTargetPace;

    public WorkoutEvent(EventType eventType) {
        mEventType = eventType;
    }

    protected WorkoutEvent(Parcel in) {
        // valueOf throws IllegalArgumentException when the text read is not a constant's name.
        // Reads follow writeToParcel's order.
        mEventType = EventType.valueOf(in.readString());
        mUnits = MeasureUtils.Units.valueOf(in.readString());
        mDistance = in.readDouble();
        mPace = in.readDouble();
        mTime = in.readDouble();
        mTotalDistance = in.readDouble();
        mTargetPace = in.readDouble();
    }

    public EventType eventType() { return mEventType; }
    public void units(MeasureUtils.Units units) { mUnits = units; }
    public MeasureUtils.Units units() { return mUnits; }
    public void distance(double distance) { mDistance = distance; }
    public double distance() { return mDistance; }
    public void pace(double pace) { mPace = pace; }
    public double pace() { return mPace; }
    public void time(double time) { mTime = time; }
    public double time() { return mTime; }
    public void totalDistance(double totalDistance) { mTotalDistance = totalDistance; }
    public double totalDistance() { return mTotalDistance; }
    public void targetPace(double targetPace) { mTargetPace = targetPace; }
    public double targetPace() { return mTargetPace; }

    public JSONObject dehydrate() {
        JSONObject jo = new JSONObject();
        try {
            // mEventType must be non-null, or toString throws before any key is put.
            jo.put("eventType", mEventType.toString());
            jo.put("units", mUnits.toString());
            // put with a NaN or infinite double throws JSONException. The error is only printed,
            // and the object returned holds just the keys put before that one.
            jo.put("distance", mDistance);
            jo.put("pace", mPace);
            jo.put("time", mTime);
            jo.put("totalDistance", mTotalDistance);
            jo.put("targetPace", mTargetPace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    public static WorkoutEvent hydrate(JSONObject jo) {
        // Missing keys fall back to IntervalEvent, Default units and 0 for each number. A present
        // but unknown enum name throws IllegalArgumentException from valueOf.
        WorkoutEvent event = new WorkoutEvent(EventType.valueOf(jo.optString("eventType", EventType.IntervalEvent.toString())));
        event.mUnits = MeasureUtils.Units.valueOf(jo.optString("units", MeasureUtils.Units.Default.toString()));
        event.mDistance = jo.optDouble("distance", 0);
        event.mPace = jo.optDouble("pace", 0);
        event.mTime = jo.optDouble("time", 0);
        event.mTotalDistance = jo.optDouble("totalDistance", 0);
        event.mTargetPace = jo.optDouble("targetPace", 0);
        return event;
    }

    @Override
    public boolean equals(Object o) {
        // Both sides are dehydrated on every call, so comparing costs two JSON objects and two
        // strings. A non-event or null argument gives false.
        return o instanceof WorkoutEvent && dehydrate().toString().equals(((WorkoutEvent) o).dehydrate().toString());
    }

    @Override
    public int hashCode() {
        return dehydrate().toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the order the Parcel constructor reads.
        dest.writeString(mEventType.toString());
        dest.writeString(mUnits.toString());
        dest.writeDouble(mDistance);
        dest.writeDouble(mPace);
        dest.writeDouble(mTime);
        dest.writeDouble(mTotalDistance);
        dest.writeDouble(mTargetPace);
    }

    public static final Parcelable.Creator<WorkoutEvent> CREATOR = new Parcelable.Creator<WorkoutEvent>() {
        @Override
        public WorkoutEvent createFromParcel(Parcel in) {
            return new WorkoutEvent(in);
        }

        @Override
        public WorkoutEvent[] newArray(int size) {
            return new WorkoutEvent[size];
        }
    };
}
