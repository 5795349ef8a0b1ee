/*
 * Holds one database file through a single lazily created helper, building three tables whose
 * names and columns are the repositories' constants. Scheduled and completed workouts are keyed by
 * the server's text id. Weekly summaries are keyed by an integer date. Completed workouts also
 * carry an upload state.
 */
package com.melvato.movecoachlib;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvato.movecoachlib.repository.CompletedWorkoutRepository;
import com.melvato.movecoachlib.repository.ScheduledWorkoutRepository;
import com.melvato.movecoachlib.repository.WeeklySummaryRepository;

/**
 * The local workout store: one row per scheduled and per completed workout, as JSON keyed by the
 * server's id, with the day's start in epoch millis for range queries.
 */
public class RuncoachDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "movecoach.db";
    /**
     * Raising this runs onUpgrade on existing installs, and onUpgrade drops all three tables,
     * including completed workouts not yet sent.
     */
    private static final int DATABASE_VERSION = 1;

    private static RuncoachDatabase helper;

    private RuncoachDatabase() {
        // App.getContext() must already be set, so the helper cannot be made before App.onCreate.
        super(App.getContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so that only one helper, and therefore one connection owner, exists for the
     * file.
     */
    public static synchronized RuncoachDatabase getHelper() {
        if (helper == null) {
            helper = new RuncoachDatabase();
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ScheduledWorkoutRepository.SCHEDULED_WORKOUT_TABLE + " ("
                + ScheduledWorkoutRepository.COLUMN_SW_ID + " TEXT PRIMARY KEY, "
                + ScheduledWorkoutRepository.COLUMN_SW_JSON + " TEXT, "
                + ScheduledWorkoutRepository.COLUMN_SW_DATE + " INTEGER, "
                + ScheduledWorkoutRepository.COLUMN_REFRESHED_DATE_MILLIS + " INTEGER)");
        db.execSQL("CREATE TABLE " + CompletedWorkoutRepository.COMPLETED_WORKOUT_TABLE + " ("
                + CompletedWorkoutRepository.COLUMN_CW_ID + " TEXT PRIMARY KEY, "
                + CompletedWorkoutRepository.COLUMN_CW_JSON + " TEXT, "
                + CompletedWorkoutRepository.COLUMN_CW_DATE + " INTEGER, "
                + CompletedWorkoutRepository.COLUMN_REFRESHED_DATE_MILLIS + " INTEGER, "
                + CompletedWorkoutRepository.COLUMN_UPLOAD_STATE + " TEXT)");
        // One row per date key, so a second summary for the same date conflicts with the primary
        // key.
        db.execSQL("CREATE TABLE " + WeeklySummaryRepository.WEEKLY_SUMMARY_TABLE + " ("
                + WeeklySummaryRepository.COLUMN_WS_DATE + " INTEGER PRIMARY KEY, "
                + WeeklySummaryRepository.COLUMN_WS_DESCRIPTION + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ScheduledWorkoutRepository.SCHEDULED_WORKOUT_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + CompletedWorkoutRepository.COMPLETED_WORKOUT_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + WeeklySummaryRepository.WEEKLY_SUMMARY_TABLE);
        // Upgrading keeps no data: it rebuilds the same empty schema as a fresh install.
        onCreate(db);
    }
}
