/*
 * Feeds a calendar view with one list per three-month window: an entry for every day plus a
 * weekly-totals entry after each Sunday, filled from scheduled workouts, completed workouts and
 * weekly summaries. Each slide of the window clears the earlier subscriptions, asks the fetchers
 * to load the range (middle month first, outer months a second later) and re-subscribes to the
 * repositories. Whenever the workout streams emit, the day map is rebuilt from a fresh base and
 * summaries are laid over it. The resulting list goes into a subject that callers read through
 * getCalendarFeed.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.util.Log;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.WeeklySummary;
import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.model.WorkoutDay;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.FetchWeeklySummaries;
import com.melvato.movecoachlib.repository.FetchWorkoutsBetweenDates;
import com.melvato.movecoachlib.repository.ScheduledWorkoutRepository;
import com.melvato.movecoachlib.repository.WeeklySummaryRepository;
import com.melvato.movecoachlib.util.DateUtil;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.format.DateTimeFormat;

import rx.schedulers.Schedulers;

public class CalendarEngine {

    private DateTime startDate;
    private DateTime endDate;

    private ScheduledWorkoutRepository scheduledWorkoutRepository;
    private CompletedWorkoutRepository completedWorkoutRepository;
    private WeeklySummaryRepository weeklySummaryRepository;

    private FetchWorkoutsBetweenDates fetchWorkoutsBetweenDates;
    private FetchWeeklySummaries fetchWeeklySummaries;

    private static final int MONTH_RADIUS = 1;


    /**
     * A BehaviorSubject replays its latest value, so a late subscriber gets the current list. It
     * outlives window slides, so a feed obtained once keeps receiving the lists of every later
     * window.
     */
    private Subject<List<CalendarItem>> subject;
    /**
     * Holds the current window's subscriptions, including the delayed outer-month fetch. Clearing
     * it before re-subscribing stops the old window's streams from pushing stale lists into the
     * subject.
     */
    private CompositeDisposable compositeDisposable;


    public CalendarEngine() {
        this.scheduledWorkoutRepository = new ScheduledWorkoutRepository();
        this.completedWorkoutRepository = new CompletedWorkoutRepository();
        this.weeklySummaryRepository = new WeeklySummaryRepository();
        this.fetchWorkoutsBetweenDates = new FetchWorkoutsBetweenDates();
        this.fetchWeeklySummaries = new FetchWeeklySummaries();
        this.subject = BehaviorSubject.create();
        this.compositeDisposable = new CompositeDisposable();

    }

    public Flowable<String> getLastActivityDate() {
        // Takes the single most recent completed workout and formats its scheduled date as month
        // name and day, so a workout on March 5 gives "Last Activity: March 5". With no completed
        // workouts, an empty string is emitted.
        return completedWorkoutRepository.rXgetLastNCompletedWorkouts(1).map(list -> {
            String lastActivity = "";
            if (!list.isEmpty()) {
                DateTime dateTime = DateUtil.parse(list.get(0).dateScheduled());
                lastActivity = "Last Activity: " + dateTime.toString(DateTimeFormat.forPattern("MMMM d"));
            }
            return lastActivity;
        });
    }


    /**
     * Builds a three-month window around the given month; for example, any day in March gives
     * February 1 to April 30, from the start of each day, as the workouts are keyed.
     */
    public void slideToMonth(DateTime month) {
        startDate = month.minusMonths(MONTH_RADIUS).dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        endDate = month.plusMonths(MONTH_RADIUS).dayOfMonth().withMaximumValue().withTimeAtStartOfDay();
        compositeDisposable.clear();
        subscribeToDateRange(startDate, endDate);
    }

    public void slideMonthForward() {
        // Both ends move by one month and are snapped to month bounds, so Feb 1–Apr 30 becomes Mar
        // 1–May 31. The end needs the snap because Apr 30 plus one month is May 30.
        startDate = startDate.plusMonths(1).dayOfMonth().withMinimumValue();
        endDate = endDate.plusMonths(1).dayOfMonth().withMaximumValue();
        compositeDisposable.clear();
        subscribeToDateRange(startDate, endDate);
    }

    public void slideMonthBackward() {
        // This is the reverse of the forward slide, so Feb 1–Apr 30 becomes Jan 1–Mar 31. The end
        // snaps from Mar 30 to Mar 31.
        startDate = startDate.minusMonths(1).dayOfMonth().withMinimumValue();
        endDate = endDate.minusMonths(1).dayOfMonth().withMaximumValue();
        compositeDisposable.clear();
        subscribeToDateRange(startDate, endDate);
    }

    /**
     * Starts loading the window before handing out the stream. LATEST backpressure drops
     * intermediate lists when the consumer is slower, so it keeps only the newest.
     */
    public Flowable<List<CalendarItem>> getCalendarFeed(DateTime currentMonth) {
        slideToMonth(currentMonth);
        return subject.toFlowable(BackpressureStrategy.LATEST);
    }


    /**
     * The parameters shadow the window fields, and the lambdas below capture these parameter
     * values rather than the fields.
     */
    private void subscribeToDateRange(DateTime startDate, DateTime endDate) {
        fetchWeeklySummaries.execute(startDate, endDate).subscribeOn(Schedulers.io()).subscribe((results) -> {

        }, throwable -> {

        });
        // Loads only the middle month first, so a Feb 1–Apr 30 window requests Mar 1 to Mar 31.
        fetchWorkoutsBetweenDates.execute(startDate.plusMonths(1).dayOfMonth().withMinimumValue(), endDate.minusMonths(1).dayOfMonth().withMaximumValue());

        // The outer months are fetched after a short delay, once the middle month has been requested
        compositeDisposable.add(Completable.complete().delay(1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            // The outer months follow, e.g. Feb 1 to Feb 28 (or 29), then Apr 1 to Apr 30; this
            // runs on the main thread.
            fetchWorkoutsBetweenDates.execute(startDate, startDate.dayOfMonth().withMaximumValue());
            fetchWorkoutsBetweenDates.execute(endDate.dayOfMonth().withMinimumValue(), endDate);
        }, throwable -> {

        }));

        // Converts the RxJava 1 observables to RxJava 2 flowables so they can be combined with the
        // summary flowable.
        Flowable<List<ScheduledWorkout>> scheduledWorkoutFlowable = RxJavaInterop.toV2Flowable(scheduledWorkoutRepository.rXGetAllScheduledWorkoutsBetweenDates(startDate, endDate));
        Flowable<List<CompletedWorkout>> completedWorkoutFlowable = RxJavaInterop.toV2Flowable(completedWorkoutRepository.rXGetAllCompletedWorkoutsBetweenDates(startDate, endDate));
        Flowable<List<WeeklySummary>> summaries = weeklySummaryRepository.get(startDate, endDate);

        // Merges both lists on every emission of either source. combineLatest waits until each
        // source has emitted at least once.
        Flowable<Map<DateTime, CalendarItem>> calendarWithWorkoutsFlowable = Flowable.combineLatest(scheduledWorkoutFlowable, completedWorkoutFlowable, (scheduledWorkouts, completedWorkouts) -> {
            ArrayList<Workout> combined = new ArrayList<>();
            combined.addAll(scheduledWorkouts);
            combined.addAll(completedWorkouts);
            return combined;
        }).concatMap(workoutList -> {
            // Groups the workouts by start of day and folds each group into a fresh base map of
            // the window. lastOrError emits only the finished map, so one merged list yields one
            // map. With no workouts, scan still emits its seed, so the untouched base map comes
            // through.
            return Flowable.fromIterable(workoutList).groupBy(workout -> DateUtil.parseDateTimeStartOfDay(workout.dateScheduled())).flatMap(group -> group.toList().toFlowable()).scan(getBaseData(startDate, endDate), (calendarData, dayWorkouts) -> {
                ArrayList<CompletedWorkout> completedWorkoutsList = new ArrayList<>();
                ScheduledWorkout scheduledWorkout = null;
                DateTime dateTimeToEnterDataInto = null;
                // Every completed workout of the day is gathered into the list. If a day has
                // several scheduled workouts, only the last in list order is kept.
                for (Workout workout : dayWorkouts) {
                    if (dateTimeToEnterDataInto == null) {
                        dateTimeToEnterDataInto = DateUtil.parseDateTimeStartOfDay(workout.dateScheduled());
                    }
                    if (workout instanceof CompletedWorkout) {
                        completedWorkoutsList.add((CompletedWorkout)workout);
                    } else {
                        scheduledWorkout = (ScheduledWorkout)workout;
                    }
                }

                if (dateTimeToEnterDataInto != null) {
                    WorkoutDay workoutDay = new WorkoutDay(completedWorkoutsList, scheduledWorkout, DateUtil.getFormattedDateString(dateTimeToEnterDataInto), dateTimeToEnterDataInto);
                    // Replaces the base placeholder for that day. A workout dated outside the
                    // window adds a new key after the ordered days.
                    calendarData.put(dateTimeToEnterDataInto, workoutDay);
                }

                return calendarData;
            }).lastOrError().toFlowable();
        });

        compositeDisposable.add(Flowable.combineLatest(calendarWithWorkoutsFlowable, summaries, (workouts, weeklySummaries) -> {
            // Weekly summaries replace the placeholders keyed one millisecond after their day
            for (WeeklySummary summary : weeklySummaries) {
                // The workout map object itself is reused, so each new summary list is written
                // onto the last built map.
                workouts.put(summary.getDateTimeForAdapter().plusMillis(1), summary);
            }
            return workouts;
        }).map(calendarMap -> {
            // LinkedHashMap keeps insertion order, so the list runs day by day with each summary
            // right after its Sunday.
            return new ArrayList<CalendarItem>(calendarMap.values());
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(data -> {
            subject.onNext(data);
        }, throwable -> {
            Log.e("CalendarEngine", "ConcatMap Failed", throwable);
        }));
    }

    private Map<DateTime, CalendarItem> getBaseData(DateTime startDate, DateTime endDate) {
        Map<DateTime, CalendarItem> threeMonthsOfDays = new LinkedHashMap<>();

        DateTime start = new DateTime(startDate);
        DateTime end = new DateTime(endDate);

        // The end day is included, so Feb 1 to Apr 30 in a non-leap year gives 89 day entries plus
        // one summary placeholder per Sunday.
        while (!start.isAfter(end)) {
            WorkoutDay workoutDay = new WorkoutDay(Collections.emptyList(), null, start.toString(App.dateTimeFormatter), start);
            threeMonthsOfDays.put(start, workoutDay);
            if (start.getDayOfWeek() == DateTimeConstants.SUNDAY) {
                // Keyed one millisecond after the Sunday so it follows that day in order, and a
                // real summary for the same date lands on the same key.
                WeeklySummary weeklySummary = new WeeklySummary("Weekly Totals: -", start.plusMillis(1));
                threeMonthsOfDays.put(start.plusMillis(1), weeklySummary);
            }
            start = start.plusDays(1);
        }

        return threeMonthsOfDays;
    }

    /**
     * Ends the window's subscriptions without completing the subject, which keeps its last list; a
     * later slide subscribes again.
     */
    public void stop() {
        compositeDisposable.clear();
    }


}
