package com.melvato.movecoachlib.ui.calendar;

import com.melvato.movecoachlib.ui.RecyclerViewBinding;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The calendar screen's contract: it renders a CalendarViewState (Actions paint its parts) and
 * hands the user's intentions to the presenter as streams.
 */
public interface CalendarView {

    CalendarViewState getState();

    void render(CalendarViewState calendarViewState);

    enum ScrollDirections { TOP, BOTTOM }

    interface Actions {
        void showData(RecyclerViewBinding<List<CalendarItem>> data);

        void showCurrentDate(String currentDate);

        void showLastActiveDate(String lastActiveDate);

        void centerDate(DateTime dateToCenter);
    }

    interface Intentions {
        Flowable<DateTime> viewOneMonthBackRequest();

        Flowable<DateTime> viewOneMonthAheadRequest();

        Flowable<ScrollDirections> viewMoreDataRequest();

        Flowable<DateTime> scrollRequest();
    }
}
