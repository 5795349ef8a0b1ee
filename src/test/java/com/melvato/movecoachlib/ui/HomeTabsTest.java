/*
 * Opens the main screen while signed in against the stub server and checks the Home section's
 * Today and Free move tabs, including what the GO button starts. setUp also stores the current
 * time in seconds as the subscription check timestamp. started() takes the next intent the main
 * screen started, checks its target class and builds that activity from the same intent. Each call
 * uses up one started intent.
 */
package com.melvato.movecoachlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.ui.main.PPMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home section's Today and Free move tabs, as the main screen hosts them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    private static String text(Activity activity, int id) {
        // Assumes the view with that id is a TextView, otherwise the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Builds the screen the main screen started. */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void todayShowsTheCoachAndTheDayAndGoFollowsIt() throws Exception {
        ActivityController<PPMainActivity> controller = Robolectric.buildActivity(PPMainActivity.class).setup();
        PPMainActivity main = controller.get();
        View go = main.findViewById(R.id.menubar_go);
        // The coach row is filled in asynchronously, so the test polls until it becomes visible.
        TestSupport.waitFor(() -> main.findViewById(R.id.today_coach_row).getVisibility() == View.VISIBLE);
        assertEquals("Contact Casey Coach", text(main, R.id.today_coach_subtitle));

        // GO waits for the page's report; with no workout today it opens the add form for today.
        TestSupport.waitFor(go::isEnabled);
        go.performClick();
        // A swipe to Log, which never uses GO, and back to Today.
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // Page 2 is Log and page 1 is Today; GO is disabled on Log and enabled again on the way
        // back.
        pager.setCurrentItem(2);
        assertFalse(go.isEnabled());
        pager.setCurrentItem(1);
        assertTrue(go.isEnabled());
        // The form started by the earlier GO click is built from its intent and shows today's
        // date.
        PPAddEditWorkoutActivity form = started(main, PPAddEditWorkoutActivity.class);
        assertEquals(App.today(), text(form, R.id.date));

        server.addAssignment(TOKEN, App.today(), json("{\"logID\":\"301\",\"workoutType\":\"1\",\"workoutTypeName\":\"Run\","
                + "\"name\":\"Tempo Run\",\"stages\":[{\"description\":\"Run steady\"}]}"));
        // Pausing and resuming the main screen is expected to reload Today and pick up the
        // assignment just added to the server.
        controller.pause().resume();
        TestSupport.waitFor(() -> "Tempo Run".equals(text(main, R.id.today_assignment_title)));
        go.performClick();
        // With an assignment today, GO starts the run screen, which shows the workout's title and
        // its stage description.
        RunActivity run = started(main, RunActivity.class);
        assertEquals("Tempo Run", text(run, R.id.workout_title));
        assertEquals("Run steady", text(run, R.id.run_stages));
    }

    @Test
    public void freeMoveWalkTitlesTheTabAndGoStartsAWalk() throws Exception {
        PPMainActivity main = Robolectric.buildActivity(PPMainActivity.class).setup().get();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        assertEquals("FREE RUN", tabs.getTabAt(0).getText().toString());

        // Choosing walk and then selecting the first tab changes that tab's title from run to
        // walk.
        main.findViewById(R.id.walk_button).performClick();
        tabs.getTabAt(0).select();
        assertEquals("FREE WALK", tabs.getTabAt(0).getText().toString());

        main.findViewById(R.id.freemove_go_button).performClick();
        // peekNextStartedActivity leaves the intent in place, so started() below still reads the
        // same one.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("Walk", ((ScheduledWorkout) intent.getParcelableExtra("EXTRA_WORKOUT")).workoutTypeName());
        assertEquals("FREE WALK", text(started(main, RunActivity.class), R.id.workout_title));
        // After GO the selected tab is position 1.
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
