/*
 * Holds one calendar day's logged and scheduled workouts as a list row that can also travel in a
 * Parcel. The calendar's diffing first calls areItemsTheSame, which matches on the date string
 * alone, then areContentsTheSame, which falls back to equals over all four fields. hashCode uses
 * only the date; equal days always share a date, so it stays consistent with equals.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvato.movecoachlib.ui.calendar.CalendarItem;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A calendar day: its completed workouts and its one scheduled workout (or null), with its date
 * as "yyyy-MM-dd" and as the start of the day that keys the row.
 */
public class WorkoutDay implements CalendarItem, Parcelable {
    public final List<CompletedWorkout> completedWorkouts;
    public final ScheduledWorkout scheduledWorkout;
    public final String date;
    private final DateTime dateTime;

    public WorkoutDay(List<CompletedWorkout> completedWorkouts, ScheduledWorkout scheduledWorkout, String date, DateTime dateTime) {
        this.completedWorkouts = completedWorkouts;
        this.scheduledWorkout = scheduledWorkout;
        this.date = date;
        this.dateTime = dateTime;
    }

    @Override
    public DateTime getDateTimeForAdapter() {
        return dateTime;
    }

    @Override
    public boolean areItemsTheSame(CalendarItem otherItem) {
        // A row's identity is its date string only, so the same date with different workouts
        // counts as the same row and then goes on to areContentsTheSame. date must be non-null
        // here.
        return otherItem instanceof WorkoutDay && date.equals(((WorkoutDay) otherItem).date);
    }

    @Override
    public boolean areContentsTheSame(CalendarItem otherItem) {
        return equals(otherItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkoutDay that = (WorkoutDay) o;
        // Only scheduledWorkout is null-checked; date, dateTime and completedWorkouts are expected
        // to be non-null. The lists compare element by element through each workout's equals.
        return date.equals(that.date) && dateTime.equals(that.dateTime)
                && completedWorkouts.equals(that.completedWorkouts)
                && (scheduledWorkout != null ? scheduledWorkout.equals(that.scheduledWorkout) : that.scheduledWorkout == null);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @SuppressWarnings("unchecked")
    protected WorkoutDay(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them: list, parcelable,
        // string, serializable. Changing one side without the other misreads every later field.
        completedWorkouts = in.readArrayList(CompletedWorkout.class.getClassLoader());
        scheduledWorkout = in.readParcelable(ScheduledWorkout.class.getClassLoader());
        date = in.readString();
        dateTime = (DateTime) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(completedWorkouts);
        dest.writeParcelable(scheduledWorkout, flags);
        dest.writeString(date);
        // DateTime goes through Java serialization, not Parcelable, and is read back with
        // readSerializable.
        dest.writeSerializable(dateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WorkoutDay> CREATOR = new Parcelable.Creator<WorkoutDay>() {
        @Override
        public WorkoutDay createFromParcel(Parcel in) {
            return new WorkoutDay(in);
        }

        @Override
        public WorkoutDay[] newArray(int size) {
            return new WorkoutDay[size];
        }
    };
}
