/*
 * Holds one personal record (name, date and time) and moves it three ways: from a server JSON
 * entry, to and from its own JSON through dehydrate and hydrate, and through a Parcel. The keys
 * the constructor reads are the keys dehydrate writes, so hydrate simply calls the constructor.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A personal record that a logged workout set, from an entry of the server's "prRes".
 */
public class PersonalRecord implements Parcelable {

    private String mName = "";
    private String mDate = "";
    private double mTime = 0;

    public PersonalRecord(JSONObject pr) {
        // A null entry leaves name and date empty and time at 0. optString likewise gives "" for a
        // missing key, so the JSON path never leaves a null field.
        if (pr != null) {
            mName = pr.optString("name");
            mDate = pr.optString("date");
            mTime = pr.optDouble("time", 0);
        }
    }

    protected PersonalRecord(Parcel in) {
        mName = in.readString();
        mDate = in.readString();
        mTime = in.readDouble();
    }

    public String name() { return mName; }

    public String date() { return mDate; }

    public double time() { return mTime; }

    public JSONObject dehydrate() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("name", mName);
            jo.put("date", mDate);
            jo.put("time", mTime);
        } catch (JSONException e) {
            // put throws only for a non-finite time (NaN or infinity). The record then comes back
            // with name and date but no "time", which hydrate reads as 0.
            e.printStackTrace();
        }
        return jo;
    }

    public static PersonalRecord hydrate(JSONObject jo) {
        return new PersonalRecord(jo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonalRecord)) return false;
        PersonalRecord that = (PersonalRecord) o;
        return Double.compare(that.mTime, mTime) == 0 && mName.equals(that.mName) && mDate.equals(that.mDate);
    }

    @Override
    public int hashCode() {
        // Uses name and date only, so records that differ just in time share a hash; this still
        // agrees with equals.
        return mName.hashCode() * 31 + mDate.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: name, date, time.
        dest.writeString(mName);
        dest.writeString(mDate);
        dest.writeDouble(mTime);
    }

    public static final Parcelable.Creator<PersonalRecord> CREATOR = new Parcelable.Creator<PersonalRecord>() {
        @Override
        public PersonalRecord createFromParcel(Parcel in) {
            return new PersonalRecord(in);
        }

        @Override
        public PersonalRecord[] newArray(int size) {
            return new PersonalRecord[size];
        }
    };
}
