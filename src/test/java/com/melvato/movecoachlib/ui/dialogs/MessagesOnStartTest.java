/*
 * Checks that when the main screen starts and its first sync finds several pending messages,
 * exactly one dialog appears, and which message wins. setUp queues recalc, milestone and goal
 * messages on the stub server, and records a fresh subscription check. Each test can add one more
 * message, then calls startAndGetTheDialog, which builds the activity and waits for both a dialog
 * and the stored messages timestamp. The second test also presses the goal dialog's positive
 * button and reads where the tab bar lands.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.ui.main.PPMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pending messages the main screen's first sync finds: only the first in its order shows. */
@RunWith(RobolectricTestRunner.class)
public class MessagesOnStartTest {

    private StubServer server;
    private PPMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        // A check stamped just now keeps the start from finishing the main screen for the paywall,
        // which SubscriptionOnStartTest shows happening with a two-day-old check.
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
        server.addMessage(TOKEN, "recalc", json("{\"vo2\":40,\"last_vo2\":42,\"paceTime\":\"9:10/mi\",\"message\":\"Plan adjusted.\"}"));
        server.addMessage(TOKEN, "milestone", json("{\"text\":\"Well done!\",\"milestone_type\":\"miles\",\"milestone_value\":500}"));
        server.addMessage(TOKEN, "goal", json("{\"loggedMiles\":100,\"units\":\"miles\"}"));
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Starts the main screen and returns the one dialog its sync shows. */
    private Dialog startAndGetTheDialog() throws Exception {
        main = Robolectric.buildActivity(PPMainActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The messages timestamp is set once the sync is done, so the count of one below covers
        // the whole sync and not just the first dialog to appear.
        TestSupport.waitFor(() -> SharedPrefs.getMessagesTimestamp() > 0);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aFitnessMessageComesBeforeTheOthers() throws Exception {
        // The fitness message is added last, after the three from setUp, yet it is the one shown,
        // so the choice does not follow the order in which messages were queued.
        server.addMessage(TOKEN, "fitness", json("{\"vo2\":45,\"last_vo2\":42,\"paceTime\":\"8:30/mi\",\"message\":\"Great race!\"}"));
        assertTrue(message(startAndGetTheDialog()).startsWith("Great race!"));
    }

    @Test
    public void theGoalMessageComesNextAndSetNewGoalOpensTheGoalsTab() throws Exception {
        // With no fitness message, goal is shown ahead of recalc and milestone, even though setUp
        // queued those two first.
        AlertDialog goal = (AlertDialog) startAndGetTheDialog();
        assertEquals("You logged 100.0 miles.", message(goal));

        goal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the click run before the tabs are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabs);
        assertEquals(main.getString(R.string.tab_goals), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // Position 1 is the second tab of the Training section, the Goals tab named in the line
        // above.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(main.findViewById(R.id.menubar_training_calendar).isSelected());
    }
}
