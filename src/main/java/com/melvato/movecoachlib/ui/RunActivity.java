/*
 * Shows the workout it is handed: its name as the title and every stage's instructions, one stage
 * per line. startActivity puts the workout in the intent, and onCreate reads it back.
 */
package com.melvato.movecoachlib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvato.movecoachlib.R;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.model.Stage;

/**
 * The workout screen GO opens: the workout it is handed, by name, with its stages' instructions.
 */
public class RunActivity extends AppCompatActivity {

    private static final String EXTRA_WORKOUT = "EXTRA_WORKOUT";

    public static void startActivity(Context context, ScheduledWorkout workout) {
        Intent intent = new Intent(context, RunActivity.class);
        // The workout travels as a Parcelable extra under EXTRA_WORKOUT, which onCreate reads.
        intent.putExtra(EXTRA_WORKOUT, workout);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run);

        // Null if the activity was started without startActivity's extra, and the next line would
        // then throw.
        ScheduledWorkout workout = getIntent().getParcelableExtra(EXTRA_WORKOUT);
        ((TextView) findViewById(R.id.workout_title)).setText(workout.name());

        StringBuilder stages = new StringBuilder();
        for (Stage stage : workout.stages()) {
            // A newline goes only between stages. For example, three stages give "a\nb\nc" with no
            // trailing newline, and no stages give empty text.
            if (stages.length() > 0) {
                stages.append('\n');
            }
            stages.append(stage.instructions());
        }
        ((TextView) findViewById(R.id.run_stages)).setText(stages);
    }
}
