/*
 * Checks how CompletedWorkout reads server JSON and how it survives storage and parceling.
 * SERVER_JSON carries the GPS path and the interval log as JSON strings inside strings, along with
 * two personal records. fromServer resets the singletons and builds the workout through
 * Workout.newInstance. The tests then compare fields, run dehydrate and hydrate round trips for
 * each stored version, and run a Parcel round trip.
 */
package com.melvato.movecoachlib.model;

import android.location.Location;
import android.os.Parcel;

import com.melvato.movecoachlib.TestSupport;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompletedWorkoutTest {

    private static final String SERVER_JSON = "{\"logID\":\"501\",\"log_date\":\"2026-12-01\",\"miles\":3.1,"
            + "\"time\":1800,\"rating\":4,\"notes\":\"Felt good\",\"completedWorkout\":\"1\","
            + "\"workoutMessage\":{\"audio\":\"Well done\"},\"workoutTypeName\":\"Run\","
            + "\"logGps\":\"[{\\\"latitude\\\":51.5,\\\"longitude\\\":-0.1,\\\"time\\\":1000}]\","
            + "\"logInt\":\"[{\\\"eventType\\\":\\\"IntervalEvent\\\",\\\"distance\\\":400,\\\"time\\\":90}]\","
            + "\"prRes\":{\"5k\":{\"name\":\"5K\",\"time\":1500},\"10k\":{\"name\":\"10K\",\"time\":3100}}}";

    private static CompletedWorkout fromServer() throws Exception {
        TestSupport.reset();
        return (CompletedWorkout) Workout.newInstance("2026-12-01", new JSONObject(SERVER_JSON));
    }

    @Test
    public void serverJsonGivesTheFields() throws Exception {
        CompletedWorkout workout = fromServer();
        assertTrue(workout.isCompleted());
        assertEquals("501", workout.id());
        assertEquals("2026-12-01", workout.dateScheduled());
        // Miles are turned into meters: 3.1 times 1609.344 is 4988.9664.
        assertEquals(3.1 * 1609.344, workout.totalDistance(), 1e-9);
        assertTrue(workout.assignmentCompleted());
        assertEquals("Well done", workout.workoutMessageText());
        assertEquals("5K", workout.personalRecord().name());
        // Pace is in seconds per kilometer: 1800 / 4988.9664 * 1000, about 360.8.
        assertEquals(1800 / (3.1 * 1609.344) * 1000, workout.totalPace(), 1e-9);
        assertEquals(51.5, workout.workoutPath().get(0).getLatitude(), 1e-9);
        assertEquals(90, workout.resultHistory().get(0).time(), 1e-9);

        // Only "1" counts as completed, so "yes" does not. Zero miles gives a pace of 0.
        JSONObject incomplete = new JSONObject(SERVER_JSON).put("completedWorkout", "yes").put("miles", 0);
        CompletedWorkout other = new CompletedWorkout("2026-12-01", incomplete);
        assertFalse(other.assignmentCompleted());
        assertEquals(0, other.totalPace(), 0);
    }

    @Test
    public void dehydrateAndHydrateFollowTheVersion() throws Exception {
        CompletedWorkout workout = fromServer();
        JSONObject stored = workout.dehydrate();

        CompletedWorkout restored = CompletedWorkout.hydrate(stored);
        // The refreshed date is copied over so that only the stored fields decide equality.
        restored.setmRefreshedDate(workout.getmRefreshedDate());
        assertEquals(workout, restored);

        // Marked as version 1, the same data keeps its notes but loses the id and the rating.
        stored.put("completedWorkoutVersion", 1);
        CompletedWorkout version1 = CompletedWorkout.hydrate(stored);
        assertEquals("Felt good", version1.notes());
        assertEquals("", version1.id());
        assertEquals(0, version1.rating(), 0);

        // With no version key, the notes are dropped while the workout type name is still read.
        stored.remove("completedWorkoutVersion");
        assertEquals("", CompletedWorkout.hydrate(stored).notes());
        assertEquals("Run", CompletedWorkout.hydrate(stored).workoutTypeName());
    }

    @Test
    public void savingAgainKeepsPathAndLogChanges() throws Exception {
        CompletedWorkout workout = fromServer();
        // The first dehydrate comes before the changes, so the second one must pick up the added
        // path point and the new GPS log.
        workout.dehydrate();
        workout.workoutPath().add(new Location("gps"));
        ArrayList<Location> log = new ArrayList<>();
        log.add(new Location("gps"));
        workout.gpsLog(log);

        CompletedWorkout restored = CompletedWorkout.hydrate(workout.dehydrate());
        // Two points: the one from logGps plus the one added.
        assertEquals(2, restored.workoutPath().size());
        assertEquals(1, restored.gpsLog().size());
    }

    @Test
    public void parcelRoundTrip() throws Exception {
        CompletedWorkout workout = fromServer();
        workout.workoutPath();
        workout.resultHistory();
        Parcel parcel = Parcel.obtain();
        workout.writeToParcel(parcel, 0);
        // Rewinds to the start so that createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        assertEquals(workout, CompletedWorkout.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
