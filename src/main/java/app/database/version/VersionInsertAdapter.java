/*
 * Maps a Version onto one row of update_records for Room's insert path: createQuery supplies the
 * SQL, and bind fills its three placeholders for each entity.
 */
package app.database.version;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solrolor.tfpaliy.data.entry.Version;

public class VersionInsertAdapter extends EntityInsertionAdapter<Version> {

    public final VersionDaoImpl dao;

    public VersionInsertAdapter(VersionDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so AUTOINCREMENT assigns one; an id of 7 is kept as 7,
        // and if row 7 already exists, OR ABORT fails the insert.
        return "INSERT OR ABORT INTO `update_records` (`id`,`description`,`time`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Version value) {
        stmt.bindLong(1, value.getId());
        // getRawText fills description and getLink fills time; either one, when null, is stored as
        // SQL NULL.
        if (value.getRawText() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getRawText());
        }
        if (value.getLink() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getLink());
        }
    }
}
