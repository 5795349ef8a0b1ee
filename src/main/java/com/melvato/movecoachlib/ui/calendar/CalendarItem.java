package com.melvato.movecoachlib.ui.calendar;

import org.joda.time.DateTime;

/**
 * One row of the calendar list, keyed by its date, with the identity and content checks the list
 * diff uses.
 */
public interface CalendarItem {

    DateTime getDateTimeForAdapter();

    boolean areItemsTheSame(CalendarItem otherItem);

    boolean areContentsTheSame(CalendarItem otherItem);
}
