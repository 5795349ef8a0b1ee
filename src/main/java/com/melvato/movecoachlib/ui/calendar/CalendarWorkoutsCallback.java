/*
 * Implements the workout fetcher's callback for one calendar engine, which it holds. It receives
 * either workout lists keyed by string or an error, and neither handler acts on what it receives.
 */
package com.melvato.movecoachlib.ui.calendar;

import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.repository.FetchWorkoutsBetweenDates;

import java.util.ArrayList;
import java.util.LinkedHashMap;

class CalendarWorkoutsCallback implements FetchWorkoutsBetweenDates.Callback {
    final CalendarEngine engine;

    CalendarWorkoutsCallback(CalendarEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onSuccess(LinkedHashMap<String, ArrayList<Workout>> result) {
    }

    @Override
    public void onError(FetchWorkoutsBetweenDates.Error result) {

    }
}
