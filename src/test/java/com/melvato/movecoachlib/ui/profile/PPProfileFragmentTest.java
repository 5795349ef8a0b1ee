/*
 * Robolectric tests for the profile fragment, hosted in HostActivity and run against a signed-in
 * stub server. They check the user's name and the fastest personal bests drawn from completed
 * workouts. They also follow the gallery picture flow: a tap on the picture, the chooser, the
 * upload to the server, and the path reported back through activity.profilePicPath. That upload is
 * checked when it succeeds, when it runs while the screen is paused, and when it fails with the
 * server stopped.
 */
package com.melvato.movecoachlib.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.melvato.movecoachlib.HostActivity;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.TestSupport;

import java.io.File;
import java.io.FileOutputStream;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PPProfileFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts a fresh server with a signed-in user, so uploads and profile queries have
        // somewhere to go.
        server = TestSupport.startSignedIn();
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndTheFastestPersonalBests() throws Exception {
        // Two workouts both hold a 5K result, timed at 1600 and 1500 seconds. The fastest, 1500 s,
        // gives "25:00" along with the date and the 6.20 miles of its workout. The 10K result
        // fills the right-hand slot.
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"1\",\"log_date\":\"2026-03-01\",\"miles\":3.1,\"time\":1600,"
                + "\"prRes\":{\"5K\":{\"name\":\"5K\",\"date\":\"2026-03-01\",\"time\":1600}}}"));
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"2\",\"log_date\":\"2026-04-01\",\"miles\":6.2,\"time\":3300,"
                + "\"prRes\":{\"5K\":{\"name\":\"5K\",\"date\":\"2026-04-01\",\"time\":1500},"
                + "\"10K\":{\"name\":\"10K\",\"date\":\"2026-04-01\",\"time\":3300}}}"));
        final HostActivity activity = HostActivity.host(new PPProfileFragment());

        assertEquals("Robin", text(activity, R.id.user_name));
        // The personal-best views appear only after the workouts are loaded, so the test waits for
        // them before reading their text.
        TestSupport.waitFor(() -> activity.findViewById(R.id.stat_left) != null);
        assertEquals("25:00", text(activity, R.id.stat_left));
        assertEquals("5K", text(activity, R.id.label_left));
        assertEquals("2026-04-01", text(activity, R.id.date_left));
        assertEquals("6.20 mi", text(activity, R.id.distance_left));
        assertEquals("10K", text(activity, R.id.label_right));
    }

    /** Taps the picture, picks "gallery" and hands back a picture file. */
    private HostActivity pickGalleryPicture() throws Exception {
        HostActivity activity = HostActivity.host(new PPProfileFragment());
        activity.findViewById(R.id.profile_pic).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the prompt is the gallery choice, and it must start a chooser for a result.
        shadowOf(prompt).clickOnItem(1);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());

        // Writes a real 1000 by 800 JPEG into the cache directory, so the fragment has a readable
        // picture to process and upload.
        File picture = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the file's Uri back as the picker's result. This is what starts the upload.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return activity;
    }

    @Test
    public void aGalleryPictureIsUploadedAndItsServerPathReported() throws Exception {
        HostActivity activity = pickGalleryPicture();

        // profilePicPath stays null until the upload finishes. On success it holds the server's
        // URL, which starts with the stub server's local address.
        TestSupport.waitFor(() -> activity.profilePicPath != null);
        assertTrue(activity.profilePicPath, activity.profilePicPath.startsWith("http://127.0.0.1:"));
        // The reported path must be the one the server stored as the user's profile image.
        assertEquals(activity.profilePicPath, server.userProfile(TOKEN).get("image").getAsString());
    }

    @Test
    public void anUploadGoesOnWhileTheScreenIsPaused() throws Exception {
        HostActivity activity = pickGalleryPicture();
        // Waits until the progress dialog is showing, so the pause happens mid-upload rather than
        // before it starts.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);

        TestSupport.waitFor(() -> activity.profilePicPath != null);
        assertTrue(activity.profilePicPath, activity.profilePicPath.startsWith("http://127.0.0.1:"));
        // The upload still reports its path after the pause, and the progress dialog is no longer
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedUploadShowsTheErrorAndReportsNoPath() throws Exception {
        // The server is stopped and cleared from TestSupport before the pick, so the upload fails.
        server.stop();
        TestSupport.server = null;
        HostActivity activity = pickGalleryPicture();

        // On failure, profilePicPath is set to an empty string instead of a URL, so waiting for
        // non-null also covers this case.
        TestSupport.waitFor(() -> activity.profilePicPath != null);
        assertEquals("", activity.profilePicPath);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The latest dialog must be showing and must carry the generic error text.
        assertEquals(activity.getString(R.string.error_response_generic),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }
}
