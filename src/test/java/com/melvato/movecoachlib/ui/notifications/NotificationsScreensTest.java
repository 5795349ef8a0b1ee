/*
 * Robolectric tests, run against a signed-in stub server, for the notifications and requests
 * lists, both as the notifications section of the main screen and as the standalone notifications
 * and requests screens. Each test seeds notifications or requests on the server, starts a screen,
 * waits until the lists are filled, and then checks the rows' text and background colours, row
 * taps, the empty view and the actions the server records. Row taps on the main screen are
 * observed through RecordingMain, which logs each challenge navigation. Row taps on the standalone
 * screens are observed through the started intents and the finishing state. Every test starts from
 * a fresh server and stops it afterwards.
 */
package com.melvato.movecoachlib.ui.notifications;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.ui.main.PPMainActivity;

import java.util.ArrayList;
import java.util.List;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notifications and requests lists, as tabs of the main screen and as standalone screens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreensTest {

    /**
     * Stub server for the signed-in user. Every add call and query here uses TestSupport.TOKEN.
     */
    private StubServer server;
    /**
     * Controller of the last main screen built by startMain, kept so tests can pause and resume
     * that screen.
     */
    private ActivityController<RecordingMain> mainScreen;
    /**
     * Current time in whole seconds. It is used for the subscription check timestamp and to place
     * challenge end times an hour before or after now.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /** The main screen, with its challenge navigation recorded before it runs. */
    public static class RecordingMain extends PPMainActivity {
        /**
         * Filled in call order. A single tap can add more than one entry, for example "specific
         * c1" followed by "challenges".
         */
        final List<String> navigations = new ArrayList<>();

        @Override
        public void navigateToSpecificChallenge(String recordId) {
            // Recorded before the parent runs, so any navigation the parent triggers in turn is
            // logged after this entry.
            navigations.add("specific " + recordId);
            super.navigateToSpecificChallenge(recordId);
        }

        @Override
        public void navigateToChallenges() {
            navigations.add("challenges");
            super.navigateToChallenges();
        }
    }

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server with a signed-in user.
        server = TestSupport.startSignedIn();
        // Behind the subscription check, as a passed check leaves it.
        SharedPrefs.setSubscriptionCheckTimestamp(now);
    }

    @After
    public void tearDown() {
        // Stops the server that startSignedIn started, so the next test starts clean.
        TestSupport.stop();
    }

    private RecordingMain startMain(Intent intent) throws Exception {
        // The controller is stored in mainScreen before setup, so tests can later pause and resume
        // this screen.
        mainScreen = Robolectric.buildActivity(RecordingMain.class, intent);
        // Reads the theme declared for PPMainActivity and applies it to the test subclass. It must
        // be set before setup builds the views.
        int theme = App.getContext().getPackageManager()
                .getActivityInfo(new ComponentName(App.getContext(), PPMainActivity.class), 0).getThemeResource();
        mainScreen.get().setTheme(theme);
        return mainScreen.setup().get();
    }

    /**
     * Returns the list only after it holds exactly count items and has laid out count child views.
     * Because of that, text and findViewByPosition can reach every row from 0 to count - 1.
     */
    private static RecyclerView rows(Activity activity, int recyclerId, final int count) throws Exception {
        // A section switch builds its pages on the pager's next layout pass, so the list is looked up while waiting.
        TestSupport.waitFor(() -> {
            RecyclerView recycler = (RecyclerView) activity.findViewById(recyclerId);
            return recycler != null && recycler.getAdapter().getItemCount() == count && recycler.getChildCount() == count;
        });
        // The list is looked up again after the wait, because the one seen before the section
        // switch may not have existed yet.
        return (RecyclerView) activity.findViewById(recyclerId);
    }

    private static String text(RecyclerView recycler, int position, int textId) {
        // findViewByPosition gives a view only for rows that are laid out, so callers first wait
        // with rows or filled.
        return ((TextView) recycler.getLayoutManager().findViewByPosition(position).findViewById(textId)).getText().toString();
    }

    /**
     * Collects every extra's value as a string, whatever its key. Tests can then look for an id
     * such as "c5" without knowing the key it is stored under.
     */
    private static List<String> extraValues(Intent intent) {
        List<String> values = new ArrayList<>();
        for (String key : intent.getExtras().keySet()) {
            values.add(String.valueOf(intent.getExtras().get(key)));
        }
        return values;
    }

    /**
     * Sets up two challenge notifications. The one with date 2, for c1, ends an hour from now. The
     * one with date 1, for c2, ended an hour ago. The tests expect c1 in row 0 and c2 in row 1.
     */
    private void seedChallengeNotifications() {
        server.addNotification(TOKEN, json("{\"id\":\"1\",\"type\":\"challenge\",\"date\":2,\"challengeId\":\"c1\",\"challengeEnd\":" + (now + 3600) + "}"));
        server.addNotification(TOKEN, json("{\"id\":\"2\",\"type\":\"challenge\",\"date\":1,\"challengeId\":\"c2\",\"challengeEnd\":" + (now - 3600) + "}"));
    }

    @Test
    public void notificationsTabShowsAllowedUndeletedNewerOnesWithNewMarksAndFollowState() throws Exception {
        // The server's follow record for athlete 7 says "following", while the high-five entry
        // says "notfollowing". The expected text shows "Following", the state from this record.
        server.addFollowing(TOKEN, "7", "following");
        server.addNotification(TOKEN, json("{\"id\":\"11\",\"type\":\"hi5\",\"date\":50,\"text\":\"3 high fives\",\"highFiveData\":{\"highFives\":["
                + "{\"athleteId\":\"7\",\"firstName\":\"Sam\",\"lastName\":\"Lee\",\"follow\":\"notfollowing\"},"
                + "{\"athleteId\":\"8\",\"firstName\":\"Ana\",\"lastName\":\"Ruiz\",\"follow\":\"following\"},"
                + "{\"athleteId\":\"9\",\"firstName\":\"Kim\",\"lastName\":\"Ito\",\"follow\":\"notAllowed\"}]}}"));
        // Entries 11 and 12 are expected as rows 0 and 1. Entry 13 has type "comment", 14 is
        // deleted, and 15 carries an updated value; the test expects none of these three to
        // appear.
        server.addNotification(TOKEN, json("{\"id\":\"12\",\"type\":\"challenge\",\"date\":40,\"text\":\"May Miles ended\",\"viewed\":true}"));
        server.addNotification(TOKEN, json("{\"id\":\"13\",\"type\":\"comment\",\"date\":60,\"text\":\"not shown\"}"));
        server.addNotification(TOKEN, json("{\"id\":\"14\",\"type\":\"hi5\",\"date\":70,\"isDeleted\":true}"));
        server.addNotification(TOKEN, json("{\"id\":\"15\",\"type\":\"hi5\",\"date\":80,\"updated\":100}"));
        // Summary timestamp 1000 is later than every seeded date. With it set, the test expects
        // row 0, which is not viewed, to get the new background and row 1, which is viewed, to get
        // the viewed background.
        SharedPrefs.setNotificationsSummaryTimestamp(1000);

        RecordingMain main = startMain(new Intent());
        // Switches the main screen to its notifications section. rows then waits for that
        // section's pages to be built.
        main.onClickMenuBarNotifications(null);
        RecyclerView recycler = rows(main, R.id.notifications_recycler, 2);

        assertEquals("3 high fives", text(recycler, 0, R.id.notification_text));
        // The athlete marked "notAllowed" gets no follow suffix. The other two athletes show their
        // state after " · ".
        assertEquals("Sam Lee · Following\nAna Ruiz · Not following\nKim Ito", text(recycler, 0, R.id.high_five_followers_text));
        assertEquals("May Miles ended", text(recycler, 1, R.id.notification_text));
        assertEquals(ContextCompat.getColor(main, R.color.notification_new_background),
                ((ColorDrawable) recycler.getLayoutManager().findViewByPosition(0).getBackground()).getColor());
        assertEquals(ContextCompat.getColor(main, R.color.notification_viewed_background),
                ((ColorDrawable) recycler.getLayoutManager().findViewByPosition(1).getBackground()).getColor());
    }

    @Test
    public void requestsScreenShowsAllowedRequestsOnceEachAndEmptyListsShowTheEmptyView() throws Exception {
        // Both screens start with nothing on the server, so both are expected to show the empty
        // view.
        Activity notifications = Robolectric.buildActivity(PPNotificationsActivity.class).setup().get();
        Activity requests = Robolectric.buildActivity(PPRequestsActivity.class).setup().get();
        TestSupport.waitFor(() -> notifications.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE
                && requests.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        server.addRequest(TOKEN, json("{\"id\":\"r1\",\"type\":\"challenge\",\"challengeId\":\"c5\",\"text\":\"Join May Miles\"}"));
        // r1 and R1 differ only in the case of their id and share the same challenge and text.
        // Together with the "poke" request, the test expects 4 requests to give 2 rows.
        server.addRequest(TOKEN, json("{\"id\":\"R1\",\"type\":\"challenge\",\"challengeId\":\"c5\",\"text\":\"Join May Miles\"}"));
        server.addRequest(TOKEN, json("{\"id\":\"r2\",\"type\":\"follow\",\"text\":\"Ana wants to follow you\"}"));
        server.addRequest(TOKEN, json("{\"id\":\"r3\",\"type\":\"poke\",\"text\":\"not shown\"}"));
        // The earlier screens fetched before these requests existed, so a new screen is built to
        // fetch them.
        Activity again = Robolectric.buildActivity(PPRequestsActivity.class).setup().get();
        RecyclerView recycler = rows(again, R.id.requests_recycler, 2);
        assertEquals("Join May Miles", text(recycler, 0, R.id.request_text));
        assertEquals("Ana wants to follow you", text(recycler, 1, R.id.request_text));
        assertEquals(View.GONE, again.findViewById(R.id.empty_view).getVisibility());
    }

    /** The list once it holds that many rows and shows some of them. */
    private static RecyclerView filled(Activity activity, int count) throws Exception {
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.requests_recycler);
        // For a long list, only the rows that fit on screen are laid out. So it waits for at least
        // one child rather than all count.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == count && recycler.getChildCount() > 0);
        return recycler;
    }

    @Test
    public void refreshedRequestListsStayInStepWithTheirRows() throws Exception {
        // Thirty rows are more than fit on screen, so scrollBy(0, 3000) moves the list while the
        // refetch from pause and resume is still pending.
        for (int i = 0; i < 30; i++) {
            server.addRequest(TOKEN, json("{\"id\":\"r" + i + "\",\"type\":\"follow\",\"text\":\"Request " + i + "\"}"));
        }
        // Back on a long list, it is scrolled before the new fetch arrives.
        ActivityController<PPRequestsActivity> screen = Robolectric.buildActivity(PPRequestsActivity.class).setup();
        RecyclerView recycler = filled(screen.get(), 30);
        // Pausing and resuming starts another fetch. The list is then scrolled, and the test waits
        // for it to hold all 30 rows again.
        screen.pause().resume();
        recycler.scrollBy(0, 3000);
        filled(screen.get(), 30);

        RecordingMain main = startMain(new Intent());
        main.onClickMenuBarNotifications(null);
        // Repeats the scroll-during-refresh check on the requests list inside the main screen's
        // notifications section.
        RecyclerView tab = filled(main, 30);
        mainScreen.pause().resume();
        tab.scrollBy(0, 3000);
        filled(main, 30);

        // The server's list is emptied: the rows go and the empty view shows. Fetches still
        // running would store the full list after the empty one.
        TestSupport.waitForBackgroundWork();
        // Registering the user again under the same token is the step the comment above says
        // empties the server's list.
        server.addUser(TOKEN, "secret", server.userProfile(TOKEN));
        mainScreen.pause().resume();
        // The empty view is looked up next to the list, inside the list's parent.
        View empty = ((View) tab.getParent()).findViewById(R.id.empty_view);
        TestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE && tab.getChildCount() == 0);
    }

    @Test
    public void challengeTapsInTheTabsNavigateTheMainScreen() throws Exception {
        seedChallengeNotifications();
        server.addRequest(TOKEN, json("{\"id\":\"r1\",\"type\":\"challenge\",\"challengeId\":\"c5\",\"text\":\"Join\"}"));
        RecordingMain main = startMain(new Intent());

        main.onClickMenuBarNotifications(null);
        // Row 0 is the running c1 challenge, and tapping it gives "specific c1, challenges". Each
        // tap changes the main screen's section, so the notifications section is selected again
        // before the next tap.
        rows(main, R.id.notifications_recycler, 2).getLayoutManager().findViewByPosition(0).performClick();
        main.onClickMenuBarNotifications(null);
        // Row 1 is the ended c2 challenge. Tapping it logs only "challenges", with no specific id.
        rows(main, R.id.notifications_recycler, 2).getLayoutManager().findViewByPosition(1).performClick();
        main.onClickMenuBarNotifications(null);
        // The challenge request for c5 logs "specific c5" followed by "challenges", like a running
        // challenge notification.
        rows(main, R.id.requests_recycler, 1).getLayoutManager().findViewByPosition(0).performClick();

        assertEquals("[specific c1, challenges, challenges, specific c5, challenges]", main.navigations.toString());
    }

    @Test
    public void challengeTapsInTheStandaloneScreensOpenTheMainScreenAndClose() throws Exception {
        seedChallengeNotifications();
        server.addRequest(TOKEN, json("{\"id\":\"r1\",\"type\":\"challenge\",\"challengeId\":\"c5\",\"text\":\"Join\"}"));

        Activity running = Robolectric.buildActivity(PPNotificationsActivity.class).setup().get();
        rows(running, R.id.notifications_recycler, 2).getLayoutManager().findViewByPosition(0).performClick();
        // Tapping the running challenge starts PPMainActivity and finishes this screen.
        Intent sent = shadowOf(running).getNextStartedActivity();
        assertEquals(PPMainActivity.class.getName(), sent.getComponent().getClassName());
        assertTrue(running.isFinishing());
        // The started intent is redirected to the test subclass so its extras can be replayed. The
        // expected log shows that they lead to c1.
        RecordingMain main = startMain(sent.setClass(App.getContext(), RecordingMain.class));
        assertEquals("[specific c1, challenges]", main.navigations.toString());

        Activity ended = Robolectric.buildActivity(PPNotificationsActivity.class).setup().get();
        // Tapping the ended challenge instead opens a VIEW intent for the leaderboard URL, built
        // from base_host and path_leaderboard, and finishes the screen.
        rows(ended, R.id.notifications_recycler, 2).getLayoutManager().findViewByPosition(1).performClick();
        sent = shadowOf(ended).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(Uri.parse("https://" + ended.getString(R.string.base_host) + ended.getString(R.string.path_leaderboard)), sent.getData());
        assertTrue(ended.isFinishing());

        Activity requests = Robolectric.buildActivity(PPRequestsActivity.class).setup().get();
        rows(requests, R.id.requests_recycler, 1).getLayoutManager().findViewByPosition(0).performClick();
        sent = shadowOf(requests).getNextStartedActivity();
        assertEquals(PPMainActivity.class.getName(), sent.getComponent().getClassName());
        // The request's challenge id must appear among the extras. The message lists the extra
        // keys if it does not.
        assertTrue(sent.getExtras().keySet().toString(), extraValues(sent).contains("c5"));
        assertTrue(requests.isFinishing());
    }

    @Test
    public void standaloneScreensStartRecordTheirActionAndGoUpToTheMainScreen() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // Each static starter is expected to start its screen from the given context. The intents
        // it built are then used to create the screens.
        PPNotificationsActivity.startActivity(context);
        Intent notificationsIntent = shadowOf(context).getNextStartedActivity();
        PPRequestsActivity.startActivity(context);
        Intent requestsIntent = shadowOf(context).getNextStartedActivity();
        for (Activity screen : new Activity[] {
                Robolectric.buildActivity(PPNotificationsActivity.class, notificationsIntent).setup().get(),
                Robolectric.buildActivity(PPRequestsActivity.class, requestsIntent).setup().get()}) {
            // Up goes to the main screen as the screen's parent, where the platform's navigateUpTo
            // finishes it; Robolectric runs no navigateUpTo, so the handled click is what shows.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        }
        // Actions reach the server asynchronously, so the test waits until both screens' actions
        // have arrived before comparing them.
        TestSupport.waitFor(() -> server.actions(TOKEN).size() == 2);
        assertEquals("[combinedNotifications, combinedNotifications]", server.actions(TOKEN).toString());
    }
}
