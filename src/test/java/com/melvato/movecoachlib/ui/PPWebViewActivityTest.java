/*
 * Checks PPWebViewActivity as opened through its static startActivity overloads from a plain host
 * activity. It also checks the page calls the fragment exposes to JavaScript under JS_BRIDGE_NAME.
 * started() takes the intent the host last started, builds the activity and idles the main looper,
 * so posted work such as the page load has run before any assertion. The tests cover the title,
 * the save item and back handling, the custom-URL button values, file download and browser
 * sign-in, the sync alarm, the store link, the step counter upload and a video mode.
 */
package com.melvato.movecoachlib.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.RuncoachAPI;
import com.melvato.movecoachlib.ScheduleGoogleFitSyncAlarm;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.MessagesResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PPWebViewActivityTest {

    /**
     * The download test derives file URLs by swapping this path for a file path on the same API
     * base.
     */
    private static final String URL = RuncoachAPI.API_BASE_URL + "app/account?athleteID=1001";

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen that opens the page, as the app's own screens do. */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /** Builds the activity that the last start method asked for. */
    private PPWebViewActivity started() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        PPWebViewActivity activity = Robolectric.buildActivity(PPWebViewActivity.class, intent).setup().get();
        // Runs work posted to the main looper, such as the page load, before the activity is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ShadowWebView web(PPWebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    private static MenuItem saveItem(PPWebViewActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save);
    }

    /**
     * The object registered under the bridge name is the page fragment itself, so it can be cast
     * and called directly.
     */
    private static PPWebViewActivity.WebViewFragment page(PPWebViewActivity activity) {
        return (PPWebViewActivity.WebViewFragment) web(activity).getJavascriptInterface(
                PPBaseWebViewFragment.JS_BRIDGE_NAME);
    }

    @Test
    public void pageOpensWithTitleSaveAndBackThroughHistory() {
        // Called with only a URL and title, there is no save item, and back goes through web
        // history while it can go back and finishes otherwise.
        PPWebViewActivity.startActivity(host, URL, "Account");
        PPWebViewActivity activity = started();
        assertEquals(URL, web(activity).getLastLoadedUrl());
        assertEquals("Account", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertNull(saveItem(activity));
        // The shadow's canGoBack flag stands in for real page history.
        web(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web(activity).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // With both flags true, save loads saveWebView() as a javascript: URL, and back finishes
        // the screen without calling goBack even when history exists.
        PPWebViewActivity.startActivity(host, URL, "Race", true, true);
        activity = started();
        activity.onOptionsItemSelected(saveItem(activity));
        assertEquals("javascript:saveWebView();", web(activity).getLastLoadedUrl());
        web(activity).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(0, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    /**
     * Opens the screen from custom-URL details holding only the URL and a button value, and checks
     * the URL was loaded.
     */
    private PPWebViewActivity custom(String button) {
        MessagesResponse.CustomUrlMessage.Details details = new MessagesResponse.CustomUrlMessage.Details();
        details.url = URL;
        details.button = button;
        PPWebViewActivity.startActivity(host, details);
        PPWebViewActivity activity = started();
        assertEquals(URL, web(activity).getLastLoadedUrl());
        return activity;
    }

    @Test
    public void customUrlButtonValuesGiveTheirControls() {
        // With "save", neither the home item nor back closes the screen; only the page's
        // closeWebView call finishes it.
        PPWebViewActivity saveOnly = custom("save");
        assertNotNull(saveItem(saveOnly));
        shadowOf(saveOnly).clickMenuItem(android.R.id.home);
        saveOnly.onBackPressed();
        assertFalse(saveOnly.isFinishing());
        page(saveOnly).closeWebView();
        assertTrue(saveOnly.isFinishing());

        // With "saveAndCancel", the save item is shown and back finishes the screen.
        PPWebViewActivity both = custom("saveAndCancel");
        assertNotNull(saveItem(both));
        both.onBackPressed();
        assertTrue(both.isFinishing());

        // With "close", there is no save item and the home item finishes the screen.
        PPWebViewActivity cancelOnly = custom("close");
        assertNull(saveItem(cancelOnly));
        shadowOf(cancelOnly).clickMenuItem(android.R.id.home);
        assertTrue(cancelOnly.isFinishing());
    }

    @Test
    public void downloadAndFitbitPageCalls() {
        PPWebViewActivity.startActivity(host, URL, "Devices");
        PPWebViewActivity activity = started();
        PPWebViewActivity.WebViewFragment page = page(activity);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

        // A file name containing ../ queues no download; a plain name queues one whose URL is
        // resolved against the API base and whose destination ends in the Download folder.
        page.downloadFile("files/plan.pdf", "../plan.pdf");
        assertEquals(0, shadowOf(downloads).getRequestCount());
        page.downloadFile("files/plan.pdf", "plan.pdf");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(URL.replace("app/account?athleteID=1001", "files/plan.pdf"),
                shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/plan.pdf"));

        // launchFitbitAuth opens a browser view intent whose URL carries the token, the return
        // scheme from resources and device=android.
        page.launchFitbitAuth();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(RuncoachAPI.API_BASE_URL + "fitbitLogin.php?token=" + TOKEN
                + "&returnScheme=" + app.getString(R.string.fitbit_scheme) + "&device=android",
                browser.getDataString());
    }

    @Test
    public void googleFitAndStepCounterPageCalls() throws Exception {
        PPWebViewActivity.startActivity(host, URL, "Devices");
        PPWebViewActivity.WebViewFragment page = page(started());

        // Enabling sync schedules a repeating alarm every hour whose pending intent carries
        // ACTION_SYNC.
        assertTrue(page.doesSupportGoogleFit());
        page.onGoogleFitSyncEnabled();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        assertEquals(ScheduleGoogleFitSyncAlarm.ACTION_SYNC,
                shadowOf(alarm.operation).getSavedIntent().getAction());
        // The store link opens a market URL for the fitness app.
        page.onClickedGoogleFitMarketLink();
        assertEquals("market://details?id=com.google.android.apps.fitness",
                shadowOf(app).getNextStartedActivity().getDataString());

        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // With no step counter registered, hasStepSensor is false and a sync attaches no listener.
        assertFalse(page.hasStepSensor());
        page.onSyncStepCounter();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        // Once a step counter is added, a sync attaches a listener; one reading of 4321 is
        // uploaded for today, and the listener is removed after it.
        Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(stepCounter);
        assertTrue(page.hasStepSensor());
        page.onSyncStepCounter();
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(stepCounter, new float[]{4321f}).build());
        TestSupport.waitFor(() -> server.steps(TOKEN).has(App.today()));
        assertEquals(4321, server.steps(TOKEN).get(App.today()).getAsLong());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void youtubeModeOpensTheVideoPage() {
        String video = "https://www.youtube.com/embed/abc123";
        // The six-argument start with its last flag true loads the video URL unchanged and
        // installs a WebChromeClient.
        PPWebViewActivity.startActivity(host, video, "", false, false, true);
        PPWebViewActivity activity = started();
        assertEquals(video, web(activity).getLastLoadedUrl());
        assertNotNull(web(activity).getWebChromeClient());
    }
}
