/*
 * Drives the settings page, hosted in HostActivity, against the stub server and checks what it
 * shows and does. It covers the load sequence, the disconnected view, the web pages that rows and
 * deep links open, what the switches store locally and send, and the logout prompt. Helpers open
 * the page and wait for its data, read a label's text, and take the next started activity as a web
 * view URL.
 */
package com.melvato.movecoachlib;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.ui.PPWebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubSettingsFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Opens the settings page and waits until its data has loaded. */
    private HostActivity open(String path) throws Exception {
        final HostActivity activity = HostActivity.host(SubSettingsFragment.newInstance(path));
        // The settings view becomes visible only once loading has ended, so its visibility is the
        // signal that the data is in.
        TestSupport.waitFor(() -> activity.findViewById(R.id.settings).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String label(HostActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String startedUrl(HostActivity activity) {
        // getNextStartedActivity removes the intent it returns, so calling it after each click
        // sees that click's page in turn.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PPWebViewActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_URL");
    }

    @Test
    public void opensAfterLoadingWithThePrivacySwitchFromTheServer() throws Exception {
        // Sets the profile to Private on the server first. The test user starts Public, so a
        // checked switch can only have come from the fetch.
        RuncoachRestAdapter.getInstance().getOldApiRetrofit().create(RuncoachApiV2.class)
                .setUserProfile("Private").toBlocking().single();
        HostActivity activity = HostActivity.host(SubSettingsFragment.newInstance(null));
        assertEquals(View.GONE, activity.findViewById(R.id.settings).getVisibility());
        // Runs the child fragment transactions queued at creation, so the loading icon is attached
        // and can be found.
        activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().executePendingTransactions();
        assertNotNull(activity.findViewById(R.id.loading_icon));

        TestSupport.waitFor(() -> activity.findViewById(R.id.settings).getVisibility() == View.VISIBLE);
        assertTrue(((SwitchCompat) activity.findViewById(R.id.profile_privacy_switch)).isChecked());
        assertEquals("Private", label(activity, R.id.profile_privacy_label));
    }

    @Test
    public void aFailedLoadShowsTheDisconnectedView() throws Exception {
        server.stop();
        // Cleared so that tearDown does not stop the server a second time.
        TestSupport.server = null;
        HostActivity activity = HostActivity.host(SubSettingsFragment.newInstance(null));

        TestSupport.waitFor(() -> activity.findViewById(R.id.disconnected) != null);
        assertEquals(View.GONE, activity.findViewById(R.id.settings).getVisibility());
    }

    @Test
    public void rowsAndDeepLinksOpenTheirPages() throws Exception {
        HostActivity activity = open(null);
        activity.findViewById(R.id.account_settings).performClick();
        // The account and history URLs are formatted with the test user's id, 1001. The privacy
        // policy URL takes no id.
        assertEquals(String.format(RuncoachAPI.ACCOUNT_SETTINGS_URL, "1001"), startedUrl(activity));
        activity.findViewById(R.id.schedule_history).performClick();
        assertEquals(String.format(RuncoachAPI.SCHEDULE_HISTORY_URL, "1001"), startedUrl(activity));
        activity.findViewById(R.id.privacy_policy).performClick();
        assertEquals(RuncoachAPI.PRIVACY_POLICY_URL, startedUrl(activity));

        // A page opened with the sync-service path starts the device sync page straight away,
        // without a click.
        HostActivity linked = HostActivity.host(SubSettingsFragment.newInstance(
                activity.getString(R.string.path_sync_service)));
        assertEquals(String.format(RuncoachAPI.SYNC_DEVICE_URL, "1001"), startedUrl(linked));
        linked.recreate();
        // After recreate, the deep link must not open its page again.
        TestSupport.waitFor(() -> true);
        assertNull(shadowOf(linked).getNextStartedActivity());
    }

    @Test
    public void switchesStoreTheChoiceAndPrivacyReachesTheServer() throws Exception {
        HostActivity activity = open(null);
        SwitchCompat audio = (SwitchCompat) activity.findViewById(R.id.audio_feedback_switch);
        // Audio feedback starts on. One click turns the stored flag off and sets the label to
        // Disabled.
        assertTrue(audio.isChecked());
        audio.performClick();
        assertFalse(SharedPrefs.enableAudio());
        assertEquals("Disabled", label(activity, R.id.audio_feedback_label));

        // The test user starts Public, so this click makes the profile Private. The local user
        // changes at once, and the server is polled until it agrees.
        activity.findViewById(R.id.profile_privacy_switch).performClick();
        assertEquals("Private", label(activity, R.id.profile_privacy_label));
        assertTrue(SharedPrefs.getUser().isPrivateProfile());
        TestSupport.waitFor(() -> "Private".equals(server.userProfile(TOKEN).get("showProfile").getAsString()));
    }

    private AlertDialog askToLogout(HostActivity activity) {
        activity.findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void logoutAsksAndOnlyConfirmLogsOut() throws Exception {
        // A stored workout row lets the test see that logout empties the completed workout table.
        new CompletedWorkoutRepository().storeCompletedWorkout(new CompletedWorkout("2026-12-01",
                new JSONObject("{\"logID\":\"77\",\"log_date\":\"2026-12-01\"}")), CompletedWorkoutRepository.UploadState.SUCCESS);
        HostActivity activity = open(null);

        // Cancel keeps the activity open and the token stored.
        askToLogout(activity).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> true);
        assertFalse(activity.isFinishing());
        assertEquals(TOKEN, SharedPrefs.getLastUserToken());

        // Confirm finishes the activity, clears the token and the table, and sends exactly one
        // logOut action to the server.
        askToLogout(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("", SharedPrefs.getLastUserToken());
        try (Cursor rows = SqlBriteSingleton.getInstance().getDb().query(
                "SELECT * FROM " + CompletedWorkoutRepository.COMPLETED_WORKOUT_TABLE)) {
            assertEquals(0, rows.getCount());
        }
        TestSupport.waitFor(() -> server.actions(TOKEN).equals(Collections.singletonList("logOut")));
    }
}
