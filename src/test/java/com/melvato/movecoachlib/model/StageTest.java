/*
 * Builds a scheduled workout from a plan JSON fixture and checks how each stage's raw fields
 * become typed values. It then copies the workout twice, once through dehydrate and hydrate and
 * once through a Parcel, and expects the stages and workout to compare equal. Workout.newInstance
 * takes a date and the JSON and is expected to give a ScheduledWorkout for this fixture, hence the
 * cast.
 */
package com.melvato.movecoachlib.model;

import android.os.Parcel;

import com.melvato.movecoachlib.util.MeasureUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StageTest {

    /**
     * The first stage sets every field; the second sets only a description, a "minutes" limit type
     * and yard units, so its other values show the defaults.
     */
    private static final String ASSIGNMENT = "{\"logID\":\"301\",\"name\":\"Intervals\",\"warmup\":\"10 min easy\","
            + "\"stages\":[{\"description\":\"Run fast\",\"limitType\":\"distance\",\"limitValue\":400,"
            + "\"measureType\":\"time\",\"distance_units\":\"m\",\"work\":\"false\",\"hard_limit_flag\":\"true\","
            + "\"repeatCount\":4,\"secs_per_km\":240,\"trackIntervals\":1,"
            + "\"intervalPaceMessages\":{\"60\":\"One minute\",\"30\":\"Half\"}},"
            + "{\"description\":\"Jog\",\"limitType\":\"minutes\",\"distance_units\":\"yd\"}]}";

    private static ScheduledWorkout assignment() throws Exception {
        return (ScheduledWorkout) Workout.newInstance("2026-12-03", new JSONObject(ASSIGNMENT));
    }

    @Test
    public void planJsonGivesTheSteps() throws Exception {
        ScheduledWorkout workout = assignment();
        assertFalse(workout.isCompleted());
        assertEquals("301", workout.id());
        Stage fast = workout.stages().get(0);
        assertEquals("Run fast", fast.instructions());
        // The limit type "distance" maps to Type.Distance, the measure type "time" to Type.Time
        // and the units "m" to Units.Metric.
        assertEquals(MeasureUtils.Type.Distance, fast.limitType());
        assertEquals(MeasureUtils.Type.Time, fast.measureType());
        assertEquals(MeasureUtils.Units.Metric, fast.unitsType());
        // The string "false" for work gives false, and the string "true" for hard_limit_flag makes
        // the stage auto-advance.
        assertFalse(fast.work());
        assertTrue(fast.autoAdvance());
        assertTrue(fast.trackIntervals());
        assertEquals(4, fast.repeat());
        // The message map is keyed by integer seconds taken from the JSON's string keys, so "30"
        // is looked up as 30.
        assertEquals("Half", fast.intervalTimeMessages().get(30));

        Stage jog = workout.stages().get(1);
        // "minutes" is not mapped to a limit type and gives Type.None, "yd" gives Units.Default,
        // and with no work field work() is true.
        assertEquals(MeasureUtils.Type.None, jog.limitType());
        assertEquals(MeasureUtils.Units.Default, jog.unitsType());
        assertTrue(jog.work());
    }

    @Test
    public void dehydrateHydrateAndParcelKeepTheSteps() throws Exception {
        ScheduledWorkout workout = assignment();
        workout.setmRefreshedDate(42);

        ScheduledWorkout restored = ScheduledWorkout.hydrate(workout.dehydrate());
        assertEquals(workout.stages(), restored.stages());
        assertEquals("10 min easy", restored.warmup());

        Parcel parcel = Parcel.obtain();
        workout.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start, because createFromParcel reads from the current
        // position, which is at the end after writing.
        parcel.setDataPosition(0);
        ScheduledWorkout unparcelled = ScheduledWorkout.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(workout, unparcelled);
        assertEquals(workout.stages().get(0), unparcelled.stages().get(0));
    }
}
