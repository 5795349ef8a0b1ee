package com.melvato.movecoachlib;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import rx.schedulers.Schedulers;

/**
 * The one BriteDatabase over RuncoachDatabase, so that a write through any repository re-runs the
 * live queries of all of them.
 */
public class SqlBriteSingleton {

    private static SqlBriteSingleton instance;

    private final BriteDatabase db;

    private SqlBriteSingleton() {
        db = new SqlBrite.Builder().build().wrapDatabaseHelper(RuncoachDatabase.getHelper(), Schedulers.io());
    }

    public static synchronized SqlBriteSingleton getInstance() {
        if (instance == null) {
            instance = new SqlBriteSingleton();
        }
        return instance;
    }

    public BriteDatabase getDb() {
        return db;
    }
}
