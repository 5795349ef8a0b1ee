/*
 * Drives the add and edit workout form under Robolectric against a stub server that is started
 * signed in before each test and stopped after it. Helpers open the form through the same intent
 * the app would send, fill in distance and time and press save. The result is then read back two
 * ways: from the local completed-workout repository and from the server through a between-dates
 * fetch. The tests cover the log buttons choosing the activity type, a save that reaches both
 * stores, a save made offline and uploaded later, editing an existing server workout, and saves
 * that are refused and leave the form open.
 */
package com.melvato.movecoachlib.ui;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.Spinner;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.UserProfile;
import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.FetchWorkoutsBetweenDates;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorkoutLoggingTest {

    /**
     * Every add form opens on this day, and storedOn and onServer read it back with a one-day
     * range.
     */
    private static final String DAY = "2026-12-02";
    /** 5 km in the test user's miles. */
    private static final String FIVE_KM = "3.1068560";

    /**
     * Reassigned when the offline test restarts the server on the same port.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /**
     * Opens the add form the way another screen would: startActivityForAdd records its intent on a
     * throwaway host activity, and that intent is then used to build and set up the real form. The
     * source picks the preselected workout type, and the tests expect "default" to save as type 1
     * and "walk" as type 2.
     */
    private static PPAddEditWorkoutActivity openAddForm(String source) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPAddEditWorkoutActivity.startActivityForAdd(host, DAY, source);
        return Robolectric.buildActivity(PPAddEditWorkoutActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static EditText field(Activity form, int id) {
        return (EditText) form.findViewById(id);
    }

    /**
     * Only fills both fields and clicks save. The save may finish later, so callers wait for
     * isFinishing or for the button state before they check storage.
     */
    private static void save(PPAddEditWorkoutActivity form, String distance, String time) throws Exception {
        field(form, R.id.distance).setText(distance);
        field(form, R.id.time).setText(time);
        form.findViewById(R.id.save).performClick();
    }

    /**
     * Queries the local repository with the same day as both start and end, and blocks on the
     * first list it emits.
     */
    private static List<CompletedWorkout> storedOn(String day) {
        return new CompletedWorkoutRepository().rXGetAllCompletedWorkoutsBetweenDates(DateTime.parse(day), DateTime.parse(day))
                .toBlocking().first();
    }

    /** The day's workouts as the server lists them. */
    private static List<Workout> onServer(String day) throws Exception {
        // The callback may run on another thread, so the result is handed over in an
        // AtomicReference, where null means the server has not answered yet.
        AtomicReference<ArrayList<Workout>> result = new AtomicReference<>();
        new FetchWorkoutsBetweenDates().execute(DateTime.parse(day), DateTime.parse(day), new FetchWorkoutsBetweenDates.Callback() {
            @Override
            public void onSuccess(LinkedHashMap<String, ArrayList<Workout>> workoutList) {
                // The response maps date strings to lists, and a day with no workouts is absent.
                // It becomes an empty list rather than null, which the wait below would treat as
                // still pending.
                result.set(workoutList.containsKey(day) ? workoutList.get(day) : new ArrayList<>());
            }

            @Override
            public void onError(FetchWorkoutsBetweenDates.Error error) {
                throw new AssertionError(error);
            }
        });
        TestSupport.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void logButtonsOpenTheFormForTheirActivityAndTheDay() {
        // The six buttons are pressed in turn on one host. Each press starts a form whose intent
        // is taken from the host and built separately, so the type and date are checked for each
        // button.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PPLogFragment.newInstance(DAY)).commitNow();
        int[] buttons = {R.id.log_run_button, R.id.log_walk_button, R.id.log_cycle_button, R.id.log_swim_button,
                R.id.log_crosstrain_button, R.id.log_class_button};
        // Parallel to buttons: types[i] is the spinner label expected after pressing buttons[i].
        String[] types = {"Run", "Walk", "Cycle", "Swim", "Cross-train", "Class"};
        for (int i = 0; i < buttons.length; i++) {
            host.findViewById(buttons[i]).performClick();
            Activity form = Robolectric.buildActivity(PPAddEditWorkoutActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            assertEquals(types[i], ((Spinner) form.findViewById(R.id.workout_type)).getSelectedItem().toString());
            assertEquals(DAY, field(form, R.id.date).getText().toString());
        }
    }

    @Test
    public void savingARunSendsItAndStoresItLocally() throws Exception {
        PPAddEditWorkoutActivity form = openAddForm("default");
        save(form, FIVE_KM, "30:00");
        // Waiting for the form to finish keeps the checks below from racing the save.
        TestSupport.waitFor(form::isFinishing);

        List<CompletedWorkout> stored = storedOn(DAY);
        assertEquals(1, stored.size());
        assertEquals("1", stored.get(0).workoutType());
        // The form takes miles and the store keeps metres: 3.1068560 mi × 1609.344 ≈ 5000 m,
        // within the 0.01 tolerance. The time 30:00 becomes 1800 seconds.
        assertEquals(5000, stored.get(0).totalDistance(), 0.01);
        assertEquals(1800, stored.get(0).totalSeconds(), 0);

        List<Workout> sent = onServer(DAY);
        assertEquals(1, sent.size());
        // The server copy must carry the same id as the local row, which shows the stored workout
        // is the one that was sent and not a second entry.
        assertEquals(stored.get(0).id(), ((CompletedWorkout) sent.get(0)).id());
        assertEquals(5000, ((CompletedWorkout) sent.get(0)).totalDistance(), 0.01);
    }

    @Test
    public void aWorkoutThatCannotBeSentIsKeptAndSentOnTheNextUpload() throws Exception {
        // With the server down the save cannot be sent, yet the form still finishes and the
        // workout is left pending in the repository.
        server.stop();
        PPAddEditWorkoutActivity form = openAddForm("walk");
        save(form, FIVE_KM, "1:00:00");
        TestSupport.waitFor(form::isFinishing);
        CompletedWorkoutRepository repository = new CompletedWorkoutRepository();
        assertEquals(1, repository.getPendingCompletedWorkouts().size());

        // Restarts on the port of the API base URL so the app's configured address reaches it, and
        // keeps it in both the field and TestSupport.server. The user is added again because a new
        // server starts empty.
        server = TestSupport.server = StubServer.start(Uri.parse(RuncoachAPI.API_BASE_URL).getPort());
        server.addUser(TOKEN, "secret", json("{}"));
        // The upload of pending workouts is triggered explicitly, and the pending list empties
        // once it succeeds.
        App.uploadStoredWorkouts(RuntimeEnvironment.getApplication());
        TestSupport.waitFor(() -> repository.getPendingCompletedWorkouts().isEmpty());

        List<CompletedWorkout> stored = storedOn(DAY);
        assertEquals(1, stored.size());
        List<Workout> sent = onServer(DAY);
        assertEquals(1, sent.size());
        assertEquals(stored.get(0).id(), ((CompletedWorkout) sent.get(0)).id());
        // The walk source gave type 2, and 1:00:00 becomes 3600 seconds.
        assertEquals("2", sent.get(0).workoutType());
        assertEquals(3600, ((CompletedWorkout) sent.get(0)).totalSeconds(), 0);
    }

    @Test
    public void editingShowsTheWorkoutAndSavesTheChange() throws Exception {
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"501\",\"log_date\":\"2026-12-01\",\"miles\":3.1,\"time\":1800,"
                + "\"notes\":\"Felt good\",\"workoutType\":\"2\",\"workoutTypeName\":\"Walk\"}"));
        // Fetching the day from the server is what brings workout 501 into the local repository,
        // and the wait below polls until it appears.
        onServer("2026-12-01");
        CompletedWorkoutRepository repository = new CompletedWorkoutRepository();
        TestSupport.waitFor(() -> repository.getCompletedWorkout(501) != null);

        AppCompatActivity summary = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PPAddEditWorkoutActivity.startActivityForEditWithResult(summary, null, "501");
        ShadowActivity.IntentForResult started = shadowOf(summary).getNextStartedActivityForResult();
        // The edit form is started for a result with request code 111.
        assertEquals(111, started.requestCode);
        PPAddEditWorkoutActivity form = Robolectric.buildActivity(PPAddEditWorkoutActivity.class, started.intent).setup().get();
        assertEquals("Walk", ((Spinner) form.findViewById(R.id.workout_type)).getSelectedItem().toString());
        assertEquals("2026-12-01", field(form, R.id.date).getText().toString());
        // The fields are formatted from the stored values: 3.1 miles shows as "3.10" with two
        // decimals, and 1800 seconds shows as "30:00".
        assertEquals("3.10", field(form, R.id.distance).getText().toString());
        assertEquals("30:00", field(form, R.id.time).getText().toString());
        assertEquals("Felt good", field(form, R.id.notes).getText().toString());

        field(form, R.id.notes).setText("Felt great");
        // Only the notes and the time change. The time 31:00 must reach the server as 1860
        // seconds, and the new notes must reach both the local row and the server copy.
        save(form, "3.10", "31:00");
        TestSupport.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("Felt great", repository.getCompletedWorkout(501).notes());
        CompletedWorkout sent = (CompletedWorkout) onServer("2026-12-01").get(0);
        assertEquals("Felt great", sent.notes());
        assertEquals(1860, sent.totalSeconds(), 0);
    }

    @Test
    public void aWorkoutWithoutATimeOrRefusedByTheServerIsNotSavedAndTheFormStays() throws Exception {
        PPAddEditWorkoutActivity form = openAddForm("run");
        // An empty time fails validation before anything is sent and marks an error on the time
        // field.
        save(form, FIVE_KM, "");
        assertNotNull(field(form, R.id.time).getError());

        UserProfile user = SharedPrefs.getUser();
        // An invalid token makes the server refuse the save. The save button is disabled while
        // sending and enabled again after the failure, so waiting for it marks the end of the
        // attempt.
        user.token = "expired";
        SharedPrefs.setUser(user);
        save(form, FIVE_KM, "30:00");
        TestSupport.waitFor(() -> form.findViewById(R.id.save).isEnabled());
        assertFalse(form.isFinishing());
        assertTrue(storedOn(DAY).isEmpty());
    }
}
