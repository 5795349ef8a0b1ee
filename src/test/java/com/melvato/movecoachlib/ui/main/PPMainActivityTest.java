/*
 * Tests PPMainActivity's navigation and start-up work against the stub server. state() condenses
 * the screen into a string: tab titles joined by "/", then "@" and the selected tab index, then
 * the names of highlighted menu bar buttons. For example, "TRAINING/GOALS@1 calendar" is the
 * Training section on its second tab with the calendar button lit. Tests compare that string after
 * menu taps, back presses, deep links, push intents and recreation. Others check the notification
 * badge, the offline banner, the upload of stored workouts and a profile picture change. Each
 * start() builds a new activity, and loops over cases destroy it before the next one.
 */
package com.melvato.movecoachlib.ui.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.model.Workout;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.FetchNotifications;
import com.melvato.movecoachlib.repository.FetchRequests;
import com.melvato.movecoachlib.ui.leaderboard.PPChallengeFragment;
import com.melvato.movecoachlib.ui.leaderboard.PPChallengesRootFragment;
import com.melvato.movecoachlib.ui.profile.PPProfileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.joda.time.DateTime;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PPMainActivityTest {

    /**
     * Home: the Today tab is selected and no menu button is lit. A today deep link lights "go" on
     * top of this.
     */
    private static final String HOME = "FREE RUN/TODAY/LOG@1";
    /**
     * Ends at "@" so that each case appends the tab index and " bell".
     */
    private static final String NOTES = "NOTIFICATIONS/REQUESTS@";
    /**
     * The challenges section has one tab, selected, with the challenge button lit.
     */
    private static final String CHALLENGES = "CHALLENGES@0 challenge";
    /**
     * MENU and NAMES run in parallel: NAMES[i] is the word state() writes when MENU[i] is
     * selected, so both must keep the same length and order.
     */
    private static final int[] MENU = {R.id.menubar_profile, R.id.menubar_training_calendar, R.id.menubar_go,
            R.id.menubar_challenge, R.id.tab_notifications};
    private static final String[] NAMES = {"profile", "calendar", "go", "challenge", "bell"};

    private StubServer server;
    private ActivityController<PPMainActivity> controller;
    private PPMainActivity host;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        // A check stamped now keeps the start off the paywall. Challenge c1 is the target of the
        // challenge link and push cases.
        SharedPrefs.setSubscriptionCheckTimestamp(DateTime.now().getMillis() / 1000);
        server.addChallenge(TOKEN, json("{ID:'c1',name:'Spring Step-Up',status:{name:'Active',ID:'2'}}"));
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Starts the main screen with intent and returns its state. */
    private String start(Intent intent) {
        // setup() takes the activity through create, start and resume, so the first state() sees a
        // resumed screen.
        controller = Robolectric.buildActivity(PPMainActivity.class, intent).setup();
        host = controller.get();
        return state();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), PPMainActivity.class);
    }

    private static Intent push(int id, String recordId) {
        return intent().setAction("ACTION_PUSH_NOTIFICATION").putExtra("ID", id).putExtra("RECORD_ID", recordId);
    }

    /** Tab texts, "@" the selected tab, then the highlighted menu bar buttons. */
    private String state() {
        // Idling first lets posted tab and page changes settle before the tabs are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = host.findViewById(R.id.tabs);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            s.append(i > 0 ? "/" : "").append(tabs.getTabAt(i).getText());
        }
        s.append('@').append(tabs.getSelectedTabPosition());
        for (int i = 0; i < MENU.length; i++) {
            if (host.findViewById(MENU[i]).isSelected()) {
                s.append(' ').append(NAMES[i]);
            }
        }
        return s.toString();
    }

    private ViewPager pager() {
        return host.findViewById(R.id.viewpager);
    }

    private Object page(int position) {
        // Returns the fragment the pager adapter holds at that position, so a test can reach the
        // page of the current section.
        return ((PPMainActivity.MainActivityPagerAdapter) pager().getAdapter()).getRegisteredFragment(position);
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
    }

    @Test
    public void startsOnHomeTodayWithTheFreeTabOfTheAthleteType() {
        // Each athlete type names the first home tab. Worked case: Swimmer gives "FREE
        // MOVE/TODAY/LOG@1".
        String[][] types = {{"Runner", "FREE RUN"}, {"Walker", "FREE WALK"}, {"Cyclist", "FREE BIKE"}, {"Swimmer", "FREE MOVE"}};
        for (String[] type : types) {
            // The type is changed before each start, because each case builds a new activity that
            // reads it.
            SharedPrefs.getUser().athleteType = type[0];
            assertEquals(type[1] + "/TODAY/LOG@1", start(intent()));
        }
    }

    @Test
    public void menuBarOpensSectionsAndBackReturnsHome() throws Exception {
        start(intent());
        Object[][] sections = {{R.id.menubar_profile, "PROFILE/SETTINGS@0 profile"},
                {R.id.menubar_training_calendar, "TRAINING/GOALS@0 calendar"},
                {R.id.menubar_challenge, CHALLENGES},
                {R.id.tab_notifications, NOTES + "0 bell"}};
        for (Object[] section : sections) {
            tap((Integer) section[0]);
            assertEquals(section[1], state());
            Object adapter = pager().getAdapter();
            // Tapping the same button again must keep the same adapter and the same state, so the
            // section is not rebuilt.
            tap((Integer) section[0]);
            assertSame(adapter, pager().getAdapter());
            assertEquals(section[1], state());
            // The go button returns to HOME, which names no button, so go is not lit after it.
            tap(R.id.menubar_go);
            assertEquals(HOME, state());
        }

        tap(R.id.menubar_training_calendar);
        host.onBackPressed();
        assertEquals(HOME, state());

        tap(R.id.menubar_challenge);
        PPChallengesRootFragment root = (PPChallengesRootFragment) page(0);
        TestSupport.waitFor(() -> root.getFragmentByTag() != null);
        // Opening c1 pushes a child page. The first back pops only that page, the second back
        // returns home, and the third finishes the activity.
        root.getFragmentByTag().checkForLinkToChallenge("c1");
        root.getChildFragmentManager().executePendingTransactions();
        host.onBackPressed();
        root.getChildFragmentManager().executePendingTransactions();
        assertEquals(0, root.getChildFragmentManager().getBackStackEntryCount());
        assertEquals(CHALLENGES, state());
        host.onBackPressed();
        assertEquals(HOME, state());
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void deepLinksOpenTheirSectionTabAndPage() {
        String profile = "PROFILE/SETTINGS@1 profile";
        String calendar = "TRAINING/GOALS@";
        String[][] cases = {
                {"/app/account-settings", profile, RuncoachAPI.ACCOUNT_SETTINGS_URL},
                {"/app/settings", profile, null},
                {"/app/blog", profile, null},
                {"/app/calendar", calendar + "0 calendar", null},
                {"/app/goal-edit", calendar + "1 calendar", null},
                {"/app/goals", calendar + "1 calendar", null},
                {"/app/leaderboard", CHALLENGES, null},
                {"/app/notifications", NOTES + "0 bell", null},
                {"/app/profile", "PROFILE/SETTINGS@0 profile", null},
                {"/app/requests", NOTES + "1 bell", null},
                {"/app/sync-service", profile, RuncoachAPI.SYNC_DEVICE_URL},
                {"/app/schedule-history", profile, RuncoachAPI.SCHEDULE_HISTORY_URL},
                {"/app/log-workout", "FREE RUN/TODAY/LOG@2 go", null},
                {"/app/today", HOME + " go", null},
                {"/app/close", HOME, null},
                {"/app/unknown", HOME, null},
                {"movecoachfitbit://launch", profile, RuncoachAPI.SYNC_DEVICE_URL}};
        // Path cases are put under the app's host from resources. The movecoachfitbit case is
        // parsed as written.
        String base = "https://" + RuntimeEnvironment.getApplication().getString(R.string.base_host);
        for (String[] link : cases) {
            Uri uri = Uri.parse(link[0].startsWith("/") ? base + link[0] : link[0]);
            assertEquals(link[0], link[1], start(intent().setAction(Intent.ACTION_VIEW).setData(uri)));
            Intent started = shadowOf(host).getNextStartedActivity();
            // The expected EXTRA_URL is link[2] with 1001 put into its placeholder, or null when
            // the link starts no other activity.
            assertEquals(link[0], link[2] == null ? null : String.format(link[2], "1001"),
                    started == null ? null : started.getStringExtra("EXTRA_URL"));
            // Each case ends its activity before the next case builds a new one.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void pushIntentsOpenTheirSectionOrChallenge() throws Exception {
        // Push ids 1 to 6 choose a section with no record id; 6 alone goes HOME. With record c1,
        // ids 6 and 7 open challenges, while 0 and 99 stay home.
        Object[][] cases = {{1, null, "TRAINING/GOALS@0 calendar"}, {2, null, NOTES + "0 bell"},
                {3, null, NOTES + "0 bell"}, {4, null, NOTES + "1 bell"},
                {5, null, NOTES + "0 bell"}, {6, null, HOME}, {0, "c1", HOME}, {99, "c1", HOME},
                {6, "c1", CHALLENGES}, {7, "c1", CHALLENGES}};
        for (Object[] push : cases) {
            assertEquals(push[0] + " " + push[1], push[2], start(push((Integer) push[0], (String) push[1])));
            controller.pause().stop().destroy();
        }
        start(intent());
        // newIntent delivers the push to the running activity instead of starting a new one.
        controller.newIntent(push(6, "c1"));
        assertEquals(CHALLENGES, state());
        // Advancing the main looper clock by a second lets work posted with a delay run before the
        // challenge page is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        PPChallengesRootFragment shown = (PPChallengesRootFragment) page(0);
        shown.getChildFragmentManager().executePendingTransactions();
        assertTrue(shown.getFragmentByTag() instanceof PPChallengeFragment);
        assertEquals("c1", shown.getFragmentByTag().getArguments().getString("id"));

        PendingIntent login = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("fit.LOGIN"), PendingIntent.FLAG_IMMUTABLE);
        // The login action carries a PendingIntent under INTENT. The activity must start its
        // IntentSender, which the shadow records.
        start(intent().setAction("ACTION_GOOGLE_FIT_LOGIN").putExtra("INTENT", login));
        assertEquals(login.getIntentSender(), shadowOf(host).getLastIntentSenderRequest().intentSender);
    }

    private void notification(String id, String type, boolean viewed, boolean deleted) {
        // viewed and isDeleted go into the JSON unquoted, as booleans.
        server.addNotification(TOKEN, json("{id:'" + id + "',type:'" + type + "',viewed:" + viewed
                + ",isDeleted:" + deleted + "}"));
    }

    private void requests(int count) {
        for (int i = 0; i < count; i++) {
            // Ids carry the batch size, so requests(98) makes r98-0 to r98-97 and requests(1)
            // makes r1-0, and a later batch never reuses an earlier id.
            server.addRequest(TOKEN, json("{id:'r" + count + "-" + i + "',type:'follow'}"));
        }
    }

    private void badge(String expected) throws Exception {
        // New fetches of requests and notifications are what trigger the badge update the test
        // waits for.
        new FetchRequests().execute();
        new FetchNotifications().execute(0);
        TextView badge = host.findViewById(R.id.notification_badge);
        TestSupport.waitFor(() -> expected == null ? badge.getVisibility() == View.GONE
                : badge.getVisibility() == View.VISIBLE && expected.equals(badge.getText().toString()));
    }

    @Test
    public void onResumeShowsTheBadgeFollowsConnectivityAndSendsStoredWorkouts() throws Exception {
        CompletedWorkoutRepository repository = new CompletedWorkoutRepository();
        // The workout is stored as PENDING. Once the activity starts, the pending list must empty
        // and the stored entry for log id -5 must be gone.
        repository.storeCompletedWorkout((CompletedWorkout) Workout.newInstance("2026-12-01",
                new JSONObject("{logID:'-5',log_date:'2026-12-01',miles:3,time:1800}")), CompletedWorkoutRepository.UploadState.PENDING);
        start(intent());
        TestSupport.waitFor(() -> repository.getPendingCompletedWorkouts().isEmpty());
        assertNull(repository.getCompletedWorkout(-5));

        notification("1", "hi5", false, false);
        notification("2", "challenge", false, false);
        notification("3", "hi5", true, false);
        notification("4", "hi5", false, true);
        notification("5", "other", false, false);
        // Worked count: ids 1 and 2 are unviewed and not deleted. Id 3 is viewed, id 4 is deleted,
        // and id 5 has type "other" and is not counted, giving "2".
        badge("2");
        // Re-adding ids 1 and 2 as viewed takes them out of the count, so the badge is hidden.
        notification("1", "hi5", true, false);
        notification("2", "challenge", true, false);
        badge(null);
        notification("1", "hi5", false, false);
        requests(98);
        // One unviewed notification plus 98 requests makes 99, shown as "99". One more request
        // makes 100, shown as "99+".
        badge("99");
        requests(1);
        badge("99+");

        View banner = host.findViewById(R.id.offline_indicator_wrapper);
        assertEquals(View.GONE, banner.getVisibility());
        network(false);
        TestSupport.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        network(true);
        TestSupport.waitFor(() -> banner.getVisibility() == View.GONE);
    }

    /** Sets the active network and tells ReactiveNetwork's callbacks. */
    private void network(boolean connected) throws Exception {
        ConnectivityManager manager = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The activity registers its network callbacks after it starts, so the test waits for them
        // before anything is there to notify.
        TestSupport.waitFor(() -> !shadowOf(manager).getNetworkCallbacks().isEmpty());
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        // valueOf(state.name()) picks the DetailedState named like the State, CONNECTED or
        // DISCONNECTED.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, connected, state));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            } else {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
        }
    }

    @Test
    public void sectionSurvivesRecreationAndANewPictureReachesTheProfileTab() throws Exception {
        start(intent());
        tap(R.id.menubar_training_calendar);
        // Moves the Training section to its second tab, Goals, before recreation.
        pager().setCurrentItem(1);
        controller.recreate();
        host = controller.get();
        // Only the section and tab are kept: the menu bar highlight is not restored.
        assertEquals("TRAINING/GOALS@1", state());

        tap(R.id.menubar_profile);
        ImageView pic = ((PPProfileFragment) page(0)).getView().findViewById(R.id.profile_pic);
        pic.performClick();
        // Item 1 is the dialog's second choice, which starts a picker for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        File picture = new File(host.getCacheDir(), "new.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 600 by 600 JPEG is written to the cache dir and returned as the picker's result.
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Glide fades from the placeholder to the uploaded picture.
        TestSupport.waitFor(() -> pic.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) pic.getDrawable()).getDrawable(1) instanceof GlideDrawable);
        // After the upload, the user's stored image must equal the image in the server's profile
        // for this token.
        assertEquals(server.userProfile(TOKEN).get("image").getAsString(), SharedPrefs.getUser().image);
    }
}
