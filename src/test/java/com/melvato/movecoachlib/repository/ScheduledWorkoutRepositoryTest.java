/*
 * Exercises ScheduledWorkoutRepository against the app database, which TestSupport resets before
 * and after each test. Workouts are built from JSON holding only an id and a name, plus a date.
 * The tests cover the rules a batch store uses to replace rows, rollback on an unparsable date,
 * update and delete by id or by object, and a live range query that emits again after a store.
 */
package com.melvato.movecoachlib.repository;

import com.melvato.movecoachlib.RuncoachDatabase;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.Workout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class ScheduledWorkoutRepositoryTest {

    private ScheduledWorkoutRepository repository;
    private final DateTime first = DateTime.parse("2026-12-01");
    private final DateTime last = DateTime.parse("2026-12-31");

    @Before
    public void setUp() {
        TestSupport.reset();
        repository = new ScheduledWorkoutRepository();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /**
     * newInstance is expected to give a ScheduledWorkout for this minimal JSON; otherwise the cast
     * throws.
     */
    private static ScheduledWorkout workout(String id, String date, String name) throws Exception {
        return (ScheduledWorkout) Workout.newInstance(date, new JSONObject().put("logID", id).put("name", name));
    }

    private List<String> names(List<ScheduledWorkout> workouts) {
        List<String> names = new ArrayList<>();
        for (ScheduledWorkout workout : workouts) {
            names.add(workout.name());
        }
        return names;
    }

    @Test
    public void batchStoreReplacesByIdOrByDate() throws Exception {
        repository.storeScheduledWorkouts(Arrays.asList(workout("1", "2026-12-01", "A"), workout("2", "2026-12-02", "B")));
        // C has a new id but shares A's date and replaces it; D reuses B's id and replaces it even
        // though its date moved, leaving C and D and no id 1.
        repository.storeScheduledWorkouts(Arrays.asList(workout("3", "2026-12-01", "C"), workout("2", "2026-12-05", "D")));

        assertEquals(Arrays.asList("C", "D"), names(repository.getAllScheduledWorkoutsBetweenDates(first, last)));
        assertEquals("C", repository.getScheduledWorkout(3).name());
        assertNull(repository.getScheduledWorkout(1));
        // A range ending before D's day returns only C, so the end bound leaves out later days.
        assertEquals(Arrays.asList("C"), names(repository.rX2GetAllScheduledWorkoutsBetweenDates(first, DateTime.parse("2026-12-04")).blockingGet()));
    }

    @Test
    public void anUnparsableDateEndsTheBatchAndItsTransaction() throws Exception {
        try {
            // The second workout's date cannot be parsed, and the store is expected to throw
            // IllegalArgumentException.
            repository.storeScheduledWorkouts(Arrays.asList(workout("1", "2026-12-01", "A"), workout("2", "someday", "B")));
            fail();
        } catch (IllegalArgumentException expected) {
            // The batch is rolled back.
        }
        // No transaction is left open, and the first workout from the failed batch was not kept.
        assertFalse(RuncoachDatabase.getHelper().getWritableDatabase().inTransaction());
        assertEquals(0, repository.getAllScheduledWorkoutsBetweenDates(first, last).size());
    }

    @Test
    public void updateAndDelete() throws Exception {
        repository.storeScheduledWorkout(workout("7", "2026-12-07", "Old"));
        // Updating by numeric id replaces the stored row, so the name read back changes.
        repository.updateScheduledWorkout(7, workout("7", "2026-12-07", "New"));
        assertEquals("New", repository.getScheduledWorkout(7).name());

        repository.deleteScheduledWorkout("7");
        assertNull(repository.getScheduledWorkout(7));
        repository.storeScheduledWorkout(workout("8", "2026-12-08", "Other"));
        // Deleting by workout object removes the row just as deleting by string id does.
        repository.deleteScheduledWorkout(workout("8", "2026-12-08", "Other"));
        assertEquals(0, repository.getAllScheduledWorkoutsBetweenDates(first, last).size());
    }

    @Test
    public void liveRangeQueryEmitsAgainAfterAStore() throws Exception {
        final List<List<String>> emissions = new ArrayList<>();
        // The query emits the current, empty result on subscribe and then once more after each
        // store.
        repository.rXGetAllScheduledWorkoutsBetweenDates(first, last)
                .subscribe(workouts -> emissions.add(names(workouts)));
        TestSupport.waitFor(() -> emissions.size() == 1);

        repository.storeScheduledWorkouts(Arrays.asList(workout("1", "2026-12-01", "A")));
        TestSupport.waitFor(() -> emissions.size() == 2);
        assertEquals(Arrays.asList(Arrays.<String>asList(), Arrays.asList("A")), emissions);
    }
}
