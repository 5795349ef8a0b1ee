package com.melvato.movecoachlib.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.melvato.movecoachlib.model.CompletedWorkout;

/**
 * The issue-7 class (the add/edit workout form): only the member the workout summary calls, so
 * the summary compiles until issue 7's real class lands.
 */
public class PPAddEditWorkoutActivity extends AppCompatActivity {

    public static void startActivityForEditWithResult(Activity activity, CompletedWorkout workout, String workoutId) {
        activity.startActivityForResult(new Intent(activity, PPAddEditWorkoutActivity.class)
                .putExtra("workoutId", workoutId), 111);
    }
}
