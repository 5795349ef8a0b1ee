/*
 * Shows one scheduled workout from the calendar. startActivity puts the workout and the id of the
 * logged workout that completed it into the intent. onCreate reads both back. The workout's type
 * name becomes the title, its warmup, description and cooldown are joined into one text, and the
 * id decides between the completed and not completed messages.
 */
package com.melvato.movecoachlib.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.ScheduledWorkout;

/**
 * A day's scheduled workout: its type as the title, its name and instructions, and whether a
 * logged workout has completed it.
 */
public class PPCalendarScheduledWorkoutActivity extends AppCompatActivity {

    private static final String EXTRA_SCHEDULED_WORKOUT = "EXTRA_SCHEDULED_WORKOUT";
    /**
     * Key for the completing workout's id; an empty or missing value means not completed.
     */
    private static final String EXTRA_ASSIGNMENT_COMPLETED_ID = "EXTRA_ASSIGNMENT_COMPLETED_ID";

    /** assignmentCompletedId is the id of the logged workout that completed it, or "". */
    public static void startActivity(Context context, ScheduledWorkout scheduledWorkout, String assignmentCompletedId) {
        Intent intent = new Intent(context, PPCalendarScheduledWorkoutActivity.class);
        intent.putExtra(EXTRA_SCHEDULED_WORKOUT, scheduledWorkout);
        intent.putExtra(EXTRA_ASSIGNMENT_COMPLETED_ID, assignmentCompletedId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_scheduled_workout);
        // The workout comes back as the Parcelable that startActivity stored.
        ScheduledWorkout workout = getIntent().getParcelableExtra(EXTRA_SCHEDULED_WORKOUT);
        String completedId = getIntent().getStringExtra(EXTRA_ASSIGNMENT_COMPLETED_ID);

        // The screen's title is the workout type, and the workout's own name goes in the name
        // view.
        setTitle(workout.workoutTypeName());
        ((TextView) findViewById(R.id.scheduled_workout_name)).setText(workout.name());
        StringBuilder details = new StringBuilder();
        // The parts are kept in the order warmup, description, cooldown, and empty parts are
        // skipped. "\n\n" only separates parts that are present, so an empty warmup, "A" and "B"
        // give "A\n\nB". A null part would throw at isEmpty.
        for (String part : new String[]{workout.warmup(), workout.description(), workout.cooldown()}) {
            if (!part.isEmpty()) {
                details.append(details.length() > 0 ? "\n\n" : "").append(part);
            }
        }
        ((TextView) findViewById(R.id.scheduled_workout_details)).setText(details);
        ((TextView) findViewById(R.id.scheduled_workout_status)).setText(completedId != null && !completedId.isEmpty()
                ? R.string.calendar_assignment_completed : R.string.calendar_assignment_not_completed);
    }
}
