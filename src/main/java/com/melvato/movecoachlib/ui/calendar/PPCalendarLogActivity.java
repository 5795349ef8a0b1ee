package com.melvato.movecoachlib.ui.calendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvato.movecoachlib.ui.PPAddEditWorkoutActivity;

/**
 * Logs a workout on a calendar day: opens the add-workout form for that date, then closes.
 */
public class PPCalendarLogActivity extends Activity {

    private static final String EXTRA_DATE = "EXTRA_DATE";

    /** date: "yyyy-MM-dd". */
    public static void startActivity(Context context, String date) {
        Intent intent = new Intent(context, PPCalendarLogActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PPAddEditWorkoutActivity.startActivityForAdd(this, getIntent().getStringExtra(EXTRA_DATE), "default");
        finish();
    }
}
