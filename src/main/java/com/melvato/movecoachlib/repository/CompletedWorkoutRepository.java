/*
 * Keeps logged workouts in one SQLite table through SqlBrite. Each row holds the workout's JSON,
 * its scheduled date in epoch millis for range queries and ordering, a refresh timestamp and an
 * upload state. Writes go through storeCompletedWorkout, and every read maps rows back with the
 * shared MAPPER. The rX queries are live and re-run when the table changes through the same
 * BriteDatabase. getCompletedWorkout and getPendingCompletedWorkouts instead block the caller for
 * one snapshot.
 */
package com.melvato.movecoachlib.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.melvato.movecoachlib.RuncoachDatabase;
import com.melvato.movecoachlib.SqlBriteSingleton;
import com.melvato.movecoachlib.model.CompletedWorkout;
import com.melvato.movecoachlib.util.Log;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Flowable;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Logged workouts in the local store, one row per workout id, with whether the row still has to
 * be sent to the server.
 */
public class CompletedWorkoutRepository {

    public static final String COMPLETED_WORKOUT_TABLE = "completed_workouts";
    public static final String COLUMN_CW_ID = "cw_id";
    public static final String COLUMN_CW_JSON = "cw_json";
    public static final String COLUMN_CW_DATE = "cw_date";
    public static final String COLUMN_REFRESHED_DATE_MILLIS = "refreshed_date_millis";
    public static final String COLUMN_UPLOAD_STATE = "upload_state";

    private static final String TAG = CompletedWorkoutRepository.class.getSimpleName();

    /** SUCCESS: the server has it; PENDING: kept here until it can be sent. */
    public enum UploadState { SUCCESS, PENDING }

    private BriteDatabase db;

    public CompletedWorkoutRepository() {
        RuncoachDatabase.getHelper().getWritableDatabase();
        this.db = SqlBriteSingleton.getInstance().getDb();
    }

    /** Stores the server's workouts, replacing each by id. */
    public long[] storeCompletedWorkouts(List<CompletedWorkout> completedWorkouts) {
        // result[i] is the row id for completedWorkouts.get(i), or -1 where that insert threw
        // SQLiteException.
        long[] result = new long[completedWorkouts.size()];
        // All inserts share one transaction. markSuccessful is reached only if the loop finishes,
        // and end() in finally closes it either way, so an unchecked exception escaping the loop
        // leaves it uncommitted. A per-row SQLiteException is caught inside storeCompletedWorkout
        // and does not stop the loop.
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            for (int i = 0; i < completedWorkouts.size(); i++) {
                result[i] = storeCompletedWorkout(completedWorkouts.get(i), UploadState.SUCCESS);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
        return result;
    }

    public long storeCompletedWorkout(CompletedWorkout completedWorkout, UploadState uploadState) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_CW_ID, completedWorkout.id());
        values.put(COLUMN_CW_JSON, completedWorkout.dehydrate().toString());
        // The scheduled date is stored as millis so BETWEEN and ORDER BY compare numbers.
        // dateScheduled must parse for DateTime.parse; if not, its IllegalArgumentException is not
        // caught below.
        values.put(COLUMN_CW_DATE, DateTime.parse(completedWorkout.dateScheduled()).getMillis());
        values.put(COLUMN_REFRESHED_DATE_MILLIS, completedWorkout.getmRefreshedDate());
        values.put(COLUMN_UPLOAD_STATE, uploadState.toString());
        try {
            // With CONFLICT_REPLACE, a row that clashes on a unique key is replaced instead of
            // failing the insert.
            return db.insert(COMPLETED_WORKOUT_TABLE, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLiteException e) {
            Log.e(TAG, "Error inserting CompletedWorkout in db: " + e.getMessage());
            return -1;
        }
    }

    /** The workout whose id is the given number's text, or null. */
    public CompletedWorkout getCompletedWorkout(long id) {
        // toBlocking().first() takes the query's first emission, the one run on subscription, and
        // blocks the calling thread until it arrives. The id is bound as text.
        List<CompletedWorkout> workouts = db.createQuery(COMPLETED_WORKOUT_TABLE,
                "SELECT * FROM " + COMPLETED_WORKOUT_TABLE + " WHERE " + COLUMN_CW_ID + " = ?", String.valueOf(id))
                .mapToList(MAPPER).toBlocking().first();
        // Only the first match is returned. A row whose JSON did not parse comes back as null from
        // MAPPER as well.
        return workouts.isEmpty() ? null : workouts.get(0);
    }

    /** The workouts kept because they could not be sent yet. */
    public List<CompletedWorkout> getPendingCompletedWorkouts() {
        return db.createQuery(COMPLETED_WORKOUT_TABLE,
                "SELECT * FROM " + COMPLETED_WORKOUT_TABLE + " WHERE " + COLUMN_UPLOAD_STATE + " = ?", UploadState.PENDING.toString())
                .mapToList(MAPPER).toBlocking().first();
    }

    public void deleteCompletedWorkout(String id) {
        // Going through the BriteDatabase makes the live queries on this table emit again.
        db.delete(COMPLETED_WORKOUT_TABLE, COLUMN_CW_ID + " = ?", id);
    }

    /** Live: emits the workouts of the inclusive range again after every change to the table. */
    public Observable<List<CompletedWorkout>> rXGetAllCompletedWorkoutsBetweenDates(DateTime firstDay, DateTime lastDay) {
        // BETWEEN is inclusive at both ends and compares millis. lastDay's own instant is
        // therefore included, but later rows on that same day only if lastDay is set to the day's
        // end.
        return db.createQuery(COMPLETED_WORKOUT_TABLE,
                "SELECT * FROM " + COMPLETED_WORKOUT_TABLE + " WHERE " + COLUMN_CW_DATE + " BETWEEN ? AND ? ORDER BY " + COLUMN_CW_DATE,
                String.valueOf(firstDay.getMillis()), String.valueOf(lastDay.getMillis()))
                .mapToList(MAPPER);
    }

    /** Live: the n newest workouts by day, newest first. */
    public Flowable<List<CompletedWorkout>> rXgetLastNCompletedWorkouts(int n) {
        // RxJavaInterop wraps the RxJava 1 live query as an RxJava 2 Flowable. Ties on the date
        // have no further order.
        return RxJavaInterop.toV2Flowable(db.createQuery(COMPLETED_WORKOUT_TABLE,
                "SELECT * FROM " + COMPLETED_WORKOUT_TABLE + " ORDER BY " + COLUMN_CW_DATE + " DESC LIMIT ?", String.valueOf(n))
                .mapToList(MAPPER));
    }

    private static final Func1<Cursor, CompletedWorkout> MAPPER = new Func1<Cursor, CompletedWorkout>() {
        @Override
        public CompletedWorkout call(Cursor cursor) {
            CompletedWorkout completedWorkout = null;
            try {
                // A row with unparsable JSON is logged and mapped to null, so result lists can
                // hold null entries.
                completedWorkout = CompletedWorkout.hydrate(new JSONObject(cursor.getString(cursor.getColumnIndex(COLUMN_CW_JSON))));
                // The refreshed date comes from its own column and is set after hydrating, so the
                // column's value is what the object ends up with.
                completedWorkout.setmRefreshedDate(cursor.getLong(cursor.getColumnIndex(COLUMN_REFRESHED_DATE_MILLIS)));
            } catch (JSONException e) {
                Log.e(TAG, "Error creating CompletedWorkout from json: " + e.getMessage());
            }
            return completedWorkout;
        }
    };
}
