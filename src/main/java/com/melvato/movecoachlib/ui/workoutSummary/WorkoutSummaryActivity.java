/*
 * Hosts the workout summary screen and the photo flow that feeds its presenter.
 * startWorkoutSummary packs a workout id and two flags as extras; onCreate reads them, and
 * presenter() passes them to WorkoutSummaryPresenter. A picture comes either from the camera,
 * which writes into a MediaStore URI created by launchCamera, or from a gallery pick returned to
 * onActivityResult. The URI is kept in galleryCameraImageUri across recreation and handed to a
 * headless ImageWorkerFragment for scaling on the next onResume. The scaled result reaches
 * presenter.onPhotoSelected on the UI thread.
 */
package com.melvato.movecoachlib.ui.workoutSummary;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.ui.ImageWorkerFragment;
import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;
import com.melvato.movecoachlib.ui.base.BaseActivity;
import com.melvato.movecoachlib.ui.base.BasePresenter;
import com.melvato.movecoachlib.ui.base.BaseView;
import com.melvato.movecoachlib.util.Log;

public class WorkoutSummaryActivity extends BaseActivity {

    private static final String ARG_IS_FOR_CURRENT_USER = "ARG_IS_FOR_CURRENT_USER";
    private static final String ARG_IS_COMING_FROM_TRACKER = "ARG_IS_COMING_FROM_TRACKER";
    private static final String ARG_WORKOUT_ID = "ARG_WORKOUT_ID";
    private boolean isForCurrentUser = false;
    private boolean isComingFromWorkoutTracker = false;
    private String workoutId = "";

    private static String TEMP_PHOTO_NAME = "temp_photo_name";

    private static final String KEY_IMAGE_URI = "KEY_IMAGE_URI";

    private static final String TAG = WorkoutSummaryActivity.class.getSimpleName();

    /**
     * Target size for scaling a picked photo; 2880 by 1620 is a 16:9 frame.
     */
    private static final int PHOTO_WIDTH = 2880;
    private static final int PHOTO_HEIGHT = 1620;

    /**
     * Tag under which the worker fragment is found again after the activity is recreated.
     */
    private static final String IMAGE_WORKER_FRAGMENT = "WORKOUT_SUMMARY_IMAGE_WORKER_FRAGMENT";
    private ImageWorkerFragment mImageWorkerFragment;

    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;

    public WorkoutSummaryPresenter presenter;

    /**
     * Pending source image. launchCamera or a gallery result sets it; it is cleared once onResume
     * starts scaling it, or when a pick is cancelled.
     */
    private Uri galleryCameraImageUri = null;

    @Override
    protected BasePresenter<? extends BaseView> presenter() {
        // Builds the presenter from the fields read in onCreate, so those fields must be set
        // before this runs.
        this.presenter = new WorkoutSummaryPresenter(workoutId, isForCurrentUser, isComingFromWorkoutTracker);
        return this.presenter;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_workout_summary;
    }

    @Override
    protected int viewId() {
        return R.id.root_workout_summary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields already hold their values if
        // the base class calls presenter() during that call.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            this.isForCurrentUser = bundle.getBoolean(ARG_IS_FOR_CURRENT_USER);
            this.workoutId = bundle.getString(ARG_WORKOUT_ID);
            this.isComingFromWorkoutTracker = bundle.getBoolean(ARG_IS_COMING_FROM_TRACKER);
        }

        super.onCreate(savedInstanceState);

        mImageWorkerFragment = (ImageWorkerFragment) getSupportFragmentManager()
                .findFragmentByTag(IMAGE_WORKER_FRAGMENT);
        // The worker is added only when no fragment with this tag exists, so a recreated activity
        // reuses the old worker instead of adding a second one. commitAllowingStateLoss lets the
        // add go through even after state has been saved.
        if (mImageWorkerFragment == null) {
            mImageWorkerFragment = new ImageWorkerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(mImageWorkerFragment, IMAGE_WORKER_FRAGMENT).commitAllowingStateLoss();
        }

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Restores a URI chosen before the activity was destroyed, for example while the
            // camera app was in front, so that onResume can still scale it.
            galleryCameraImageUri = savedInstanceState.getParcelable(KEY_IMAGE_URI);
        }

        super.onRestoreInstanceState(savedInstanceState);

    }

    public void startAddEditWorkout() {
        PPAddEditWorkoutActivity.startActivityForEditWithResult(this, null, workoutId);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    protected void onResume() {

        // On return from the camera or the gallery, onActivityResult runs before onResume, so the
        // URI it stored is picked up here.
        if (galleryCameraImageUri != null) {
            Log.i(TAG, "onResume found an image");
            mImageWorkerFragment.scale(galleryCameraImageUri, TEMP_PHOTO_NAME, PHOTO_WIDTH,
                    PHOTO_HEIGHT, new ImageWorkerFragment.OnImageWorkerFinished() {
                @Override
                public void onFinished(final Uri path) {
                    // runOnUiThread makes the presenter call run on the main thread, whichever
                    // thread invokes onFinished.
                    runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onPictureSelected(path);
                            }
                        });
                    }
                });

            // Cleared right after scaling starts, so a later onResume does not process the same
            // image twice.
            galleryCameraImageUri = null;
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Log.i(TAG, hashCode() + " onSaveInstanceState");
        super.onSaveInstanceState(savedInstanceState);

        // Keep a picked image that onResume has not processed yet.
        savedInstanceState.putParcelable(KEY_IMAGE_URI, galleryCameraImageUri);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        android.util.Log.i(TAG, "requestCode: " + requestCode + "\n resultCode: " + resultCode
                + "\n data: " + data);

        // Any result for the edit request refreshes the presenter, whatever resultCode is.
        if (requestCode == PPAddEditWorkoutActivity.REQUEST_EDIT ) {
            presenter.refresh();
        }

        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            // Already set galleryCameraImageUri in launchCamera()
        } else if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            // A gallery pick returns its content URI as the result data.
            galleryCameraImageUri = data.getData();
        } else if (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA) {
            // Any other result for either request, such as a cancel, drops the pending URI so that
            // nothing is scaled.
            galleryCameraImageUri = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted first result launches the camera whatever the requestCode; a denial or an
        // empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "Permission: " + permissions[0]
                    + "was " + grantResults[0]);
            // Allow camera permission
            launchCamera();
        }
    }

    public void launchCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "last_workout_photo");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Runcoach workout photo");
        // Inserts a titled MediaStore image entry first to get a content URI, which the camera app
        // is told to write into through EXTRA_OUTPUT. onActivityResult relies on this field
        // already holding that URI.
        galleryCameraImageUri =
                getContentResolver().insert(
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, galleryCameraImageUri);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    public void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_GALLERY);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back leaves the screen only if the presenter
        // closes it.
        presenter.onExitClicked();
    }

    public void onPictureSelected(Uri path) {
        presenter.onPhotoSelected(path);
    }

    public static void startWorkoutSummary(Context context, String workoutId,
                                           boolean isForCurrentUser,
                                           boolean isComingFromWorkoutTracker) {
        Intent i = new Intent(context, WorkoutSummaryActivity.class);
        i.putExtra(ARG_WORKOUT_ID, workoutId);
        i.putExtra(ARG_IS_FOR_CURRENT_USER, isForCurrentUser);
        i.putExtra(ARG_IS_COMING_FROM_TRACKER, isComingFromWorkoutTracker);
        // Uses the same keys that onCreate reads, so these three values become the activity's
        // fields.
        context.startActivity(i);
    }

}
