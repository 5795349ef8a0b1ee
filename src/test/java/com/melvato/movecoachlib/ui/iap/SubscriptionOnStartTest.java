/*
 * Tests how the main screen handles the stored time of the last subscription check, in seconds. If
 * the check is two days old, the main screen finishes, the stored time is reset to 0, and the
 * paywall is started without its close button. If the check is just under a day old, the main
 * screen stays open, nothing else is started, and the stored time is unchanged.
 */
package com.melvato.movecoachlib.ui.iap;

import android.content.Intent;
import android.view.View;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What the main screen does with the subscription check that its start runs. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionOnStartTest {

    /**
     * One day in seconds, the unit of the stored check time (currentTimeMillis / 1000).
     */
    private static final long DAY = 24 * 60 * 60;

    @Before
    public void setUp() throws Exception {
        TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    @Test
    public void withNoRecentCheckTheMainScreenGivesWayToThePaywall() throws Exception {
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000 - 2 * DAY);
        PPMainActivity main = Robolectric.buildActivity(PPMainActivity.class).setup().get();
        TestSupport.waitFor(main::isFinishing);

        // After this start, the stored check time reads 0 rather than the two-day-old value.
        assertEquals(0, SharedPrefs.getSubscriptionCheckTimestamp());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrialFinishedActivity.class.getName(), intent.getComponent().getClassName());
        // The paywall is built from the very intent the main screen started, so the close button's
        // state comes from that intent.
        TrialFinishedActivity paywall = Robolectric.buildActivity(TrialFinishedActivity.class, intent).setup().get();
        assertEquals(View.GONE, paywall.findViewById(R.id.close_text_button).getVisibility());
    }

    @Test
    public void aCheckUnderADayOldLeavesTheMainScreenOpen() throws Exception {
        // Worked example: DAY is 86400, so this check is 86400 - 60 seconds old, one minute short
        // of a full day.
        long checked = System.currentTimeMillis() / 1000 - DAY + 60;
        SharedPrefs.setSubscriptionCheckTimestamp(checked);
        PPMainActivity main = Robolectric.buildActivity(PPMainActivity.class).setup().get();
        // The same sync's messages have arrived; a check, had it run, would have answered by now.
        TestSupport.waitFor(() -> SharedPrefs.getMessagesTimestamp() > 0);
        Thread.sleep(300);
        TestSupport.waitFor(() -> true);

        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The stored time still equals the value set above, so no check replaced it.
        assertEquals(checked, SharedPrefs.getSubscriptionCheckTimestamp());
    }
}
