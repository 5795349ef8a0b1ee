package com.melvato.movecoachlib.ui.calendar;

import com.melvato.movecoachlib.util.DateUtil;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The changes CalendarViewState.reduce folds into the state. Months travel as "MMMM yyyy", the
 * form the month buttons parse back.
 */
public abstract class CalendarViewStateChange {

    public String getLogText() {
        return getClass().getSimpleName();
    }

    /** A new item list from the engine. */
    public static class DataChanged extends CalendarViewStateChange {
        public final List<CalendarItem> data;

        public DataChanged(List<CalendarItem> data) {
            this.data = data;
        }
    }

    /** Centre the list on a date, which also makes its month the visible one. */
    public static class DateCenteredChange extends CalendarViewStateChange {
        public final String currentlyVisibleMonth;
        public final DateTime dateToCenter;

        public DateCenteredChange(DateTime dateToCenter) {
            this.currentlyVisibleMonth = DateUtil.getFormattedDateStringForCalendar(dateToCenter);
            this.dateToCenter = dateToCenter;
        }
    }

    public static class VisibleMonthChange extends CalendarViewStateChange {
        public final String currentVisibleMonth;

        public VisibleMonthChange(String currentVisibleMonth) {
            this.currentVisibleMonth = currentVisibleMonth;
        }

        public VisibleMonthChange(DateTime month) {
            this(DateUtil.getFormattedDateStringForCalendar(month));
        }
    }

    public static class LastActivityDateChange extends CalendarViewStateChange {
        public final String lastActivityDateString;

        public LastActivityDateChange(String lastActivityDateString) {
            this.lastActivityDateString = lastActivityDateString;
        }
    }
}
