/*
 * Holds one immutable snapshot of the calendar screen: the visible-month label, a date to center
 * plus a flag saying whether to center it, the last-activity text and the calendar items. reduce
 * derives the next snapshot from a state change, copying every field the change does not touch.
 * Only a DateCenteredChange sets the centering flag; each other change clears it, so later states
 * do not scroll the calendar again. Snapshots are written to and rebuilt from a Parcel with the
 * fields in matching order.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;

import com.melvato.movecoachlib.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class CalendarViewState implements Parcelable {

	public final String currentVisibleMonth;
	public final DateTime dateToBeCentered;
	public final boolean shouldDateBeCentered;
	public final String lastActivityDateString;
	public final List<CalendarItem> calendarItems;

	/**
	 * Initial state: the label is the start of the current month formatted as full month name and
	 * year, centering is on today with the flag set, so the first render scrolls to the current
	 * day. It is built once, when the class loads.
	 */
	public static final CalendarViewState DEFAULT = new CalendarViewState(
			DateUtil.getDateTimeStartOfCurrentMonth().toString("MMMM yyyy"),
			DateUtil.getDateTimeStartOfCurrentDay(),
			true,
			"",
			Collections.emptyList());

	/**
	 * Clears the stored list in place; the constructor keeps the caller's list reference, so
	 * anyone else holding that list sees it emptied too.
	 */
	public void dehydrate() {
		calendarItems.clear();
	}

	public CalendarViewState(String currentVisibleMonth, @Nullable DateTime dateToBeCentered,
			boolean shouldDateBeCentered, @Nullable String lastActivityDateString, List<CalendarItem> calendarItems) {
		this.currentVisibleMonth = currentVisibleMonth;
		this.shouldDateBeCentered = shouldDateBeCentered;
		this.dateToBeCentered = dateToBeCentered;
		this.lastActivityDateString = lastActivityDateString;
		this.calendarItems = calendarItems;
	}

	/**
	 * Example: a VisibleMonthChange after a DateCenteredChange keeps the centered date but sets
	 * the flag back to false. Any unhandled subtype throws.
	 */
	public CalendarViewState reduce(CalendarViewStateChange change) {
		if (change instanceof CalendarViewStateChange.DataChanged) {
			return new CalendarViewState(currentVisibleMonth, dateToBeCentered, false, lastActivityDateString, ((CalendarViewStateChange.DataChanged) change).data);
		} else if (change instanceof CalendarViewStateChange.DateCenteredChange) {
			return new CalendarViewState(((CalendarViewStateChange.DateCenteredChange) change).currentlyVisibleMonth, ((CalendarViewStateChange.DateCenteredChange) change).dateToCenter, true, lastActivityDateString, calendarItems);
		} else if (change instanceof CalendarViewStateChange.VisibleMonthChange) {
			return new CalendarViewState(((CalendarViewStateChange.VisibleMonthChange) change).currentVisibleMonth, dateToBeCentered, false, lastActivityDateString, calendarItems);
		} else if (change instanceof CalendarViewStateChange.LastActivityDateChange) {
			return new CalendarViewState(currentVisibleMonth, dateToBeCentered, false, ((CalendarViewStateChange.LastActivityDateChange) change).lastActivityDateString, calendarItems);
		} else {
			throw new RuntimeException("Fatal: View state change not supported in CalendarViewState.");
		}
	}

	public static void printOnError(Throwable throwable) {
		Log.e("CalendarViewState", "Calendar state stream failed", throwable);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.currentVisibleMonth);
		// The date goes through Java serialization, and a null date reads back as null.
		dest.writeSerializable(this.dateToBeCentered);
		// Stored as one byte; the reader treats any non-zero value as true.
		dest.writeByte(this.shouldDateBeCentered ? (byte) 1 : (byte) 0);
		dest.writeString(this.lastActivityDateString);
		dest.writeList(this.calendarItems);
	}

	/**
	 * Reads must follow the write order exactly. The items always land in a new ArrayList that
	 * this snapshot owns.
	 */
	protected CalendarViewState(Parcel in) {
		this.currentVisibleMonth = in.readString();
		this.dateToBeCentered = (DateTime) in.readSerializable();
		this.shouldDateBeCentered = in.readByte() != 0;
		this.lastActivityDateString = in.readString();
		this.calendarItems = new ArrayList<CalendarItem>();
		in.readList(this.calendarItems, CalendarItem.class.getClassLoader());
	}

	public static final Creator<CalendarViewState> CREATOR = new Creator<CalendarViewState>() {
		@Override
		public CalendarViewState createFromParcel(Parcel source) {
			return new CalendarViewState(source);
		}

		@Override
		public CalendarViewState[] newArray(int size) {
			return new CalendarViewState[size];
		}
	};

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("\nCalendarViewState{");
		sb.append("currentVisibleMonth='").append(currentVisibleMonth).append('\'');
		sb.append(", dateToBeCentered=").append(dateToBeCentered);
		sb.append(", shouldDateBeCentered=").append(shouldDateBeCentered);
		sb.append(", lastActivityDateString='").append(lastActivityDateString).append('\'');
		sb.append(", calendarItems=").append(calendarItems);
		sb.append('}');
		return sb.toString();
	}
}
