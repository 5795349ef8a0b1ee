/*
 * Stores the server's week summaries in a SQLite table through SqlBrite and serves them back over
 * a date range as a live RxJava 2 Flowable. store writes all rows in one transaction, so SqlBrite
 * notifies queries on the table once, when the transaction ends. Any open get stream then re-emits
 * with the new rows.
 */
package com.melvato.movecoachlib.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvato.movecoachlib.RuncoachDatabase;
import com.melvato.movecoachlib.SqlBriteSingleton;
import com.melvato.movecoachlib.model.WeeklySummary;
import com.squareup.sqlbrite.BriteDatabase;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Flowable;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The server's week totals in the local store, one row per week keyed by its Sunday's start in
 * epoch millis.
 */
public class WeeklySummaryRepository {

    /**
     * ws_date must be a unique or primary key column in the table's schema; otherwise
     * CONFLICT_REPLACE adds a second row for the week instead of replacing the first.
     */
    public static final String WEEKLY_SUMMARY_TABLE = "weekly_summaries";
    public static final String COLUMN_WS_DATE = "ws_date";
    public static final String COLUMN_WS_DESCRIPTION = "ws_description";

    private BriteDatabase db;

    public WeeklySummaryRepository() {
        RuncoachDatabase.getHelper().getWritableDatabase();
        this.db = SqlBriteSingleton.getInstance().getDb();
    }

    /** Stores the summaries, replacing each week's earlier one. */
    public void store(List<WeeklySummary> weeklySummaries) {
        BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            for (WeeklySummary summary : weeklySummaries) {
                ContentValues values = new ContentValues();
                // This millis value is what get's BETWEEN compares against, so a week must be
                // stored and queried with the same instant.
                values.put(COLUMN_WS_DATE, summary.getDateTimeForAdapter().getMillis());
                values.put(COLUMN_WS_DESCRIPTION, summary.weeklyStatsDescription);
                db.insert(WEEKLY_SUMMARY_TABLE, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Without this call, end() rolls back every insert in the batch, so one failing insert
            // means none of the rows are stored.
            transaction.markSuccessful();
        } finally {
            // Calling end() in finally closes the transaction even when an insert throws, so the
            // database is never left inside it.
            transaction.end();
        }
    }

    /** Live: emits the weeks of the inclusive range at once, even none, and after every change. */
    public Flowable<List<WeeklySummary>> get(DateTime start, DateTime end) {
        // Both bounds are inclusive, and rows come back ordered by date. Each row is rebuilt from
        // its description and its millis key.
        return RxJavaInterop.toV2Flowable(db.createQuery(WEEKLY_SUMMARY_TABLE,
                "SELECT * FROM " + WEEKLY_SUMMARY_TABLE + " WHERE " + COLUMN_WS_DATE + " BETWEEN ? AND ? ORDER BY " + COLUMN_WS_DATE,
                String.valueOf(start.getMillis()), String.valueOf(end.getMillis()))
                .mapToList((Cursor cursor) -> new WeeklySummary(
                        cursor.getString(cursor.getColumnIndex(COLUMN_WS_DESCRIPTION)),
                        new DateTime(cursor.getLong(cursor.getColumnIndex(COLUMN_WS_DATE))))));
    }
}
