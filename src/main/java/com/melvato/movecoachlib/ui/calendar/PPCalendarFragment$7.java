package com.melvato.movecoachlib.ui.calendar;

import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.repository.FetchWorkoutsBetweenDates;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.joda.time.LocalDate;

/**
 * Keeps the fetched range so that exactly that range is reloaded into the list once the fetch
 * succeeds.
 */
class PPCalendarFragment$7 implements FetchWorkoutsBetweenDates.Callback {
    final PPCalendarFragment fragment;
    final LocalDate startDate;
    final LocalDate endDate;

    PPCalendarFragment$7(PPCalendarFragment fragment,
                         LocalDate localDate,
                         LocalDate localDate2) {
        this.fragment = fragment;
        this.startDate = localDate;
        this.endDate = localDate2;
    }

    @Override
    public void onSuccess(LinkedHashMap<String, ArrayList<Workout>> workoutMap) {
        // A paused fragment skips the refresh. workoutMap itself is not used; the list subscribes
        // for the range instead.
        if (!fragment.isPaused()) {
            PPCalendarListFragment f = (PPCalendarListFragment) fragment.getChildFragmentManager().findFragmentByTag("CALENDAR_LIST_FRAGMENT_TAG");
            // If no list fragment was added under that tag, nothing is reloaded.
            if (f != null) {
                f.subscribeToWorkouts(this.startDate, this.endDate);
            }
        }
    }

    @Override
    public void onError(FetchWorkoutsBetweenDates.Error error) {

    }
}
