/*
 * Represents a calendar list entry that shows a text summary for a week at the DateTime where the
 * adapter places it. For list diffing, areItemsTheSame matches entries by type and date, and
 * areContentsTheSame compares only the description. equals and hashCode use both fields and accept
 * nulls. The object is parcelled as a string followed by the DateTime through writeValue.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.drew.lang.annotations.NotNull;
import com.melvato.movecoachlib.ui.calendar.CalendarItem;

import org.joda.time.DateTime;

public class WeeklySummary implements CalendarItem, Parcelable {
    /**
     * May be null; equals, hashCode and areContentsTheSame all handle a null description.
     */
    public final String weeklyStatsDescription;
    private final DateTime dateTimeForAdapter;

    public WeeklySummary(String weeklyStatsDescription, DateTime dateTimeForAdapter) {
        this.weeklyStatsDescription = weeklyStatsDescription;
        this.dateTimeForAdapter = dateTimeForAdapter;
    }

    @Override
    public DateTime getDateTimeForAdapter() {
        return dateTimeForAdapter;
    }

    @Override
    public boolean areContentsTheSame(@NotNull CalendarItem otherItem) {
        // Casts without checking the type, so a non-WeeklySummary argument throws
        // ClassCastException; call it only for pairs that passed areItemsTheSame.
        WeeklySummary rhs = (WeeklySummary) otherItem;
        return weeklyStatsDescription != null ? weeklyStatsDescription.equals(rhs.weeklyStatsDescription) : rhs.weeklyStatsDescription == null;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeeklySummary that = (WeeklySummary) o;

        if (weeklyStatsDescription != null ? !weeklyStatsDescription.equals(that.weeklyStatsDescription) : that.weeklyStatsDescription != null)
            return false;
        return dateTimeForAdapter != null ? dateTimeForAdapter.equals(that.dateTimeForAdapter) : that.dateTimeForAdapter == null;

    }

    @Override
    public int hashCode() {
        int result = weeklyStatsDescription != null ? weeklyStatsDescription.hashCode() : 0;
        // Multiplies the first hash by 31 and adds the second, using both fields that equals
        // compares, with a null contributing 0.
        return 31 * result + (dateTimeForAdapter != null ? dateTimeForAdapter.hashCode() : 0);
    }

    @Override
    public boolean areItemsTheSame(CalendarItem otherItem) {
        // Calls equals on this item's own date, so a null dateTimeForAdapter here throws
        // NullPointerException.
        return otherItem instanceof WeeklySummary &&
                getDateTimeForAdapter().equals(otherItem.getDateTimeForAdapter());
    }

    protected WeeklySummary(Parcel in) {
        weeklyStatsDescription = in.readString();
        // readValue reverses the writeValue in writeToParcel; the DateTime travels as a serialized
        // object, and a null round-trips as null.
        dateTimeForAdapter = (DateTime) in.readValue(DateTime.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(weeklyStatsDescription);
        dest.writeValue(dateTimeForAdapter);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<WeeklySummary> CREATOR = new Parcelable.Creator<WeeklySummary>() {
        @Override
        public WeeklySummary createFromParcel(Parcel in) {
            return new WeeklySummary(in);
        }

        @Override
        public WeeklySummary[] newArray(int size) {
            return new WeeklySummary[size];
        }
    };

    @Override
    public String toString() {
        // Produces text of the form WeeklySummary{weeklyStatsDescription='text',
        // dateTimeForAdapter=date}.
        final StringBuilder sb = new StringBuilder("WeeklySummary{");
        sb.append("weeklyStatsDescription='").append(weeklyStatsDescription).append('\'');
        sb.append(", dateTimeForAdapter=").append(dateTimeForAdapter);
        sb.append('}');
        return sb.toString();
    }
}
