/*
 * Stores int-keyed strings that can cross a Parcel or be written to JSON. writeToParcel writes the
 * count, then each key and value in index order. CREATOR reads them back in that same order.
 * equals and hashCode both rest on the same key-sorted order.
 */
package com.melvato.movecoachlib.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An int to String map that goes into a Parcel and to JSON as {"<key>":"<message>",...}.
 */
public class SparseArrayParcelable extends SparseArray<String> implements Parcelable {

    public SparseArrayParcelable() {
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < size(); i++) {
                // Keys become strings, so key 3 with "Hi" gives {"3":"Hi"}.
                json.put(String.valueOf(keyAt(i)), valueAt(i));
            }
        } catch (JSONException e) {
            Log.e("SparseArrayParcelable", "Failed writing messages to JSON: " + e.getMessage());
        }
        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SparseArrayParcelable)) return false;
        SparseArrayParcelable that = (SparseArrayParcelable) o;
        if (size() != that.size()) return false;
        // SparseArray keeps its keys sorted, so two maps with the same pairs line up index by
        // index, whatever order the pairs were added in.
        for (int i = 0; i < size(); i++) {
            if (keyAt(i) != that.keyAt(i) || !valueAt(i).equals(that.valueAt(i))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The JSON is built in key order, so maps that are equal give the same text and the same
        // hash.
        return toJson().toString().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeInt(keyAt(i));
            out.writeString(valueAt(i));
        }
    }

    public static final Parcelable.Creator<SparseArrayParcelable> CREATOR = new Parcelable.Creator<SparseArrayParcelable>() {
        @Override
        public SparseArrayParcelable createFromParcel(Parcel in) {
            SparseArrayParcelable messages = new SparseArrayParcelable();
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                // The keys arrive sorted, which lets append add each one at the end instead of
                // searching for its place.
                messages.append(in.readInt(), in.readString());
            }
            return messages;
        }

        @Override
        public SparseArrayParcelable[] newArray(int size) {
            return new SparseArrayParcelable[size];
        }
    };
}
