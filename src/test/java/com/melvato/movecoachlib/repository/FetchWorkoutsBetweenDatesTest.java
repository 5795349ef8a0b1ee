/*
 * Runs FetchWorkoutsBetweenDates against the stub server over a date range and checks both the
 * callback's result and what ends up stored. fetch parses the two dates, records whichever
 * callback fires in one shared reference and polls until it is set. Each follow-up fetch therefore
 * needs the reference cleared first. The first test covers the success path and both repositories;
 * the second maps four failing set-ups to callback errors.
 */
package com.melvato.movecoachlib.repository;

import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.Workout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FetchWorkoutsBetweenDatesTest {

    private StubServer server;
    /**
     * Holds either the dated map or an Error, so one waitFor condition serves both callbacks.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    private void fetch(String first, String last) throws Exception {
        new FetchWorkoutsBetweenDates().execute(DateTime.parse(first), DateTime.parse(last),
                new FetchWorkoutsBetweenDates.Callback() {
                    @Override
                    public void onSuccess(LinkedHashMap<String, ArrayList<Workout>> workoutList) {
                        result.set(workoutList);
                    }

                    @Override
                    public void onError(FetchWorkoutsBetweenDates.Error error) {
                        result.set(error);
                    }
                });
        TestSupport.waitFor(() -> result.get() != null);
    }

    @Test
    public void fetchStoresBothKindsAndHandsTheDatedMapOn() throws Exception {
        // One assignment and three completed workouts; the last completed one falls outside the
        // range fetched below.
        server.addAssignment(TOKEN, "2026-12-01", json("{\"logID\":\"301\",\"name\":\"Easy Run\",\"workoutTypeName\":\"Run\"}"));
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"501\",\"log_date\":\"2026-12-01\",\"miles\":1,\"time\":600}"));
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"502\",\"log_date\":\"2026-12-03\",\"miles\":2,\"time\":900}"));
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"503\",\"log_date\":\"2026-12-20\",\"miles\":2,\"time\":900}"));

        fetch("2026-12-01", "2026-12-05");

        @SuppressWarnings("unchecked")
        LinkedHashMap<String, ArrayList<Workout>> map = (LinkedHashMap<String, ArrayList<Workout>>) result.get();
        // Only days that have workouts become keys, in date order, and within a day the scheduled
        // workout comes before the completed one.
        assertEquals("[2026-12-01, 2026-12-03]", map.keySet().toString());
        assertTrue(map.get("2026-12-01").get(0) instanceof ScheduledWorkout);
        assertTrue(map.get("2026-12-01").get(1) instanceof CompletedWorkout);
        // The last activity date is expected to be the latest completed day inside the fetched
        // range, not the one outside it.
        assertEquals("2026-12-03", SharedPrefs.lastActivityDate());
        assertTrue(SharedPrefs.getWorkoutsTimestamp() > 0);

        final DateTime first = DateTime.parse("2026-12-01");
        final DateTime last = DateTime.parse("2026-12-31");
        final AtomicReference<List<CompletedWorkout>> stored = new AtomicReference<>();
        // Reading back over the whole month still finds only two completed workouts, so the one
        // outside the fetched range was not stored; they come back in date order.
        new CompletedWorkoutRepository().rXGetAllCompletedWorkoutsBetweenDates(first, last)
                .subscribe(list -> stored.set(list));
        TestSupport.waitFor(() -> stored.get() != null && stored.get().size() == 2);
        assertEquals("501", stored.get().get(0).id());
        assertEquals(1, new ScheduledWorkoutRepository().getAllScheduledWorkoutsBetweenDates(first, last).size());
    }

    @Test
    public void serverErrorsMapToTheCallbackErrors() throws Exception {
        // A range whose end is before its start is expected to report NO_INTERNET.
        fetch("2026-12-05", "2026-12-01");
        assertEquals(FetchWorkoutsBetweenDates.Error.NO_INTERNET, result.get());

        result.set(null);
        // A completed workout with only an id is expected to make the fetch report GENERAL.
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"9\"}"));
        fetch("2026-12-01", "2026-12-05");
        assertEquals(FetchWorkoutsBetweenDates.Error.GENERAL, result.get());

        result.set(null);
        // Clearing the preferences removes the stored token, which is expected to give BAD_TOKEN.
        SharedPrefs.clear();
        fetch("2026-12-01", "2026-12-05");
        assertEquals(FetchWorkoutsBetweenDates.Error.BAD_TOKEN, result.get());

        result.set(null);
        // With the stub server stopped the request cannot connect, which also maps to NO_INTERNET.
        server.stop();
        fetch("2026-12-01", "2026-12-05");
        assertEquals(FetchWorkoutsBetweenDates.Error.NO_INTERNET, result.get());
    }
}
