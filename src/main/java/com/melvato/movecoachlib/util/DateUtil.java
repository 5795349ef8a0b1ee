package com.melvato.movecoachlib.util;

import com.melvato.movecoachlib.ui.calendar.CalendarItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {

    /**
     * The zone is read once at class load, so later changes to the default zone are not seen by
     * parse or format.
     */
    static DateTimeFormatter commonDateTimeFormatter =
            DateTimeFormat.forPattern("yyyy-MM-dd").withZone(DateTimeZone.getDefault());

    public static LocalDateTime getLocalDateTimeStartOfCurrentDay() {
        LocalDateTime now = LocalDateTime.now();
        // LocalDateTime has no zone, so 00:00 always exists here, even on a day with a DST gap.
        return now.withTime(0, 0, 0, 0);
    }

    public static DateTime getDateTimeStartOfCurrentDay() {
        // This gives the day's first valid instant, which can fall after 00:00.
        return DateTime.now().withTimeAtStartOfDay();
    }

    public static DateTime getDateTimeStartOfCurrentMonth() {
        return DateTime.now().withTimeAtStartOfDay().dayOfMonth().withMinimumValue();
    }

    public static DateTime parse(String dateString) {
        DateTime time;
        try {
            time = DateTime.parse(dateString, commonDateTimeFormatter);
        } catch (IllegalInstantException e) {
            // Midnight does not exist in the default zone (DST gap); use the next zone transition instead
            DateTimeZone dtz = DateTimeZone.getDefault();
            // The search starts at the day before's midnight in this zone, which exists, so the
            // next transition is this day's gap.
            DateTime dt = LocalDateTime.parse(dateString, commonDateTimeFormatter).minusDays(1).toDateTime(dtz);
            long millisFuture = dtz.nextTransition(dt.toInstant().getMillis());
            time = new DateTime(millisFuture);
        }

        return time;
    }

    public static DateTime parseDateTimeStartOfDay(String dateString) {
        return parse(dateString).withTimeAtStartOfDay();
    }

    public static String getFormattedDateString(DateTime dateTime) {
        return dateTime.toString(commonDateTimeFormatter);
    }

    public static String getFormattedDateStringForCalendar(DateTime dateTime) {
        return dateTime.toString("MMMM yyyy");
    }

    public static DateTime specialParseForCalendarMonthChange(String dateString) {
        DateTime time;
        try {
            // The missing day and time default to the 1st at 00:00, so a gap at that midnight
            // throws here.
            time = DateTime.parse(dateString, DateTimeFormat.forPattern("MMMM yyyy"))
                    .withTimeAtStartOfDay().dayOfMonth().withMinimumValue();
        } catch (IllegalInstantException e) {
            // Midnight does not exist in the default zone (DST gap); use the next zone transition instead
            DateTimeZone dtz = DateTimeZone.getDefault();
            DateTime dt = LocalDateTime.parse(dateString, DateTimeFormat.forPattern("MMMM yyyy")
                    .withZone(DateTimeZone.getDefault())).minusDays(1).toDateTime(dtz);
            long millisFuture = dtz.nextTransition(dt.toInstant().getMillis());
            time = new DateTime(millisFuture);
        }

        return time;
    }

    /**
     * A new list of the items in ascending date order, as the adapter's date search needs. The
     * sort is stable, so a Sunday stays before its summary row.
     */
    public static List<CalendarItem> getItemsForCalendarView(List<CalendarItem> items) {
        List<CalendarItem> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (a, b) -> a.getDateTimeForAdapter().compareTo(b.getDateTimeForAdapter()));
        return sorted;
    }
}
