/*
 * Robolectric tests for the two Today-page cards, each placed as the content of a plain
 * AppCompatActivity built after the signed-in test setup. The coach card is filled from a coach
 * fetched through CoachRepository on an io thread, and its tap is tried once before and once after
 * a mailto handler is registered with the shadow package manager. The assignment card is checked
 * empty and then with a scheduled workout built from JSON. Each intent its buttons start is fed
 * into a real PPAddEditWorkoutActivity or RunActivity to check what that screen shows.
 */
package com.melvato.movecoachlib.ui.today;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.Coach;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.repository.coach.CoachRepository;
import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;
import com.melvato.movecoachlib.ui.RunActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.schedulers.Schedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodayPageTest {

    /**
     * Rebuilt for each test; the cards use it as their context, so activities they start show up
     * through shadowOf(activity).getNextStartedActivity().
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // The signed-in setup runs before the activity is built and is paired with
        // TestSupport.stop in tearDown.
        TestSupport.startSignedIn();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /**
     * Casts the view found by id to TextView, so an id that is missing or names another view type
     * fails the test with an exception rather than an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void coachCardShowsTheCoachAndMailsTheCoachAddress() throws Exception {
        AtomicReference<Coach> coach = new AtomicReference<>();
        // The repository emits on an io thread, so the coach lands in an AtomicReference and the
        // next line polls until it is set instead of reading it straight after subscribe.
        new CoachRepository().getCoach().subscribeOn(Schedulers.io()).subscribe(coach::set);
        TestSupport.waitFor(() -> coach.get() != null);
        TodayPageCoachView view = new TodayPageCoachView(activity);
        activity.setContentView(view);
        view.updateView(coach.get());
        // updateView is expected to build the subtitle as "Contact " followed by the coach's name.
        assertEquals("Contact Casey Coach", text(view, R.id.today_coach_subtitle));

        // Without a mail app the tap does nothing.
        view.findViewById(R.id.today_coach_container).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers a handler for an ACTION_SENDTO intent with a bare mailto: URI, so the package
        // manager now reports a mail app and the second click must start an intent.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        view.findViewById(R.id.today_coach_container).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each later call sees
        // only activities started after it.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[] {"movecoach@coaching.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void assignmentShowsTheWorkoutAndItsButtonsLogOrStartIt() throws Exception {
        TodayPageAssignmentView view = new TodayPageAssignmentView(activity);
        activity.setContentView(view);
        // Before setWorkout runs, the card shows its empty-state title and hides the start button
        // entirely (GONE, not INVISIBLE).
        assertEquals("No workout today", text(view, R.id.today_assignment_title));
        assertEquals(View.GONE, view.findViewById(R.id.today_assignment_start_button).getVisibility());

        // The workout is dated App.today() and carries a type id and type name, warmup, cooldown
        // and two stages, and each of these is checked on one of the screens below.
        view.setWorkout(new ScheduledWorkout(App.today(), new JSONObject("{\"logID\":\"301\",\"workoutType\":\"2\","
                + "\"workoutTypeName\":\"Walk\",\"name\":\"Brisk Walk\",\"description\":\"30 minutes\",\"warmup\":\"Easy\","
                + "\"cooldown\":\"Stretch\",\"stages\":[{\"description\":\"Walk fast\"},{\"description\":\"Walk easy\"}]}")));
        assertEquals("Brisk Walk", text(view, R.id.today_assignment_title));
        // The raw warmup and cooldown strings are expected with a label prefixed, for example Easy
        // becomes "Warm-up: Easy".
        assertEquals("Warm-up: Easy", text(view, R.id.today_assignment_assignment_warmup_text));
        assertEquals("Cool-down: Stretch", text(view, R.id.today_assignment_assignment_cooldown_text));

        view.findViewById(R.id.log_workout_button).performClick();
        PPAddEditWorkoutActivity form = Robolectric.buildActivity(PPAddEditWorkoutActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The form opened from the log button must preselect the type by its name, Walk, and show
        // the scheduled date as App.today() gives it.
        assertEquals("Walk", ((Spinner) form.findViewById(R.id.workout_type)).getSelectedItem().toString());
        assertEquals(App.today(), text(form.getWindow().getDecorView(), R.id.date));

        view.findViewById(R.id.today_assignment_start_button).performClick();
        RunActivity run = Robolectric.buildActivity(RunActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Brisk Walk", text(run.getWindow().getDecorView(), R.id.workout_title));
        // Stage descriptions are expected joined in their JSON order with a single newline between
        // them.
        assertEquals("Walk fast\nWalk easy", text(run.getWindow().getDecorView(), R.id.run_stages));

        view.findViewById(R.id.today_assignment_header_container).performClick();
        // A click on the header must also start RunActivity; only the target class is compared
        // here.
        assertEquals(RunActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
