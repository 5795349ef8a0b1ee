package com.melvato.movecoachlib.ui.calendar;

import android.view.View;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

class PPCalendarFragment$1 implements View.OnClickListener {
    final PPCalendarFragment fragment;

    PPCalendarFragment$1(PPCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Steps back one window. With currentDate on 31 March the range becomes 1 January to the
        // last day of February, and the label shows February.
        fragment.startDate = new LocalDate(fragment.currentDate).minusMonths(2).dayOfMonth().withMinimumValue();
        fragment.endDate = new LocalDate(fragment.currentDate).minusMonths(1).dayOfMonth().withMaximumValue();
        fragment.currentDate = fragment.endDate.toDateTimeAtStartOfDay(); // keep currentDate in step with the displayed range
        // All three fetches use the same range, so the rows they fill stay aligned.
        fragment.fetchWorkouts(fragment.startDate, fragment.endDate);
        fragment.fetchWeeklySummaries(fragment.startDate, fragment.endDate);
        fragment.fetchScheduledWorkouts(fragment.startDate, fragment.endDate);
        fragment.dateLabel.setText(fragment.endDate.toString(
                DateTimeFormat.forPattern("MMMM yyyy")
        ));
    }
}
