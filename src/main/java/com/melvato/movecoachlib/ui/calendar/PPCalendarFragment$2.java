package com.melvato.movecoachlib.ui.calendar;

import android.view.View;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

class PPCalendarFragment$2 implements View.OnClickListener {
    final PPCalendarFragment fragment;

    PPCalendarFragment$2(PPCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Steps forward from currentDate's month. With currentDate on 31 March the range becomes 1
        // March to 30 April, and the label shows April.
        fragment.startDate = new LocalDate(fragment.currentDate).dayOfMonth().withMinimumValue();
        fragment.endDate = fragment.startDate.plusMonths(1).dayOfMonth().withMaximumValue();
        // currentDate lands on the range's last day, so the next press starts from that month.
        fragment.currentDate = fragment.endDate.toDateTimeAtStartOfDay();
        fragment.fetchWorkouts(fragment.startDate, fragment.endDate);
        fragment.fetchWeeklySummaries(fragment.startDate, fragment.endDate);
        fragment.fetchScheduledWorkouts(fragment.startDate, fragment.endDate);
        fragment.dateLabel.setText(fragment.endDate.toString(
                DateTimeFormat.forPattern("MMMM yyyy")
        ));
    }
}
