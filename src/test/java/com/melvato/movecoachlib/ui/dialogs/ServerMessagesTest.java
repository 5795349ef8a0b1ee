/*
 * Tests DataManager.sync against the stub server, and the dialogs built from each kind of message,
 * on a plain host Activity rather than the main screen. Each test queues messages with
 * server.addMessage and then calls sync(), which registers a callback and returns the
 * MessagesResponse once onNewMessage delivers it. The response holds one field per message kind,
 * each with a showMessage flag. The tests build the fitness, recalc, milestone and goal dialogs
 * from it and open the web page for a customUrl message. The last test checks that the stored
 * messages timestamp keeps a second sync from returning the same message.
 */
package com.melvato.movecoachlib.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvato.movecoachlib.DataManager;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.billing.SubscriptionVerification;
import com.melvato.movecoachlib.model.MessagesResponse;
import com.melvato.movecoachlib.ui.PPWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Server messages through DataManager.sync, shown as the main screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class ServerMessagesTest {

    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        // A check stamped at the current second keeps the subscription check out of these syncs.
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** One DataManager.sync: the messages it hands over on the main thread. */
    static MessagesResponse sync() throws Exception {
        // A one-element array lets the anonymous callback write a result that this method can
        // read, since the callback can only capture effectively final locals.
        final MessagesResponse[] got = new MessagesResponse[1];
        DataManager.getInstance().sync(new DataManager.Callback() {
            @Override
            public void onNewMessage(MessagesResponse messages) {
                got[0] = messages;
            }

            @Override
            public void onSubscriptionVerification(SubscriptionVerification result) {
            }
        });
        // got[0] stays null until onNewMessage runs, so this returns only after the sync has
        // handed its messages over.
        TestSupport.waitFor(() -> got[0] != null);
        return got[0];
    }

    private static String shown(AlertDialog dialog) {
        // The dialog is shown first because an AlertDialog builds its content view only on show,
        // and the message view cannot be found before that.
        dialog.show();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void pendingMessagesShowTheirDialogs() throws Exception {
        server.addMessage(TOKEN, "fitness", json("{\"vo2\":45,\"last_vo2\":42,\"paceTime\":\"8:30/mi\",\"racename\":\"Spring 10K\","
                + "\"logDate\":\"2026-04-01\",\"miles\":6.2,\"time\":2700,\"message\":\"Great race!\"}"));
        server.addMessage(TOKEN, "recalc", json("{\"vo2\":40,\"last_vo2\":42,\"paceTime\":\"9:10/mi\",\"message\":\"Plan adjusted.\"}"));
        server.addMessage(TOKEN, "milestone", json("{\"text\":\"Well done!\",\"milestone_type\":\"miles\",\"milestone_value\":500,"
                + "\"milestone_image\":\"\",\"verb_post_disp\":\"run\",\"id\":\"7\"}"));
        server.addMessage(TOKEN, "goal", json("{\"loggedMiles\":100,\"milestone\":\"\",\"units\":\"miles\",\"messageType\":\"goal\"}"));
        MessagesResponse messages = sync();

        // Worked example: vo2 45 and last_vo2 42 print as 45.0 and 42.0. The race line prints
        // miles 6.2 with two decimals as 6.20, and time 2700 seconds as 45:00.
        assertEquals("Great race!\n\nFitness level: 45.0 (was 42.0)\nTraining pace: 8:30/mi\nFrom Spring 10K: 6.20 mi in 45:00",
                shown(FitnessLevelDialog.newInstance(host, messages.fitnessMessage)));
        assertEquals("Plan adjusted.\n\nFitness level: 40.0 (was 42.0)\nTraining pace: 9:10/mi",
                shown(RecalcMessageDialog.newInstance(host, messages.recalcMessage)));
        // milestone_value 500, milestone_type miles and verb_post_disp run make the second line,
        // "500 miles run".
        assertEquals("Well done!\n\n500 miles run", shown(MilestoneDialog.newInstance(host, messages.milestoneMessage)));

        final boolean[] setNewGoal = {false};
        // The third argument runs when the dialog's set-new-goal button is pressed. The flag
        // records whether it ran.
        GoalDialog goal = GoalDialog.newInstance(host, messages.goalMessage, () -> setNewGoal[0] = true);
        assertEquals("You logged 100.0 miles.", shown(goal));
        // The negative button must dismiss the dialog without running the callback.
        goal.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(setNewGoal[0]);
        assertFalse(goal.isShowing());
        // The negative button dismissed the dialog, so it is shown again to reach the positive
        // button.
        goal.show();
        goal.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setNewGoal[0]);
        assertFalse(goal.isShowing());
    }

    @Test
    public void customUrlMessageOpensItsPageWithItsControls() throws Exception {
        String url = "http://127.0.0.1:8089/app/survey";
        server.addMessage(TOKEN, "customUrl", json("{\"url\":\"" + url + "\",\"button\":\"saveAndCancel\",\"messageID\":12}"));
        MessagesResponse messages = sync();
        // Besides showMessage, the customUrl message carries details, which are passed on to
        // PPWebViewActivity below.
        assertTrue(messages.customUrlMessage.showMessage);

        // Under Robolectric, startActivity only records the intent. The test reads it back and
        // builds the page from it.
        PPWebViewActivity.startActivity(host, messages.customUrlMessage.details);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PPWebViewActivity page = Robolectric.buildActivity(PPWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The message's button value saveAndCancel puts a save action in the page's toolbar menu.
        assertNotNull(((Toolbar) page.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save));
    }

    @Test
    public void theTimestampAdvancesSoASecondSyncHasNothingNew() throws Exception {
        server.addMessage(TOKEN, "goal", json("{\"loggedMiles\":20,\"units\":\"miles\"}"));
        assertTrue(sync().goalMessage.showMessage);
        assertTrue(SharedPrefs.getMessagesTimestamp() > 0);

        // Every showMessage flag is expected to be false: the only queued message went out in the
        // first sync, which also stored a timestamp above zero.
        MessagesResponse second = sync();
        assertFalse(second.fitnessMessage.showMessage || second.goalMessage.showMessage || second.milestoneMessage.showMessage
                || second.recalcMessage.showMessage || second.genericMessage.showMessage || second.customUrlMessage.showMessage);
    }
}
