/*
 * Robolectric tests for WorkoutSummaryActivity against a StubServer that setUp fills with two
 * completed workouts of the signed-in user: 501 with rating, notes and a GPS path, and 502 with
 * only distance and time. Every test reaches the screen through open(), which launches it the way
 * a caller would and then waits, since loading finishes off the main thread. Outcomes are checked
 * on screen, in started intents and dialogs, and by reading the workout back from the server
 * through FetchWorkoutById. Several tests call open() twice, and each call replaces controller and
 * activity.
 */
package com.melvato.movecoachlib.ui.workoutSummary;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.TestSupport;
import com.melvato.movecoachlib.model.CompletedWorkoutSummary;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.FetchWorkoutById;
import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.melvato.movecoachlib.TestSupport.TOKEN;
import static com.melvato.movecoachlib.TestSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The summary's jobs, each opened through startWorkoutSummary against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSummaryActivityTest {

    /**
     * Two GPS points stored on workout 501 as logGps; 501's summary shows a map and shares a map
     * image, while 502, which has no path, shares text only.
     */
    private static final String PATH = "[{\"latitude\":40.0,\"longitude\":-75.0},{\"latitude\":40.01,\"longitude\":-75.01}]";
    /**
     * Compared as a class-name string against the component of the intent started when the summary
     * leaves.
     */
    private static final String MAIN = "com.melvato.movecoachlib.ui.main.PPMainActivity";

    private StubServer server;
    /**
     * Kept because the edit test later changes notes on this same object and then expects the
     * reloaded summary to show the new notes.
     */
    private JsonObject withPath;
    /**
     * Held so tests can pause, resume and recreate the summary through its lifecycle.
     */
    private ActivityController<WorkoutSummaryActivity> controller;
    private WorkoutSummaryActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startSignedIn();
        // Stores a subscription-check timestamp of the current time, in seconds, before any
        // summary opens.
        SharedPrefs.setSubscriptionCheckTimestamp(System.currentTimeMillis() / 1000);
        withPath = json("{\"logID\":\"501\",\"log_date\":\"2026-12-01\",\"miles\":3.1,\"time\":1800,"
                + "\"rating\":3,\"notes\":\"Felt strong\",\"workoutVerb\":\"ran\",\"workoutType\":\"1\"}");
        withPath.addProperty("logGps", PATH);
        server.addCompletedWorkout(TOKEN, withPath);
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"502\",\"log_date\":\"2026-12-02\",\"miles\":2,\"time\":1200}"));
    }

    @After
    public void tearDown() {
        TestSupport.stop();
    }

    /**
     * Launches the summary from a throwaway activity with the workout id and the own and
     * fromTracker flags, then builds the activity from the intent that launch started.
     */
    private void open(String id, boolean own, boolean fromTracker) throws Exception {
        Activity calendar = Robolectric.buildActivity(Activity.class).setup().get();
        WorkoutSummaryActivity.startWorkoutSummary(calendar, id, own, fromTracker);
        controller = Robolectric.buildActivity(WorkoutSummaryActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup();
        activity = controller.get();
        // The wait ends either when the title is filled or when a dialog appears, so an unknown id
        // such as 999, which only shows an error dialog, does not hang the test.
        TestSupport.waitFor(() -> !text(R.id.completed_workout_title).isEmpty() || ShadowDialog.getLatestDialog() != null);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Running the main looper after the click lets posted work such as dialogs and started
        // intents happen before the test inspects them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CompletedWorkoutSummary onServer(String id) {
        // Blocks on the first emission; if the fetch errors, toBlocking throws, which is why the
        // delete test checks a missing workout through materialize instead.
        return new FetchWorkoutById().execute(id).toBlocking().first();
    }

    private static void pick(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list item at the given position of the newest AlertDialog, passing the
        // position as its id as well; the photo test uses position 1 to open the gallery chooser
        // and position 2 to remove the photo.
        dialog.getListView().performItemClick(null, item, item);
    }

    private void assertLeftForMainScreen() {
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MAIN, home.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so any extra flag on the intent
        // fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithStatsMapAndRatingOrPictureOnly() throws Exception {
        open("501", true, false);
        assertEquals("December 1, 2026", text(R.id.completed_workout_title));
        // 1800 s over 3.1 miles is about 580.6 s per mile, or 9 min 40.6 s, which is expected as
        // 9:41, so the pace is rounded to the nearest second; 1800 s shows as 30:00 and the
        // distance shows two decimals.
        assertEquals("3.10 miles 30:00 9:41 /mi", text(R.id.completed_distance) + " " + text(R.id.distance_unit) + " "
                + text(R.id.completed_time) + " " + text(R.id.completed_pace) + " " + text(R.id.pace_unit));
        // A stored rating of 3 is expected to show as the happy rating string.
        assertEquals(activity.getString(R.string.workout_summary_happy), text(R.id.rating));
        assertEquals("Felt strong", text(R.id.notes));
        assertTrue(shown(R.id.mapview) && shown(R.id.workout_summary_picture));
        assertTrue(shown(R.id.edit_button) && shown(R.id.share_button) && shown(R.id.photo_button));

        open("502", false, false);
        assertTrue(shown(R.id.workout_summary_picture));
        // Opened as not the user's own workout, the summary keeps its picture but hides the map
        // and the edit, share and photo buttons.
        assertFalse(shown(R.id.mapview) || shown(R.id.edit_button) || shown(R.id.share_button) || shown(R.id.photo_button));
    }

    @Test
    public void aPhotoThatCannotBeLoadedShowsTheDefaultPicture() throws Exception {
        // The image URL points at a file that does not exist, so loading it must fail.
        server.addCompletedWorkout(TOKEN, json("{\"logID\":\"503\",\"log_date\":\"2026-12-03\",\"imageUrl\":\"file:///missing/photo.jpg\"}"));
        open("503", true, false);
        ImageView photo = activity.findViewById(R.id.workout_image);
        // The test waits for the Glide Request stored as the ImageView's tag to report failure,
        // then expects the default summary drawable in its place.
        TestSupport.waitFor(() -> photo.getTag() instanceof Request && ((Request) photo.getTag()).isFailed());
        assertEquals(R.drawable.workout_summary_photo, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fromTheTrackerTheRatingAndNotesAreAskedAndSent() throws Exception {
        // With fromTracker set, the summary opens a SummaryEditDialog at once to ask for the
        // rating and notes.
        open("501", true, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SummaryEditDialog);
        dialog.findViewById(R.id.sad_rating).performClick();
        ((EditText) dialog.findViewById(R.id.notes)).setText("Windy");
        dialog.findViewById(R.id.save).performClick();
        TestSupport.waitFor(() -> "Windy".equals(text(R.id.notes)) && !shown(R.id.loading));
        assertEquals(activity.getString(R.string.workout_summary_sad), text(R.id.rating));
        assertEquals("Windy", onServer("501").getNotes());
        // Choosing the sad rating is expected to be stored on the server as 1.
        assertEquals(1, Double.valueOf(onServer("501").getRating()), 0);
    }

    @Test
    public void editOpensTheFormAndTheSummaryReloadsOnReturn() throws Exception {
        open("501", true, false);
        click(R.id.edit_button);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PPAddEditWorkoutActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The edit form must be started for a result with request code 111; delivering RESULT_OK
        // for that intent is what triggers the reload.
        assertEquals(111, edit.requestCode);

        withPath.addProperty("notes", "Edited");
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "Edited".equals(text(R.id.notes)));
    }

    @Test
    public void aGalleryPhotoIsScaledUploadedAndShownThenRemoved() throws Exception {
        File picked = File.createTempFile("picked", ".jpg");
        // A 5760 x 3240 gray JPEG; the uploaded copy is expected to be exactly half its size on
        // each side, 2880 x 1620.
        ImageIO.write(new BufferedImage(5760, 3240, BufferedImage.TYPE_BYTE_GRAY), "jpg", picked);
        open("502", true, false);
        click(R.id.photo_button);
        pick(1);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // Pausing before the result and resuming after it follows the lifecycle order of an
        // activity returning from the gallery.
        controller.pause();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        controller.resume();
        // The upload is done once the server reports an image id and the loading indicator is
        // gone.
        TestSupport.waitFor(() -> !onServer("502").getImageId().isEmpty() && !shown(R.id.loading));
        assertFalse(shown(R.id.capture_photo_text));
        try (InputStream in = new URL(onServer("502").getImageUrl()).openStream()) {
            BufferedImage uploaded = ImageIO.read(in);
            assertEquals(2880 + "x" + 1620, uploaded.getWidth() + "x" + uploaded.getHeight());
        }

        click(R.id.photo_button);
        // Removing the photo must clear the image id on the server and show the capture prompt
        // again.
        pick(2);
        TestSupport.waitFor(() -> shown(R.id.capture_photo_text) && !shown(R.id.loading));
        assertEquals("", onServer("502").getImageId());
    }

    @Test
    public void deleteAsksThenRemovesTheWorkoutEverywhereAndLeaves() throws Exception {
        open("501", true, false);
        click(R.id.delete_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> activity.isFinishing());
        assertLeftForMainScreen();
        assertNull(new CompletedWorkoutRepository().getCompletedWorkout(501));
        // materialize turns the fetch error into a notification, so the missing workout can be
        // asserted instead of being thrown.
        assertTrue(new FetchWorkoutById().execute("501").materialize().toBlocking().first().isOnError());
    }

    @Test
    public void shareSendsTheMapImageOrTheTextAlone() throws Exception {
        open("501", true, false);
        click(R.id.share_button);
        TestSupport.waitFor(() -> !shown(R.id.loading));
        // The started intent is a chooser; the actual ACTION_SEND intent travels in its
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is built from workoutVerb, the distance to two decimals and the time, all taken
        // from 501.
        assertEquals("I ran 3.10 mi in 30:00 with MoveCoach.", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.melvato.movecoachlib.fileprovider/cache/workout_map.png", image.toString());
        BufferedImage shared = ImageIO.read(new File(activity.getCacheDir(), "workout_map.png"));
        View map = activity.findViewById(R.id.mapview);
        // The shared PNG, written to the cache directory and passed as a FileProvider content URI,
        // must have the same size as the map view.
        assertEquals(map.getWidth() + "x" + map.getHeight(), shared.getWidth() + "x" + shared.getHeight());

        open("502", true, false);
        click(R.id.share_button);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // For 502, which has no path, the share is plain text with no EXTRA_STREAM attached.
        assertFalse(send.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backLeavesThroughThePresenter() throws Exception {
        open("501", true, false);
        activity.onBackPressed();
        assertLeftForMainScreen();
    }

    @Test
    public void aRecreatedScreenShowsTheStoredWorkoutWithoutTheServer() throws Exception {
        open("501", true, false);
        // With the server stopped, the recreated screen must still show the title, notes and map,
        // so the workout it shows comes back without a new fetch.
        server.stop();
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("December 1, 2026", text(R.id.completed_workout_title));
        assertEquals("Felt strong", text(R.id.notes));
        assertTrue(shown(R.id.mapview));
    }

    @Test
    public void aScreenRecreatedWithoutItsWorkoutAsksForItAgain() throws Exception {
        open("999", true, false);
        controller.recreate();
        // The first error dialog comes from the first load of the unknown id; a second shown
        // dialog proves the recreated screen tried to load it again.
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
    }

    @Test
    public void serverRefusalsShowErrorsAndKeepTheScreen() throws Exception {
        open("999", true, false);
        assertEquals(activity.getString(R.string.workout_summary_load_error), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());

        open("501", true, false);
        // Stopping the server makes the delete fail; the screen must clear its loading state and
        // stay open.
        server.stop();
        click(R.id.delete_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> !shown(R.id.loading));
        assertFalse(activity.isFinishing());
    }
}
