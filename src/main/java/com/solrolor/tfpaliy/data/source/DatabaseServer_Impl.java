/*
 * Builds the Room database around the single table update_records. createOpenHelper wraps a
 * RoomOpenHelper whose delegate is DatabaseSchemaCallback(this, 1), and the invalidation tracker
 * watches update_records with no shadow tables or views. versionDao creates one VersionDaoImpl
 * lazily, using double-checked locking on a volatile field. The static accessors at the end give
 * DatabaseSchemaCallback the RoomDatabase state it needs while opening: mCallbacks, mDatabase and
 * the tracker start.
 */
package com.solrolor.tfpaliy.data.source;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.database.DatabaseSchemaCallback;
import app.database.version.AppDao;
import app.database.version.VersionDaoImpl;

/**
 * Room's implementation of DatabaseServer, written by hand as Room 2.2.5 would generate it: the
 * open helper runs DatabaseSchemaCallback, and the static accessors hand that callback the
 * database's protected state.
 */
public final class DatabaseServer_Impl extends DatabaseServer {

    /**
     * Volatile so that the unlocked first read in versionDao sees a DAO that another thread has
     * fully built and published.
     */
    private volatile AppDao _appDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the identity hash stored in the file against these two strings on
        // open, and they are the same string passed twice.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration,
                new DatabaseSchemaCallback(this, 1), "199b7f20c5a95a737a0b6a5c01a06e92",
                "199b7f20c5a95a737a0b6a5c01a06e92");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because update_records has no FTS shadow table and no view reads
        // from it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "update_records");
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed, because a
        // delete plus VACUUM would block the UI.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `update_records`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the checkpoint happens even if the delete threw. A FULL
            // checkpoint copies the WAL back into the main file before VACUUM rewrites it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AppDao versionDao() {
        // This is the lock-free path once the DAO exists.
        if (_appDao != null) {
            return _appDao;
        }
        synchronized (this) {
            // Checked again under the lock so that two racing first callers build only one
            // VersionDaoImpl.
            if (_appDao == null) {
                _appDao = new VersionDaoImpl(this);
            }
            return _appDao;
        }
    }

    // The accessors DatabaseSchemaCallback calls: each getCallbacksN reads the registered
    // callbacks, setDatabase stores the opened database, initInvalidationTracker starts tracking.

    public static List<RoomDatabase.Callback> getCallbacks1(DatabaseServer_Impl server) {
        // All nine return the same mCallbacks list itself, not a copy.
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks2(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks3(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks4(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks5(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks6(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks7(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks8(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacks9(DatabaseServer_Impl server) {
        return server.mCallbacks;
    }

    public static void setDatabase(DatabaseServer_Impl server, SupportSQLiteDatabase db) {
        server.mDatabase = db;
    }

    public static void initInvalidationTracker(DatabaseServer_Impl server, SupportSQLiteDatabase db) {
        server.internalInitInvalidationTracker(db);
    }
}
