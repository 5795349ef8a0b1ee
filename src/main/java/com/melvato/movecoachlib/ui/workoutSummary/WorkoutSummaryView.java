/*
 * Displays one workout's summary for a presenter and passes user actions back to it through the
 * host WorkoutSummaryActivity, which getContext must be. onFinishInflate finds every child view
 * and wires the buttons, so no setter may run before inflation ends. Two flags, hasMap and
 * hasPhoto, record what the setup calls and photo updates last showed. The share button picks one
 * of four presenter calls from them, and getMap turns callers away when no map is shown. The photo
 * lives in a child fragment found by tag: the first setup call adds it, and showPhoto and
 * showDefaultPhoto need it in place.
 */
package com.melvato.movecoachlib.ui.workoutSummary;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.WorkoutEvent;
import com.melvato.movecoachlib.ui.base.BaseView;
import com.melvato.movecoachlib.ui.main.PPMainActivity;
import com.melvato.movecoachlib.util.FontManager;
import com.melvato.movecoachlib.util.MeasureUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The root view of activity_workout_summary: what WorkoutSummaryPresenter shows (stats, notes,
 * rating, the map and the photo) and the buttons and prompts that reach it back through
 * WorkoutSummaryActivity.
 */
public class WorkoutSummaryView extends LinearLayout implements BaseView {

    /**
     * The tag lets later setupPicture, showPhoto and showDefaultPhoto calls find the existing
     * fragment instead of adding another.
     */
    private static final String PICTURE_FRAGMENT = "WORKOUT_SUMMARY_PICTURE_FRAGMENT";

    private TextView title, distance, distanceUnit, time, pace, paceUnit, splits, rating, notes;
    private View loading, editButton, photoButton, shareButton, deleteButton, picture;
    private MapView mapView;
    /**
     * Set true only by setupMap and false only by hideMap. It decides both the share path and
     * whether getMap answers.
     */
    private boolean hasMap = false;
    /**
     * Set from the URI in setupPicture, true in showPhoto, false in showDefaultPhoto and
     * setupMapViewWithoutPicture.
     */
    private boolean hasPhoto = false;

    public WorkoutSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast throws if this view is inflated in any context other than WorkoutSummaryActivity.
     */
    private WorkoutSummaryActivity activity() {
        return (WorkoutSummaryActivity) getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.completed_workout_title);
        distance = findViewById(R.id.completed_distance);
        distanceUnit = findViewById(R.id.distance_unit);
        time = findViewById(R.id.completed_time);
        pace = findViewById(R.id.completed_pace);
        paceUnit = findViewById(R.id.pace_unit);
        splits = findViewById(R.id.splits);
        rating = findViewById(R.id.rating);
        notes = findViewById(R.id.notes);
        loading = findViewById(R.id.loading);
        picture = findViewById(R.id.workout_summary_picture);
        mapView = findViewById(R.id.mapview);
        editButton = findViewById(R.id.edit_button);
        photoButton = findViewById(R.id.photo_button);
        shareButton = findViewById(R.id.share_button);
        deleteButton = findViewById(R.id.delete_button);
        // The photo button stays hidden until a setup call decides whether the user may change the
        // photo.
        photoButton.setVisibility(GONE);
        FontManager.setTypeface(rating, FontManager.FONTAWESOME);
        // A MapView needs its lifecycle forwarded. Here it is created with no saved state and
        // resumed as soon as it is inflated, and onDetachedFromWindow destroys it.
        mapView.onCreate(null);
        mapView.onResume();

        // Each listener resolves activity() and its presenter at click time, not at inflation.
        editButton.setOnClickListener(v -> activity().startAddEditWorkout());
        photoButton.setOnClickListener(v -> activity().presenter.promptPhotoPicker());
        deleteButton.setOnClickListener(v -> activity().presenter.onDeleteWorkoutClicked());
        shareButton.setOnClickListener(v -> {
            // The share calls only hide the loading indicator once the image is ready.
            showLoading();
            // The flags choose the call: map and photo give shareWorkoutAndPhoto, only the photo
            // gives sharePhoto, only the map gives shareWorkout, and neither gives
            // shareWithNoMapNoPhoto.
            if (hasMap && hasPhoto) {
                activity().presenter.shareWorkoutAndPhoto(activity());
            } else if (hasPhoto) {
                activity().presenter.sharePhoto(activity());
            } else if (hasMap) {
                activity().presenter.shareWorkout(activity());
            } else {
                activity().presenter.shareWithNoMapNoPhoto(activity());
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // This pairs with the onCreate in onFinishInflate, so the map is released when the view
        // leaves the window.
        mapView.onDestroy();
        super.onDetachedFromWindow();
    }

    public void showLoading() {
        loading.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(GONE);
    }

    /**
     * Every error path hides the loading indicator first, so the alert never appears above a
     * spinner. The argument is a string resource id.
     */
    private void showError(int message) {
        hideLoading();
        App.displayAlertDialog(getContext(), getContext().getString(message),
                getContext().getString(R.string.workout_summary_error_title));
    }

    public void handleError() {
        showError(R.string.workout_summary_load_error);
    }

    public void showPhotoUploadError() {
        showError(R.string.workout_summary_photo_upload_error);
    }

    public void showDeletePhotoError() {
        showError(R.string.workout_summary_photo_delete_error);
    }

    public void showDeleteWorkoutError() {
        showError(R.string.workout_summary_delete_error);
    }

    public void showEditWorkoutError() {
        showError(R.string.workout_summary_edit_error);
    }

    public void showEditDetailsDialog() {
        SummaryEditDialog dialog = new SummaryEditDialog(getContext());
        // The dialog's rating and notes go to the presenter together with the activity.
        dialog.setCallback((rating, notes) -> activity().presenter.onDetailsEdited(rating, notes, activity()));
        dialog.show();
    }

    public void setShareButtonVisibility(boolean visible) {
        shareButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Editing, like deleting, is only offered for the user's own workouts. */
    public void setEditButtonVisibility(boolean visible) {
        // One flag drives both buttons, so edit and delete always appear or disappear together.
        editButton.setVisibility(visible ? VISIBLE : GONE);
        deleteButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Of the three public setup calls, each leaves both hasMap and hasPhoto set for the share
     * button.
     */
    public void setupPictureViewWithoutMap(String photoUri, boolean isForCurrentUser) {
        hideMap();
        setupPicture(photoUri, isForCurrentUser);
    }

    public void setupMapAndPictureViews(ArrayList<Location> path, String photoUri, boolean isForCurrentUser) {
        setupMap(path);
        setupPicture(photoUri, isForCurrentUser);
    }

    public void setupMapViewWithoutPicture(ArrayList<Location> path) {
        setupMap(path);
        // The picture area and the photo button are both hidden, so this layout offers no way to
        // add a photo.
        picture.setVisibility(GONE);
        photoButton.setVisibility(GONE);
        hasPhoto = false;
    }

    private void hideMap() {
        mapView.setVisibility(GONE);
        hasMap = false;
    }

    private void setupMap(ArrayList<Location> path) {
        // Points are copied before the asynchronous map callback, which draws from this list. An
        // empty path still sets hasMap to true and draws a line with no points.
        final List<LatLng> points = new ArrayList<>();
        for (Location location : path) {
            points.add(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        mapView.setVisibility(VISIBLE);
        hasMap = true;
        mapView.getMapAsync(map -> {
            // Clearing first keeps a repeated setup from stacking a new line on the old one.
            map.clear();
            map.addPolyline(new PolylineOptions().addAll(points));
        });
    }

    /** The photo fragment is added once; a reload hands it the new photo, shown on its next resume. */
    private void setupPicture(String photoUri, boolean allowPhotoChange) {
        // A null or empty photoUri becomes a null URI, making hasPhoto false while the picture
        // area is still shown.
        Uri uri = TextUtils.isEmpty(photoUri) ? null : Uri.parse(photoUri);
        hasPhoto = uri != null;
        picture.setVisibility(VISIBLE);
        photoButton.setVisibility(allowPhotoChange ? VISIBLE : GONE);
        WorkoutSummaryPictureFragment fragment = pictureFragment();
        // Fragment transactions commit asynchronously, so pictureFragment() can still return null
        // right after this. showPhoto and showDefaultPhoto rely on it having run.
        if (fragment == null) {
            activity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.workout_summary_picture,
                            WorkoutSummaryPictureFragment.newInstance(uri, allowPhotoChange), PICTURE_FRAGMENT)
                    .commitAllowingStateLoss();
        } else {
            fragment.update(uri, allowPhotoChange);
        }
    }

    private WorkoutSummaryPictureFragment pictureFragment() {
        return (WorkoutSummaryPictureFragment) activity().getSupportFragmentManager()
                .findFragmentByTag(PICTURE_FRAGMENT);
    }

    public void showPhoto(Uri photo) {
        hideLoading();
        hasPhoto = true;
        // This requires an earlier setup call that added the picture fragment; without one,
        // pictureFragment() returns null.
        pictureFragment().setPhoto(photo);
    }

    public void showDefaultPhoto() {
        hideLoading();
        hasPhoto = false;
        pictureFragment().setDefaultPhoto();
    }

    /** False when no map is shown; else the map reaches the callback. */
    public boolean getMap(OnMapReadyCallback callback) {
        // Returning false tells the caller that no callback will come.
        if (!hasMap) {
            return false;
        }
        mapView.getMapAsync(callback);
        return true;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDistance(String value, String unit) {
        distance.setText(value);
        distanceUnit.setText(unit);
    }

    public void setTime(String value) {
        time.setText(value);
    }

    public void setPace(String value, String units) {
        pace.setText(value);
        paceUnit.setText(units);
    }

    /** One line a split: its number, distance and time. */
    public void showSplits(ArrayList<WorkoutEvent> events) {
        StringBuilder text = new StringBuilder();
        // For two events, the text is "1   d1   t1" and "2   d2   t2" on separate lines, each
        // value formatted by MeasureUtils. An empty list gives empty text, yet the view is still
        // made visible.
        for (int i = 0; i < events.size(); i++) {
            text.append(i > 0 ? "\n" : "").append(i + 1).append("   ")
                    .append(MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance, MeasureUtils.Units.Default,
                            events.get(i).distance(), false)).append("   ")
                    .append(MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time, MeasureUtils.Units.Default,
                            events.get(i).time(), false));
        }
        splits.setText(text);
        splits.setVisibility(VISIBLE);
    }

    public void hideSplits() {
        splits.setVisibility(GONE);
    }

    /** 1 sad, 2 meh, 3 happy, as SummaryEditDialog gives them; no face for 0. */
    public void setRating(double value) {
        int[] faces = {R.string.workout_summary_sad, R.string.workout_summary_meh, R.string.workout_summary_happy};
        // The value is rounded, then shifted to a zero-based index: 2.4 rounds to 2, giving index
        // 1 (meh). 0 or 4 falls outside the array and shows an empty string.
        int index = (int) Math.round(value) - 1;
        rating.setText(index >= 0 && index < faces.length ? getContext().getString(faces[index]) : "");
    }

    public void setNotesColorGray() {
        notes.setTextColor(Color.GRAY);
    }

    public void setNotesColorBlack() {
        notes.setTextColor(Color.BLACK);
    }

    public void setNotes(String text) {
        notes.setText(text);
    }

    /** Back to the main screen, and this screen closes. */
    public void navigateToHomeScreen() {
        hideLoading();
        // The main screen is started with its top cleared, and this activity then finishes, so
        // going back does not return here.
        PPMainActivity.startActivityAndClearTop(getContext());
        activity().finish();
    }

    public void promptPhotoPicker(final boolean showDeleteOption) {
        String[] options = {getContext().getString(R.string.workout_summary_take_photo),
                getContext().getString(R.string.workout_summary_choose_photo),
                getContext().getString(R.string.workout_summary_remove_photo)};
        new AlertDialog.Builder(getContext())
                .setItems(showDeleteOption ? options : new String[] {options[0], options[1]},
                        (DialogInterface dialog, int which) -> {
                            if (which == 0) {
                                takePhoto();
                            } else if (which == 1) {
                                activity().launchGallery();
                            } else {
                                activity().presenter.onPictureRemovedSelected();
                            }
                        })
                .show();
    }

    /** The camera opens once the CAMERA permission is granted (WorkoutSummaryActivity asks again). */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            activity().launchCamera();
        } else {
            // Request code 0. The result goes to the activity's permission callback, not back to
            // this view, so the camera does not open from here after the grant.
            ActivityCompat.requestPermissions(activity(), new String[] {Manifest.permission.CAMERA}, 0);
        }
    }

    public void promptDeleteWorkout() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.workout_summary_delete_prompt)
                .setPositiveButton(R.string.workout_summary_delete, (dialog, which) -> activity().presenter.deleteWorkout())
                .setNegativeButton(R.string.workout_summary_cancel, null)
                .show();
    }
}
