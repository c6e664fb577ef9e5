/*
 * Supplies Room's open helper with the schema steps for a database holding the single table
 * update_records. It creates the table, drops it, checks it against the expected layout, and
 * relays create, open and destructive-migration events to the callbacks registered on the server
 * object. onOpen is where the server receives its live database handle and invalidation tracker.
 * The hash written by createAllTables is what Room compares on later opens to detect a changed
 * schema.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solrolor.tfpaliy.data.source.DatabaseServer_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class DatabaseSchemaCallback extends RoomOpenHelper.Delegate {

    public final DatabaseServer_Impl server;

    public DatabaseSchemaCallback(DatabaseServer_Impl server, int version) {
        super(version);
        this.server = server;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `update_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `time` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the schema identity hash, and INSERT OR REPLACE keeps
        // a single row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '199b7f20c5a95a737a0b6a5c01a06e92')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // After the table is gone, each registered callback is told of the destructive migration;
        // when there is no callback list, the loop is skipped.
        db.execSQL("DROP TABLE IF EXISTS `update_records`");
        if (DatabaseServer_Impl.getCallbacks1(server) != null) {
            int _size = DatabaseServer_Impl.getCallbacks2(server).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) DatabaseServer_Impl.getCallbacks4(server).get(_i)).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards the first-creation event to every registered callback, in list order.
        if (DatabaseServer_Impl.getCallbacks5(server) != null) {
            int _size = DatabaseServer_Impl.getCallbacks6(server).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) DatabaseServer_Impl.getCallbacks7(server).get(_i)).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The handle and the invalidation tracker are set before the callbacks run, so a
        // callback's onOpen already sees a ready server.
        DatabaseServer_Impl.setDatabase(server, db);
        DatabaseServer_Impl.initInvalidationTracker(server, db);
        if (DatabaseServer_Impl.getCallbacks8(server) != null) {
            int _size = DatabaseServer_Impl.getCallbacks9(server).size();
            for (int _i = 0; _i < _size; _i++) {
                ((RoomDatabase.Callback) DatabaseServer_Impl.getCallbacks3(server).get(_i)).onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUpdateRecords = new HashMap<String, TableInfo.Column>(3);
        // id is INTEGER, not null and primary-key position 1; description and time below are
        // nullable TEXT at position 0, meaning outside the key, and no column has a default.
        _columnsUpdateRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateRecords.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateRecords.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpdateRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpdateRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateRecords = new TableInfo("update_records", _columnsUpdateRecords, _foreignKeysUpdateRecords, _indicesUpdateRecords);
        // Reads the live table's columns, foreign keys and indices from the database for
        // comparison.
        final TableInfo _existingUpdateRecords = TableInfo.read(db, "update_records");
        // Any difference, such as an extra column or time stored as INTEGER, fails validation with
        // a message showing both layouts.
        if (! _infoUpdateRecords.equals(_existingUpdateRecords)) {
            return new RoomOpenHelper.ValidationResult(false, "update_records(com.solrolor.tfpaliy.data.entry.Version).\n"
                    + " Expected:\n" + _infoUpdateRecords + "\n"
                    + " Found:\n" + _existingUpdateRecords);
        }
        // The table matches exactly, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
