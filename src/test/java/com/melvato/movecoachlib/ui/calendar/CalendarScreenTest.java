package com.melvato.movecoachlib.ui.calendar;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.WeeklySummary;
import com.melvato.movecoachlib.model.WorkoutDay;
import com.melvato.movecoachlib.ui.RecyclerViewBinding;
import com.melvato.movecoachlib.util.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static com.melvato.movecoachlib.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {

    private StubServer server;
    private Screen screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.presenter.stop();
            screen.renderer.stop();
        }
        TestSupport.stop();
    }

    private void open() {
        screen = new Screen();
        screen.renderer.start();
        screen.presenter.start();
    }

    private static String month(DateTime date) {
        return date.toString("MMMM yyyy");
    }

    private WorkoutDay day(String date) {
        for (CalendarItem item : screen.items) {
            if (item instanceof WorkoutDay && ((WorkoutDay) item).date.equals(date)) {
                return (WorkoutDay) item;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheCurrentMonthWithTheDaysWorkoutsAndWeeklyTotals() throws Exception {
        String today = App.today();
        server.addAssignment(TOKEN, today, json("{\"logID\":\"301\",\"name\":\"Easy\",\"workoutTypeName\":\"Easy Run\"}"));
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"501\",\"log_date\":\"" + today + "\",\"miles\":3,\"time\":1500}"));
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"502\",\"log_date\":\"" + today + "\",\"miles\":1,\"time\":1000}"));
        DateTime sunday = App.dateToday().withDayOfWeek(DateTimeConstants.SUNDAY);

        open();
        waitFor(() -> screen.items.size() > 0 && day(today).completedWorkouts.size() == 2
                && screen.items.get(screen.items.indexOf(day(DateUtil.getFormattedDateString(sunday))) + 1)
                .equals(new WeeklySummary("Weekly Totals: 4.00 mi · 41:40", sunday)));

        assertEquals(month(DateTime.now()), screen.month);
        assertEquals("Last Activity: " + DateTime.now().toString("MMMM d"), screen.lastActivity);
        assertEquals("Easy Run", day(today).scheduledWorkout.workoutTypeName());
        DateTime first = App.dateToday().minusMonths(1).withDayOfMonth(1);
        DateTime last = App.dateToday().plusMonths(1).dayOfMonth().withMaximumValue();
        assertEquals(first, screen.items.get(0).getDateTimeForAdapter());
        assertEquals(DateUtil.getFormattedDateString(last), ((WorkoutDay) screen.items.get(screen.items.size()
                - (last.getDayOfWeek() == DateTimeConstants.SUNDAY ? 2 : 1))).date);
        int sundays = 0;
        for (CalendarItem item : screen.items) {
            sundays += item instanceof WeeklySummary ? 1 : 0;
        }
        assertEquals(screen.items.size() - sundays, new org.joda.time.Period(first, last.plusDays(1),
                org.joda.time.PeriodType.days()).getDays());
    }

    @Test
    public void monthButtonsAndScrollingSlideTheWindow() throws Exception {
        DateTime thisMonth = App.dateToday().withDayOfMonth(1);
        open();
        waitFor(() -> screen.items.size() > 0);

        screen.monthAhead();
        waitFor(() -> screen.month.equals(month(thisMonth.plusMonths(1)))
                && screen.items.get(0).getDateTimeForAdapter().equals(thisMonth));

        screen.monthBack();
        waitFor(() -> screen.month.equals(month(thisMonth)));
        screen.monthBack();
        waitFor(() -> screen.month.equals(month(thisMonth.minusMonths(1)))
                && screen.items.get(0).getDateTimeForAdapter().equals(thisMonth.minusMonths(2)));

        screen.more.accept(CalendarView.ScrollDirections.BOTTOM);
        waitFor(() -> screen.items.get(0).getDateTimeForAdapter().equals(thisMonth.minusMonths(1)));
        screen.more.accept(CalendarView.ScrollDirections.TOP);
        waitFor(() -> screen.items.get(0).getDateTimeForAdapter().equals(thisMonth.minusMonths(2)));
        assertEquals(month(thisMonth.minusMonths(1)), screen.month);
    }

    @Test
    public void theGoalsTabShowsTheUsersGoalsPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PPGoalsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = host.findViewById(R.id.webview);
        assertEquals(RuncoachAPI.API_BASE_URL + "app/goals?athleteID=1001", shadowOf(page).getLastLoadedUrl());
    }

    /** Wired as CalendarFragment wires itself: view, actions and intentions in one. */
    static class Screen implements CalendarView, CalendarView.Actions, CalendarView.Intentions {
        CalendarViewState state = CalendarViewState.DEFAULT;
        String month = "";
        String lastActivity = "";
        List<CalendarItem> items = Collections.emptyList();
        final PublishRelay<DateTime> back = PublishRelay.create();
        final PublishRelay<DateTime> ahead = PublishRelay.create();
        final PublishRelay<CalendarView.ScrollDirections> more = PublishRelay.create();
        final PublishRelay<DateTime> scroll = PublishRelay.create();
        final CalendarRenderer renderer = new CalendarRenderer(this, Schedulers.io(), AndroidSchedulers.mainThread());
        final CalendarPresenter presenter = new CalendarPresenter(this, this);

        void monthAhead() {
            ahead.accept(DateUtil.specialParseForCalendarMonthChange(state.currentVisibleMonth));
        }

        void monthBack() {
            back.accept(DateUtil.specialParseForCalendarMonthChange(state.currentVisibleMonth));
        }

        @Override public CalendarViewState getState() { return state; }
        @Override public void render(CalendarViewState s) { state = s; renderer.render(s); }
        @Override public Flowable<DateTime> viewOneMonthBackRequest() { return back.toFlowable(BackpressureStrategy.LATEST); }
        @Override public Flowable<DateTime> viewOneMonthAheadRequest() { return ahead.toFlowable(BackpressureStrategy.LATEST); }
        @Override public Flowable<CalendarView.ScrollDirections> viewMoreDataRequest() { return more.toFlowable(BackpressureStrategy.LATEST); }
        @Override public Flowable<DateTime> scrollRequest() { return scroll.toFlowable(BackpressureStrategy.LATEST); }
        @Override public void showData(RecyclerViewBinding<List<CalendarItem>> data) { items = data.collection; }
        @Override public void showCurrentDate(String currentDate) { month = currentDate; }
        @Override public void showLastActiveDate(String lastActiveDate) { lastActivity = lastActiveDate; }
        @Override public void centerDate(DateTime dateToCenter) { }
    }
}
