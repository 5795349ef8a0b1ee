package com.melvato.movecoachlib.ui.calendar;

import com.melvato.movecoachlib.model.WeeklySummary;

import java.util.List;

import rx.functions.Action1;

/**
 * Receives the weekly summaries for the requested range and hands them straight to the fragment
 * for display.
 */
class PPCalendarFragment$5 implements Action1<List<WeeklySummary>> {
    final PPCalendarFragment fragment;

    PPCalendarFragment$5(PPCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<WeeklySummary> weeklySummaries) {
        fragment.showWeeklySummaries(weeklySummaries);
    }
}
