/*
 * Exercises the calendar screen under Robolectric with a stub server: open() adds a
 * CalendarFragment to a plain host and waits until the list has scrolled to today. Tests read the
 * fragment's state through DateUtil.getItemsForCalendarView, whose indices match adapter
 * positions, and reach a day's view by scrolling its row to the top. They check the three-month
 * window of days with weekly totals, the month buttons and edge scrolling that slide the window,
 * taps that start other screens, the adjust-schedule menu, and that a recreated host keeps the
 * month and the visible date. Every test must assign host, because tearDown pauses, stops and
 * destroys it.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.WeeklySummary;
import com.melvato.movecoachlib.model.WorkoutDay;
import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;
import com.melvato.movecoachlib.ui.PPWebViewActivity;
import com.melvato.movecoachlib.ui.workoutSummary.WorkoutSummaryActivity;
import com.melvato.movecoachlib.util.DateUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static com.melvato.movecoachlib.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Training and Goals tabs, hosted by a plain activity as the main screen hosts them. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String today = App.today();
    /**
     * The first of the current month. The window runs from one month before it to the end of the
     * month after it.
     */
    private final DateTime thisMonth = App.dateToday().withDayOfMonth(1);
    private StubServer server;
    private ActivityController<AppCompatActivity> host;
    private CalendarFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        // The host is shut down before the stub server is stopped.
        host.pause().stop().destroy();
        TestSupport.stop();
    }

    private void open() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = new CalendarFragment();
        // The tag lets the rotation test find the fragment again after recreate.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "calendar").commitNow();
        // It opens centred on today.
        waitFor(() -> list().getChildCount() > 0 && items().get(((LinearLayoutManager) list().getLayoutManager())
                .findFirstVisibleItemPosition()).getDateTimeForAdapter().equals(App.dateToday()));
    }

    /**
     * Adds a completed workout on the server. The extra text is spliced in as raw JSON members
     * after the id and date, so it must be comma-separated members with no leading or trailing
     * comma.
     */
    private void complete(String id, String date, String extra) {
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"" + id + "\",\"log_date\":\"" + date + "\"," + extra + "}"));
    }

    private RecyclerView list() {
        return fragment.getView().findViewById(R.id.calendar_recycler);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Flattens the fragment state into the row list the adapter shows, so an index here is an
     * adapter position.
     */
    private List<CalendarItem> items() {
        return DateUtil.getItemsForCalendarView(fragment.getState().calendarItems);
    }

    /**
     * Finds the WorkoutDay row for a formatted date, or -1 when the date lies outside the window.
     * Only WorkoutDay rows match, so a weekly totals row that shares a Sunday's date is skipped.
     */
    private int dayPosition(String date) {
        List<CalendarItem> items = items();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof WorkoutDay && ((WorkoutDay) items.get(i)).date.equals(date)) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the row to the top of the list and gives its view. */
    private View row(int position) throws Exception {
        // The scroll is repeated inside the wait because findViewHolderForAdapterPosition stays
        // null until the row has been laid out.
        waitFor(() -> {
            ((LinearLayoutManager) list().getLayoutManager()).scrollToPositionWithOffset(position, 0);
            return list().findViewHolderForAdapterPosition(position) != null;
        });
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Activities started from the fragment are recorded on the application, so the next one is
     * taken from there and its class is checked before its extras are read.
     */
    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void opensOnTheCurrentMonthWithDaysWorkoutsAndWeeklyTotals() throws Exception {
        server.addAssignment(TOKEN, today, json("{\"logID\":\"301\",\"name\":\"Easy\",\"workoutTypeName\":\"Easy Run\"}"));
        // Only this entry carries completedWorkout "1", which ticks today's assignment.
        complete("501", today, "\"miles\":3,\"time\":1500,\"workoutTypeName\":\"Run\",\"completedWorkout\":\"1\"");
        complete("502", today, "\"miles\":1,\"time\":1000,\"workoutTypeName\":\"Walk\"");
        DateTime sunday = App.dateToday().withDayOfWeek(DateTimeConstants.SUNDAY);
        // Expected totals for the week: 3 + 1 = 4.00 mi and 1500 + 1000 = 2500 s, shown as 41:40.
        WeeklySummary totals = new WeeklySummary("Weekly Totals: 4.00 mi · 41:40", sunday);

        open();
        View root = fragment.getView();
        // The last activity comes from its own database query, which may answer after the days.
        waitFor(() -> items().indexOf(totals) == dayPosition(DateUtil.getFormattedDateString(sunday)) + 1
                && !text(root, R.id.last_activity).isEmpty());
        assertEquals(DateTime.now().toString("MMMM yyyy"), text(root, R.id.date_label));
        assertEquals("Last Activity: " + DateTime.now().toString("MMMM d"), text(root, R.id.last_activity));
        // The totals row is a bare TextView, and the wait above placed it directly after the
        // week's Sunday.
        assertEquals("Weekly Totals: 4.00 mi · 41:40", ((TextView) row(items().indexOf(totals))).getText().toString());

        View day = row(dayPosition(today));
        assertEquals("Easy Run", text(day, R.id.date_activity));
        assertEquals(View.VISIBLE, day.findViewById(R.id.date_checkmark).getVisibility());
        ViewGroup entries = day.findViewById(R.id.activity_container);
        assertEquals(2, entries.getChildCount());
        assertEquals("Run", text(entries.getChildAt(0), R.id.activity_name));
        // Each entry shows miles with two decimals and time as minutes and seconds, so 1500 s is
        // 25:00 and 1000 s is 16:40.
        assertEquals("3.00 mi · 25:00", text(entries.getChildAt(0), R.id.activity_stats));
        assertEquals("1.00 mi · 16:40", text(entries.getChildAt(1), R.id.activity_stats));

        // Three months, a row per day, from the first of last month to the end of next month.
        DateTime end = thisMonth.plusMonths(2);
        // The window begins on the first of last month. Its day count runs up to the first of the
        // month after next, and that day itself has no row, so dayPosition gives -1 for it.
        assertEquals(thisMonth.minusMonths(1), items().get(0).getDateTimeForAdapter());
        assertEquals(Days.daysBetween(thisMonth.minusMonths(1), end).getDays(),
                items().stream().filter(item -> item instanceof WorkoutDay).count());
        assertEquals(-1, dayPosition(DateUtil.getFormattedDateString(end)));
    }

    @Test
    public void aFeedAskedForAtATimeOfDayKeysItsDaysAtMidnight() throws Exception {
        // Built only so tearDown has a host to shut down, since the engine is driven directly.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        complete("501", today, "\"miles\":3,\"time\":1500");
        AtomicReference<List<CalendarItem>> feed = new AtomicReference<>();
        CalendarEngine engine = new CalendarEngine();
        // The start carries a time of day, yet the first row must still be the first of last month
        // at midnight, or the equality below would fail on the time part.
        engine.getCalendarFeed(DateTime.now().withTime(9, 30, 0, 0)).subscribe(feed::set);
        // Keeps the latest emission and waits for one that includes today's completed workout.
        waitFor(() -> feed.get() != null && feed.get().stream().anyMatch(item -> item instanceof WorkoutDay
                && !((WorkoutDay) item).completedWorkouts.isEmpty()));
        // The engine is stopped once a full feed has arrived, before the feed is checked.
        engine.stop();
        assertEquals(thisMonth.minusMonths(1), feed.get().get(0).getDateTimeForAdapter());
        assertEquals(Days.daysBetween(thisMonth.minusMonths(1), thisMonth.plusMonths(2)).getDays(),
                feed.get().stream().filter(item -> item instanceof WorkoutDay).count());
    }

    @Test
    public void monthButtonsAndScrollingToAnEdgeSlideTheWindow() throws Exception {
        open();
        TextView label = fragment.getView().findViewById(R.id.date_label);
        // Moving forward shows next month and slides the window to start on the current month. Two
        // steps back then leave the window starting two months back.
        fragment.getView().findViewById(R.id.date_forward).performClick();
        waitFor(() -> label.getText().toString().equals(thisMonth.plusMonths(1).toString("MMMM yyyy"))
                && items().get(0).getDateTimeForAdapter().equals(thisMonth));
        fragment.getView().findViewById(R.id.date_back).performClick();
        waitFor(() -> label.getText().toString().equals(thisMonth.toString("MMMM yyyy")));
        fragment.getView().findViewById(R.id.date_back).performClick();
        waitFor(() -> label.getText().toString().equals(thisMonth.minusMonths(1).toString("MMMM yyyy"))
                && items().get(0).getDateTimeForAdapter().equals(thisMonth.minusMonths(2)));

        // Reaching the bottom loads the month after the window.
        int[] tries = {0};
        // The target alternates between the middle and the last row, so each pass that lands on
        // the last row is a fresh arrival at the bottom. The wait ends once the window starts on
        // the first of last month again, one month later than it started.
        waitFor(() -> {
            if (items().get(0).getDateTimeForAdapter().equals(thisMonth.minusMonths(1))) {
                return true;
            }
            int count = list().getAdapter().getItemCount();
            ((LinearLayoutManager) list().getLayoutManager()).scrollToPositionWithOffset(tries[0]++ % 2 == 0 ? count / 2 : count - 1, 0);
            return false;
        });
    }

    @Test
    public void dayTapsOpenTheirScreens() throws Exception {
        // Yesterday gets a race and three bike rides, four entries in all. Today gets an assigned
        // run that is completed, and tomorrow gets nothing.
        String yesterday = DateUtil.getFormattedDateString(App.dateToday().minusDays(1));
        String tomorrow = DateUtil.getFormattedDateString(App.dateToday().plusDays(1));
        server.addAssignment(TOKEN, today, json("{\"logID\":\"301\",\"name\":\"Easy\",\"workoutTypeName\":\"Easy Run\"}"));
        complete("501", today, "\"miles\":3,\"time\":1500,\"workoutTypeName\":\"Run\",\"completedWorkout\":\"1\"");
        complete("601", yesterday, "\"workoutTypeName\":\"10K\",\"race\":true");
        for (String id : new String[]{"602", "603", "604"}) {
            complete(id, yesterday, "\"time\":600,\"workoutTypeName\":\"Bike\"");
        }
        open();
        // All four of yesterday's entries must be loaded before its row is used, or the more/less
        // check would see fewer.
        waitFor(() -> ((WorkoutDay) items().get(dayPosition(yesterday))).completedWorkouts.size() == 4);

        View day = row(dayPosition(today));
        // Today has an assignment, so tapping the date opens the scheduled workout screen with its
        // title, name and Completed status.
        day.findViewById(R.id.date_cell).performClick();
        PPCalendarScheduledWorkoutActivity scheduled = Robolectric.buildActivity(PPCalendarScheduledWorkoutActivity.class,
                started(PPCalendarScheduledWorkoutActivity.class)).setup().get();
        assertEquals("Easy Run", scheduled.getTitle().toString());
        assertEquals("Easy", ((TextView) scheduled.findViewById(R.id.scheduled_workout_name)).getText().toString());
        assertEquals("Completed", ((TextView) scheduled.findViewById(R.id.scheduled_workout_status)).getText().toString());

        ((ViewGroup) day.findViewById(R.id.activity_container)).getChildAt(0).performClick();
        assertEquals("501", started(WorkoutSummaryActivity.class).getStringExtra("ARG_WORKOUT_ID"));

        day.findViewById(R.id.calendar_day_add).performClick();
        // Setting up the log screen starts the add form for today, as the next started activity
        // shows.
        Robolectric.buildActivity(PPCalendarLogActivity.class, started(PPCalendarLogActivity.class)).setup();
        assertEquals(today, started(PPAddEditWorkoutActivity.class).getStringExtra("EXTRA_DAY"));

        View before = row(dayPosition(yesterday));
        before.findViewById(R.id.date_cell).performClick();
        // Yesterday has no assignment, so the tap shows a dialog instead, and the dialog appears
        // only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.calendar_no_assignment),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        ViewGroup entries = before.findViewById(R.id.activity_container);
        entries.getChildAt(0).performClick();
        // A race entry opens the race edit page for its log id instead of the workout summary.
        Intent race = started(PPWebViewActivity.class);
        assertEquals(RuncoachAPI.API_BASE_URL + "app/races/edit?athleteID=1001&logID=601", race.getStringExtra("EXTRA_URL"));
        assertEquals("Edit Race", race.getStringExtra("EXTRA_TITLE"));

        TextView more = before.findViewById(R.id.calendar_day_more);
        // Three entries are shown and the fourth is hidden behind a "1 more" toggle, which expands
        // to "less" and collapses back.
        assertEquals(View.GONE, entries.getChildAt(3).getVisibility());
        assertEquals("1 more", more.getText().toString());
        more.performClick();
        assertEquals(View.VISIBLE, entries.getChildAt(3).getVisibility());
        assertEquals("less", more.getText().toString());
        more.performClick();
        assertEquals(View.GONE, entries.getChildAt(3).getVisibility());
        assertEquals("1 more", more.getText().toString());

        // A future day hides the add button.
        assertEquals(View.GONE, row(dayPosition(tomorrow)).findViewById(R.id.calendar_day_add).getVisibility());
    }

    @Test
    public void adjustScheduleListsSixPagesAndFullScheduleOpensItsPage() throws Exception {
        open();
        // Page paths in menu order, appended to the API base URL. The recalculate path ends with
        // an empty from value.
        String[] pages = {"app/schedule/recalculate?athleteID=1001&from=", "app/schedule/restart?athleteID=1001",
                "app/schedule/inactivity?athleteID=1001", "app/goals?athleteID=1001", "app/races/add?athleteID=1001",
                "app/schedule/preferences?athleteID=1001"};
        String[] titles = app.getResources().getStringArray(R.array.calendar_adjust_schedule_options);
        // The menu is opened afresh for each option, and each time it must list six entries whose
        // titles come from the string array.
        for (int i = 0; i < pages.length; i++) {
            fragment.getView().findViewById(R.id.adjust_schedule_wrapper).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(6, menu.getListView().getAdapter().getCount());
            shadowOf(menu).clickOnItem(i);
            Intent page = started(PPWebViewActivity.class);
            assertEquals(RuncoachAPI.API_BASE_URL + pages[i], page.getStringExtra("EXTRA_URL"));
            assertEquals(titles[i], page.getStringExtra("EXTRA_TITLE"));
        }
        fragment.getView().findViewById(R.id.full_schedule).performClick();
        Intent full = started(PPWebViewActivity.class);
        assertEquals(RuncoachAPI.API_BASE_URL + "app/schedule/full?athleteID=1001", full.getStringExtra("EXTRA_URL"));
        assertEquals("Full Schedule", full.getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void rotationKeepsTheMonthAndTheCentredDate() throws Exception {
        open();
        // Starting from the eighth of next month keeps the chosen Wednesday inside next month,
        // because withDayOfWeek stays in that Monday-based week. If the eighth is a Sunday the
        // Wednesday is the fourth, and if it is a Monday it is the tenth.
        DateTime nextMonth = thisMonth.plusMonths(1);
        // A weekday: a Sunday shares its date with the weekly totals row after it.
        String centred = DateUtil.getFormattedDateString(nextMonth.plusDays(7).withDayOfWeek(DateTimeConstants.WEDNESDAY));
        // Scrolling this row to the top makes it the centred date, and the wait then confirms the
        // state records next month as visible.
        row(dayPosition(centred));
        waitFor(() -> fragment.getState().currentVisibleMonth.equals(nextMonth.toString("MMMM yyyy")));

        // Recreate rebuilds the activity and restores its fragment, so the fragment is looked up
        // again by tag, since the old reference points at the destroyed one.
        host.recreate();
        fragment = (CalendarFragment) host.get().getSupportFragmentManager().findFragmentByTag("calendar");
        // Restored state must put the same date at the top and the same month in the label.
        waitFor(() -> list().getChildCount() > 0 && ((LinearLayoutManager) list().getLayoutManager())
                .findFirstVisibleItemPosition() == dayPosition(centred));
        assertEquals(nextMonth.toString("MMMM yyyy"), text(fragment.getView(), R.id.date_label));
    }

    @Test
    public void theGoalsTabShowsTheUsersGoalsPage() {
        // The Goals tab needs only the host: adding PPGoalsFragment and idling the looper loads
        // its page into the webview.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PPGoalsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = host.get().findViewById(R.id.webview);
        assertEquals(RuncoachAPI.API_BASE_URL + "app/goals?athleteID=1001", shadowOf(page).getLastLoadedUrl());
    }
}
