/*
 * Lets the user add a workout or edit an existing one, and sends the result through UploadWorkout.
 * Add mode is chosen when the intent has no workout id. Edit mode takes the parceled workout, or
 * reads it from the store by id, and finishes with a toast if neither yields one. save validates
 * the day, distance and time, copies the form into the workout, disables the button and uploads. A
 * server refusal re-enables the button; success or a network error closes the screen with
 * RESULT_OK.
 */
package com.melvato.movecoachlib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.melvato.movecoachlib.App;
import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.SharedPrefs;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.UploadWorkout;
import com.melvato.movecoachlib.util.AndroidSchedulers;
import com.melvato.movecoachlib.util.MeasureUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The add/edit workout form: type, day, distance (in the user's units), time and notes. Saving
 * sends the workout through UploadWorkout, which also keeps it when it cannot be sent.
 */
public class PPAddEditWorkoutActivity extends AppCompatActivity {

    /**
     * Intent keys. EXTRA_WORKOUT_ID also decides the mode in onCreate.
     */
    private static final String EXTRA_DAY = "EXTRA_DAY";
    private static final String EXTRA_SOURCE = "EXTRA_SOURCE";
    private static final String EXTRA_WORKOUT = "EXTRA_WORKOUT";
    private static final String EXTRA_WORKOUT_ID = "EXTRA_WORKOUT_ID";

    /** WorkoutSummaryActivity refreshes its workout on a result for this request code. */
    public static final int REQUEST_EDIT = 111;

    private Spinner workoutType;
    private EditText date;
    private EditText distance;
    private EditText time;
    private EditText notes;
    private Button save;

    /**
     * Read once in onCreate; metersPerUnit uses it both to show and to save the distance, so the
     * two never mix units.
     */
    private boolean metric;
    /** The workout being edited; null while adding. */
    private CompletedWorkout workout;

    /**
     * day: "yyyy-MM-dd". source: the activity to preselect, one of R.array.workout_activities, or
     * "default" for the user's own.
     */
    public static void startActivityForAdd(Context context, String day, String source) {
        Intent intent = new Intent(context, PPAddEditWorkoutActivity.class);
        intent.putExtra(EXTRA_DAY, day);
        intent.putExtra(EXTRA_SOURCE, source);
        // Started without a result request, so the caller gets nothing back after an add.
        context.startActivity(intent);
    }

    /** workout: the workout to edit, or null to read the one with workoutId from the local store. */
    public static void startActivityForEditWithResult(Activity activity, CompletedWorkout workout, String workoutId) {
        Intent intent = new Intent(activity, PPAddEditWorkoutActivity.class);
        intent.putExtra(EXTRA_WORKOUT, workout);
        intent.putExtra(EXTRA_WORKOUT_ID, workoutId);
        // REQUEST_EDIT lets the caller tell this result apart from others in onActivityResult.
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_workout);
        workoutType = findViewById(R.id.workout_type);
        date = findViewById(R.id.date);
        distance = findViewById(R.id.distance);
        time = findViewById(R.id.time);
        notes = findViewById(R.id.notes);
        save = findViewById(R.id.save);

        ArrayAdapter<CharSequence> types = ArrayAdapter.createFromResource(this, R.array.workout_type_names,
                android.R.layout.simple_spinner_item);
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        workoutType.setAdapter(types);

        metric = SharedPrefs.getUser().useMetric();
        ((TextView) findViewById(R.id.distance_unit)).setText(MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Distance,
                MeasureUtils.Units.Default, MeasureUtils.Format.Short, MeasureUtils.Format.None, false, 0));

        // The id, not the workout, picks the mode: an edit needs an id even when a workout is
        // passed.
        String workoutId = getIntent().getStringExtra(EXTRA_WORKOUT_ID);
        if (workoutId == null) {
            setTitle(R.string.add_workout_title);
            // The spinner position comes from the source's place in R.array.workout_activities, or
            // from the user's athlete type.
            workoutType.setSelection(activityIndex(getIntent().getStringExtra(EXTRA_SOURCE)));
            date.setText(getIntent().getStringExtra(EXTRA_DAY));
        } else {
            setTitle(R.string.edit_workout_title);
            workout = getIntent().getParcelableExtra(EXTRA_WORKOUT);
            if (workout == null) {
                // The store is read by numeric id, so workoutId must be a decimal number; a kept
                // workout's temporary "-<millis>" id parses as a negative long.
                workout = new CompletedWorkoutRepository().getCompletedWorkout(Long.valueOf(workoutId));
            }
            // Reached when neither the extra nor the store has the workout. The return stops
            // onCreate before the save listener is set.
            if (workout == null) {
                Toast.makeText(this, R.string.add_edit_not_found, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // A type id missing from R.array.workout_type_ids gives -1, so max falls back to the
            // first entry.
            workoutType.setSelection(Math.max(0, typeIds().indexOf(workout.workoutType())));
            date.setText(workout.dateScheduled());
            // Two decimals in the user's unit; for example, 5000 m in metric shows "5.00".
            // Locale.US keeps the dot as the decimal mark, so Double.parseDouble in save can read
            // the text back.
            distance.setText(String.format(Locale.US, "%.2f", workout.totalDistance() / metersPerUnit()));
            time.setText(MeasureUtils.stringWithMeasureType(MeasureUtils.Type.Time, MeasureUtils.Units.Default,
                    workout.totalSeconds(), false));
            notes.setText(workout.notes());
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Trimmed, so stray spaces don't fail parsing; the trimmed text, not the parsed date, is
        // what gets saved.
        String day = date.getText().toString().trim();
        try {
            App.dateTimeFormatter.parseDateTime(day);
        } catch (IllegalArgumentException e) {
            date.setError(getString(R.string.add_edit_invalid));
            return;
        }
        double meters;
        try {
            String text = distance.getText().toString().trim();
            // An empty field means 0 m. For example, "3" with metric gives 3000 m.
            meters = text.isEmpty() ? 0 : Double.parseDouble(text) * metersPerUnit();
        } catch (NumberFormatException e) {
            distance.setError(getString(R.string.add_edit_invalid));
            return;
        }
        double seconds = seconds(time.getText().toString());
        // A zero or negative time is refused, and so is unreadable text, because seconds returns 0
        // for it.
        if (seconds <= 0) {
            time.setError(getString(R.string.add_edit_invalid));
            return;
        }

        // Editing changes the loaded workout in place; adding makes a new workout marked as
        // created locally.
        CompletedWorkout saved = workout;
        if (saved == null) {
            saved = new CompletedWorkout();
            saved.createdLocally(true);
        }
        // The spinner position indexes both the id array and the shown name, so
        // R.array.workout_type_ids and R.array.workout_type_names must share the same order.
        saved.workoutType(typeIds().get(workoutType.getSelectedItemPosition()));
        saved.workoutTypeName(workoutType.getSelectedItem().toString());
        saved.dateScheduled(day);
        // The completed date is set to the same day as the scheduled date.
        saved.dateCompleted(day);
        saved.totalDistance(meters);
        saved.totalSeconds(seconds);
        saved.notes(notes.getText().toString());

        // The button stays disabled until the upload answers, so repeated taps cannot send the
        // same workout twice.
        save.setEnabled(false);
        // The upload runs on the IO scheduler and answers on the main thread, where the toasts,
        // the button and finish are used.
        new UploadWorkout().execute(saved)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String id) {
                        // null means the server refused the workout and nothing was stored, so the
                        // form stays open for another try.
                        if (id == null) {
                            Toast.makeText(PPAddEditWorkoutActivity.this, R.string.add_edit_refused, Toast.LENGTH_LONG).show();
                            save.setEnabled(true);
                            return;
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Kept by UploadWorkout; App.uploadStoredWorkouts sends it later.
                        Toast.makeText(PPAddEditWorkoutActivity.this, R.string.add_edit_pending, Toast.LENGTH_LONG).show();
                        // RESULT_OK is sent even though the workout is unsent, because it was kept
                        // locally and the caller's view should still refresh.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /** The source's place in R.array.workout_activities; "default" gives the user's own activity. */
    private int activityIndex(String source) {
        // indexOf compares with equals, so a null, "default" or unknown source falls through to
        // the user's athlete type.
        int index = Arrays.asList(getResources().getStringArray(R.array.workout_activities)).indexOf(source);
        if (index >= 0) {
            return index;
        }
        String athleteType = SharedPrefs.getUser().athleteType;
        // "Walker" gives 1, "Cyclist" gives 2, and anything else, including null, gives 0.
        return "Walker".equals(athleteType) ? 1 : "Cyclist".equals(athleteType) ? 2 : 0;
    }

    private List<String> typeIds() {
        // The array is read again on every call; it runs parallel to R.array.workout_type_names,
        // which the spinner shows.
        return Arrays.asList(getResources().getStringArray(R.array.workout_type_ids));
    }

    private double metersPerUnit() {
        // Meters per kilometer when metric, otherwise meters per mile.
        return metric ? 1000 : MeasureUtils.METERS_PER_MILE;
    }

    /** "h:mm:ss", "m:ss" or seconds; 0 when it cannot be read. */
    private static double seconds(String text) {
        // Each ':' part shifts the running sum one base-60 place: "1:02:03" gives (1*60+2)*60+3 =
        // 3723 s, and "90" gives 90 s.
        double seconds = 0;
        try {
            for (String part : text.trim().split(":")) {
                // Fractional parts such as "5:30.5" are allowed. An empty leading part, as in ""
                // or ":30", makes parseDouble throw, so the result is 0.
                seconds = seconds * 60 + Double.parseDouble(part);
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
