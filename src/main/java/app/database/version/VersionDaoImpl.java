/*
 * Data access object for update_records that holds the Room database and an insert adapter built
 * on that same database, with this object as its owner.
 */
package app.database.version;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.solrolor.tfpaliy.data.entry.Version;

public final class VersionDaoImpl implements AppDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<Version> insertionAdapter;

    public VersionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new VersionInsertAdapter(this, database);
    }


}
