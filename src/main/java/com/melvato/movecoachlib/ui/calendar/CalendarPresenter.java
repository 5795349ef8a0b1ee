/*
 * Merges data from CalendarEngine with the view's intentions into one stream of
 * CalendarViewStateChange values. It folds them with reduce into successive CalendarViewState
 * objects and renders each one. start and stop must be paired. Each start rebuilds every stream
 * from the view's state at that moment. Scroll-limit events only tell the engine to load an
 * adjacent month and never change state directly.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.util.Log;

import com.melvato.movecoachlib.util.DateUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class CalendarPresenter {
    private CalendarView calendarView;
    private CalendarView.Intentions intentions;
    /**
     * clear disposes the current subscriptions but keeps the container usable for the next start.
     */
    private CompositeDisposable compositeDisposable;
    private CalendarEngine calendarEngine;

    public CalendarPresenter(CalendarView calendarView, CalendarView.Intentions intentions) {
        this.calendarView = calendarView;
        this.intentions = intentions;
        compositeDisposable = new CompositeDisposable();
        calendarEngine = new CalendarEngine();
    }

    public void start() {
        // Seeded with the month visible at start time. Each emission is wrapped as DataChanged,
        // and cast widens the type so it can be merged with the other changes.
        Flowable<CalendarViewStateChange> feed = calendarEngine.getCalendarFeed(DateUtil.specialParseForCalendarMonthChange(calendarView.getState().currentVisibleMonth))
                .map(CalendarViewStateChange.DataChanged::new)
                .share()
                .cast(CalendarViewStateChange.class);

        // Repeated identical last-activity dates are dropped.
        Flowable<CalendarViewStateChange> lastActivityDate = calendarEngine.getLastActivityDate()
                .distinctUntilChanged()
                .map(CalendarViewStateChange.LastActivityDateChange::new);

        // Distinctness is checked on the raw date before formatting, so two different days in the
        // same month both produce a VisibleMonthChange.
        Flowable<CalendarViewStateChange> scrollRequest = intentions.scrollRequest()
                .distinctUntilChanged()
                .map(date -> new CalendarViewStateChange.VisibleMonthChange(DateUtil.getFormattedDateStringForCalendar(date)));

        // A forward click on a March date becomes April. The engine slides to April immediately,
        // and the visible month changes 350 ms later, on the delay scheduler's thread.
        Flowable<CalendarViewStateChange> viewOneMonthAheadRequest = intentions.viewOneMonthAheadRequest()
                .map(dateTime -> dateTime.plusMonths(1))
                .doOnNext(dateTime -> calendarEngine.slideToMonth(dateTime))
                .delay(350, TimeUnit.MILLISECONDS)
                .map(CalendarViewStateChange.VisibleMonthChange::new);

        // Mirrors the forward request, so a March date becomes February.
        Flowable<CalendarViewStateChange> viewOneMonthBackRequest = intentions.viewOneMonthBackRequest()
                .map(dateTime -> dateTime.minusMonths(1))
                .doOnNext(dateTime -> calendarEngine.slideToMonth(dateTime))
                .delay(350, TimeUnit.MILLISECONDS)
                .map(CalendarViewStateChange.VisibleMonthChange::new);

        // TOP slides the engine back a month. Any other direction slides it forward.
        compositeDisposable.add(intentions.viewMoreDataRequest().subscribe(scrollDirections -> {
            if (scrollDirections.equals(CalendarView.ScrollDirections.TOP)){
                Log.d("CalendarPresenter", "Scrolled to TOP");
                calendarEngine.slideMonthBackward();
            }
            else {
                Log.d("CalendarPresenter", "Scrolled to BOTTOM");
                calendarEngine.slideMonthForward();
            }
        }));

        // scan first emits the seed state, then reduces each change onto the previous result. An
        // error goes to printOnError and ends the stream until the next start.
        compositeDisposable.add(feed
                        .mergeWith(scrollRequest)
                        .mergeWith(lastActivityDate)
                        .mergeWith(viewOneMonthAheadRequest)
                        .mergeWith(viewOneMonthBackRequest)
                        .doOnNext(calendarViewStateChange -> Log.d("CalendarPresenter", calendarViewStateChange.getLogText()))
                        .scan(calendarView.getState(), CalendarViewState::reduce)
                        .subscribe(calendarView::render, CalendarViewState::printOnError)
        );

    }

    public void stop() {
        // The engine is stopped before the subscriptions are disposed.
        calendarEngine.stop();
        compositeDisposable.clear();
    }

}
