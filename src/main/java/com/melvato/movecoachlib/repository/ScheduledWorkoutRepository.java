/*
 * Keeps scheduled workouts in one SQLite table. Each row holds the workout's id, its JSON from
 * dehydrate, its scheduled time as epoch milliseconds and a refresh time in milliseconds. Reads
 * rebuild the workout with hydrate and then set the refresh time from its own column. Most writes
 * go through the SqlBrite wrapper db, so queries made with createQuery re-emit after them. Plain
 * reads and deleteEverything use the direct SQLiteDatabase handle. Date-range reads compare the
 * stored milliseconds against DateTime.getMillis with an inclusive BETWEEN.
 */
package com.melvato.movecoachlib.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.melvato.movecoachlib.RuncoachDatabase;
import com.melvato.movecoachlib.SqlBriteSingleton;
import com.melvato.movecoachlib.model.ScheduledWorkout;
import com.melvato.movecoachlib.util.Log;
import com.squareup.sqlbrite.BriteDatabase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ScheduledWorkoutRepository {


    public static final String SCHEDULED_WORKOUT_TABLE = "scheduled_workouts";
    public static final String COLUMN_SW_ID = "sw_id";
    public static final String COLUMN_SW_JSON = "sw_json";
    /**
     * Holds DateTime.parse(dateScheduled()) in epoch milliseconds, so range queries are numeric
     * comparisons.
     */
    public static final String COLUMN_SW_DATE = "sw_date";
    public static final String COLUMN_REFRESHED_DATE_MILLIS = "refreshed_date_millis";



    private String[] allColumns = { COLUMN_SW_ID, COLUMN_SW_JSON, COLUMN_SW_DATE, COLUMN_REFRESHED_DATE_MILLIS };

    private static final String TAG = ScheduledWorkoutRepository.class.getSimpleName();

    /**
     * The helper supplies the plain writable handle; db is the shared SqlBrite wrapper used for
     * inserts, updates, deletes and reactive queries.
     */
    private RuncoachDatabase dbHelper;
    private SQLiteDatabase database;
    private BriteDatabase db;

    /**
     * Opens a writable database in the constructor, so building a repository touches the database
     * on the calling thread.
     */
    public ScheduledWorkoutRepository() {
        this.dbHelper = RuncoachDatabase.getHelper();
        this.database = dbHelper.getWritableDatabase();
        this.db = SqlBriteSingleton.getInstance().getDb();
    }

    /**
     * One transaction gives observers a single table notification at the end instead of one per
     * row. Per-row database errors are caught inside, so they never stop markSuccessful; an
     * unparsable date throws out, and the transaction ends rolled back. The result holds
     * one row id per input in order, with -1 where an insert failed. An empty list returns an
     * empty array.
     */
    public long[] storeScheduledWorkouts(List<ScheduledWorkout> scheduledWorkouts) {
        // One slot per input, filled in the same order as the list.
        long[] result = new long[scheduledWorkouts.size()];
        int i = 0;
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            for (ScheduledWorkout scheduledWorkout : scheduledWorkouts) {
                result[i] = deleteThenStoreScheduledWorkout(scheduledWorkout);
                i++;
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
        return result;
    }

    /**
     * Unlike deleteThenStoreScheduledWorkout, this leaves rows for other ids on the same date in
     * place. An SQLite error is logged and swallowed. A date string that DateTime.parse rejects
     * throws out of the method before any write.
     */
    public void storeScheduledWorkout(ScheduledWorkout scheduledWorkout) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SW_ID, scheduledWorkout.id());
        values.put(COLUMN_SW_JSON, scheduledWorkout.dehydrate().toString());

        values.put(COLUMN_SW_DATE, DateTime.parse(scheduledWorkout.dateScheduled()).getMillis() );
        values.put(COLUMN_REFRESHED_DATE_MILLIS, scheduledWorkout.getmRefreshedDate());

        try {
            db.insert(SCHEDULED_WORKOUT_TABLE, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            Log.e(TAG, "Error inserting ScheduledWorkout in db: " + e.getMessage());
        }
    }

    /**
     * Keeps at most one row per id and per scheduled millisecond. If workout A is stored for time
     * T and workout B arrives with time T, A's row is deleted before B is inserted. A failed
     * delete is logged and the insert is still attempted. The method returns the new row id, or -1
     * when the insert throws.
     */
    public long deleteThenStoreScheduledWorkout(ScheduledWorkout scheduledWorkout) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SW_ID, scheduledWorkout.id());
        values.put(COLUMN_SW_JSON, scheduledWorkout.dehydrate().toString());

        values.put(COLUMN_SW_DATE, DateTime.parse(scheduledWorkout.dateScheduled()).getMillis() );
        values.put(COLUMN_REFRESHED_DATE_MILLIS, scheduledWorkout.getmRefreshedDate());

        long rowId = -1;

        // remove any workout with the same id or scheduled on the same date
        try {
            db.delete(SCHEDULED_WORKOUT_TABLE, COLUMN_SW_ID + " = ? OR " + COLUMN_SW_DATE + " = ?",
                scheduledWorkout.id(), String.valueOf(DateTime.parse(scheduledWorkout.dateScheduled()).getMillis())
            );
        } catch (SQLiteException e) {
            Log.e(TAG, "Error deleting ScheduledWorkout in db BEFORE inserting new ones: " + e.getMessage());
        }

        try {
            rowId = db.insert(SCHEDULED_WORKOUT_TABLE, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            Log.e(TAG, "Error inserting ScheduledWorkout in db AFTER deleting old ones: " + e.getMessage());
        }

        return rowId;
    }

    /**
     * Rewrites every column of the rows whose sw_id equals the decimal text of rowId. When no row
     * matches, nothing changes, and SQLite errors are only logged.
     */
    public void updateScheduledWorkout(long rowId, ScheduledWorkout scheduledWorkout) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_SW_ID, scheduledWorkout.id());
        values.put(COLUMN_SW_JSON, scheduledWorkout.dehydrate().toString());
        values.put(COLUMN_SW_DATE, DateTime.parse(scheduledWorkout.dateScheduled()).getMillis() );
        values.put(COLUMN_REFRESHED_DATE_MILLIS, scheduledWorkout.getmRefreshedDate());

        try {
            db.update(SCHEDULED_WORKOUT_TABLE, values, COLUMN_SW_ID + " = ?", String.valueOf(rowId));
        } catch (SQLiteException e) {
            Log.e(TAG, "Error updating ScheduledWorkout in db: " + e.getMessage());
        }
    }

    /**
     * Returns null when no row matches, when the stored JSON does not parse, or when the query
     * throws. The refresh time is read from its own column after hydrate, so the column value is
     * what the caller sees.
     */
    public ScheduledWorkout getScheduledWorkout(long rowId) {
        ScheduledWorkout scheduledWorkout = null;
        try {
            Cursor cursor = database.query(SCHEDULED_WORKOUT_TABLE, null, COLUMN_SW_ID + " = ?", new String[]{String.valueOf(rowId) }, null, null, null);
            // moveToFirst is false for an empty cursor, so the row is only read when one exists.
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                try {
                    String jsonString = cursor.getString(cursor.getColumnIndex(COLUMN_SW_JSON));
                    JSONObject jsonObj = new JSONObject(jsonString);
                    scheduledWorkout = ScheduledWorkout.hydrate(jsonObj);
                    scheduledWorkout.setmRefreshedDate(cursor.getLong(cursor.getColumnIndex(COLUMN_REFRESHED_DATE_MILLIS)));
                } catch (JSONException e) {
                    Log.e(TAG, "Error creating ScheduledWorkout from json :" + e.getMessage());
                }
            }
            cursor.close();
        } catch (SQLiteException e) {
            Log.e(TAG, "Error fetching ScheduledWorkout from db: " + e.getMessage());
        }
        return scheduledWorkout;
    }

    /**
     * Matches on sw_id only; rows for the same date with another id stay.
     */
    public void deleteScheduledWorkout(ScheduledWorkout scheduledWorkout) {
        int rowsDeleted = db.delete(SCHEDULED_WORKOUT_TABLE, COLUMN_SW_ID + " = ?", scheduledWorkout.id());
        android.util.Log.i(TAG, "Deleted " + rowsDeleted + " rows after calling deleteScheduledWorkout");
    }

    public void deleteScheduledWorkout(String scheduledWorkoutUniqueId) {
        int rowsDeleted = db.delete(SCHEDULED_WORKOUT_TABLE, COLUMN_SW_ID + " = ?", scheduledWorkoutUniqueId);
        android.util.Log.i(TAG, "Deleted " + rowsDeleted + " rows after calling deleteScheduledWorkout");
    }

    /**
     * BETWEEN includes both ends, and the millisecond values are plain longs placed straight into
     * the SQL. No matching rows gives an empty list. A JSONException stops the loop and returns
     * the workouts parsed so far.
     */
    public ArrayList<ScheduledWorkout> getAllScheduledWorkoutsBetweenDates(DateTime firstDay, DateTime lastDay) {
        ArrayList<ScheduledWorkout> swList = new ArrayList<>();
        try {
            String SQL_QUERY_BETWEEN_DATES = "SELECT * FROM " + SCHEDULED_WORKOUT_TABLE + " WHERE " + COLUMN_SW_DATE + " BETWEEN " +
                    firstDay.getMillis() + " AND " + lastDay.getMillis();
            Cursor cursor = database.rawQuery(SQL_QUERY_BETWEEN_DATES, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String jsonString = cursor.getString(cursor.getColumnIndex(COLUMN_SW_JSON));
                JSONObject jsonObj = new JSONObject(jsonString);

                ScheduledWorkout scheduledWorkout = ScheduledWorkout.hydrate(jsonObj);

                scheduledWorkout.setmRefreshedDate(cursor.getLong(cursor.getColumnIndex(COLUMN_REFRESHED_DATE_MILLIS)));
                swList.add(scheduledWorkout);

                cursor.moveToNext();
            }
            cursor.close();
        } catch (JSONException e) {
            Log.e(TAG, "Error creating ScheduledWorkout from json :" + e.getMessage());
        }
        return swList;
    }

    // using RX1
    public Observable<List<ScheduledWorkout>> rXGetAllScheduledWorkoutsBetweenDates(DateTime firstDay, DateTime lastDay) {

        String SQL_QUERY_BETWEEN_DATES = "SELECT * FROM " + SCHEDULED_WORKOUT_TABLE + " WHERE " + COLUMN_SW_DATE + " BETWEEN " +
                firstDay.getMillis() + " AND " + lastDay.getMillis();

        // createQuery runs the query on subscription and again each time this table is written
        // through db; mapToList turns each row into a ScheduledWorkout.
        return db.createQuery(SCHEDULED_WORKOUT_TABLE, SQL_QUERY_BETWEEN_DATES, (String[]) null).mapToList(new Func1<Cursor, ScheduledWorkout>() {
            @Override
            public ScheduledWorkout call(Cursor cursor) {
                String jsonString = cursor.getString(cursor.getColumnIndex(COLUMN_SW_JSON));
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ScheduledWorkout scheduledWorkout = ScheduledWorkout.hydrate(jsonObj);
                scheduledWorkout.setmRefreshedDate(cursor.getLong(cursor.getColumnIndex(COLUMN_REFRESHED_DATE_MILLIS)));

                return scheduledWorkout;
            }
        });
    }

    // using RX2
    public Single<List<ScheduledWorkout>> rX2GetAllScheduledWorkoutsBetweenDates(final DateTime firstDay, final DateTime lastDay) {

        // Nothing runs until subscription. The list then comes from the plain query on whatever
        // scheduler the subscriber chooses, and it is not refreshed when the table changes.
        return Single.fromCallable(new Callable<List<ScheduledWorkout>>(){
            @Override
            public List<ScheduledWorkout> call() throws Exception {
                return getAllScheduledWorkoutsBetweenDates(firstDay, lastDay);
            }
        });

    }

    /**
     * Deletes every row through the plain handle rather than db, so createQuery observers are not
     * told of the change.
     */
    public void deleteEverything() {
        database.delete(SCHEDULED_WORKOUT_TABLE, null, null);
    }
}
